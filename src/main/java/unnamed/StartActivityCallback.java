package unnamed;

import android.content.Intent;

import com.fenrivio.airremote.acair.ui.control.ControlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the ad: opens the edit screen, whose changed remote comes back under request code 1. */
public final class StartActivityCallback implements Function0<Unit> {
    public final ControlActivity activity;
    public final Intent intent;

    public StartActivityCallback(ControlActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Unit invoke() {
        activity.startActivityForResult(intent, 1);
        return Unit.INSTANCE;
    }
}
