package unnamed;

import android.content.Intent;

import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the ad: back to the home screen, closing the screens opened over it. */
public final class ExitCallback implements Function0<Unit> {
    public final ControlActivity activity;

    public ExitCallback(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        final Intent intent = new Intent(activity, MyFenriVioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
