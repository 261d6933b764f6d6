package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** PremiumCollector under the name one screen uses: hides the banner ad space once premium. */
public final class ObserveCoroutine extends PremiumCollector {
    public ObserveCoroutine(Activity activity, Continuation<? super Unit> continuation) {
        super(activity, continuation);
    }
}
