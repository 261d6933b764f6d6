/*
 * A no-argument action that, when the power screen has a brand set, asks the shared analytics
 * controller to run an edit-remote action for that brand with the power screen.
 */
package unnamed;

import com.fenrivio.airremote.acair.ui.power.PowerActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PowerBrandAction extends Lambda implements Function0 {
    public final PowerActivity activity;

    public PowerBrandAction(PowerActivity powerActivity) {
        super(0);
        this.activity = powerActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PowerActivity powerActivity = this.activity;
        String str = powerActivity.brand;
        // With no brand set, the action does nothing, so no edit action is created without a brand
        // name.
        if (str != null) {
            Analytics.companion.getClass();
            // The brand read just above is passed on, so later changes to the activity's brand do
            // not affect it.
            Analytics.Companion.getInstance().getController().execute(powerActivity, new OpenEditRemoteAction(this.activity, str));
        }
    }
}
