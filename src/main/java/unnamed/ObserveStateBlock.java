package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** PremiumCollector under the name one screen uses: hides the banner ad space once premium. */
public final class ObserveStateBlock extends PremiumCollector {
    public ObserveStateBlock(Activity activity, Continuation<? super Unit> continuation) {
        super(activity, continuation);
    }
}
