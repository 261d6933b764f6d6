package unnamed;

import android.app.Activity;
import android.view.View;

import com.fenrivio.airremote.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the premium state: once the user is premium, the screen's banner ad space
 * (R.id.flBannerAd) is hidden. A screen without that space is left as it is.
 */
public class PremiumCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Activity activity;

    public PremiumCollector(Activity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        if (Boolean.TRUE.equals(value)) {
            View banner = activity.findViewById(R.id.flBannerAd);
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
