package unnamed;

import com.fenrivio.airremote.acair.ui.power.PowerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** "No" to "does the device respond": the model did not work, so the next one is shown. */
public final class PowerNoAction extends Lambda implements Function0 {
    public final PowerActivity activity;

    public PowerNoAction(PowerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Function0<?> next = activity.nextPageAction;
        next.invoke();
        return Unit.INSTANCE;
    }
}
