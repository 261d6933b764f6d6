package unnamed;

import com.fenrivio.airremote.acair.ui.power.PowerActivity;

public final class PowerBrandAction extends ArityLambda implements NullaryFunction {
    public final PowerActivity activity;

    public PowerBrandAction(PowerActivity powerActivity) {
        super(0);
        this.activity = powerActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        PowerActivity powerActivity = this.activity;
        String str = powerActivity.brand;
        // Does nothing until a brand is chosen; the brand is read at invoke time, not at
        // construction.
        if (str != null) {
            Analytics.companion.getClass();
            Analytics.Companion.getInstance().getController().execute(powerActivity, new OpenEditRemoteAction(this.activity, str));
        }
    }
}
