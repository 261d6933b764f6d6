package unnamed;

import android.view.View;

import com.fenrivio.airremote.acair.ui.power.IrInfoLauncher;
import com.fenrivio.airremote.acair.ui.power.PowerActivity;

/** The power screen's toolbar: 0 is back, 1 opens the IR information screen after the ad gate. */
public final class TabClickListener implements View.OnClickListener {
    public final PowerActivity activity;
    public final int action;

    public TabClickListener(PowerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            Analytics.Companion.getInstance().getController().perform(activity, new IrInfoLauncher(activity));
        }
    }
}
