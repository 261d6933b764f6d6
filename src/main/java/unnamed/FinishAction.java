package unnamed;

import com.fenrivio.airremote.acair.ui.control.ControlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The control screen's action after the back ad: it closes. */
public final class FinishAction implements Function0<Unit> {
    public final ControlActivity activity;

    public FinishAction(ControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
