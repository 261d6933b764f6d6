package unnamed;

import android.view.View;

import com.fenrivio.airremote.acair.ui.power.PowerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Shows the brand's models on the power screen: a list fills the screen's model list and refreshes
 * the pages and tabs; NoData (an empty brand) leaves nothing to test, so the pages and tabs hide.
 */
public final class ModelsCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PowerActivity activity;

    public ModelsCollector(PowerActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        boolean hasModels = value instanceof List;
        activity.modelList.clear();
        if (hasModels) {
            activity.modelList.addAll((List<?>) value);
        }
        ((ModelPagerAdapter) activity.pagerAdapterLazy.getValue()).notifyDataSetChanged();
        PowerBinding binding = (PowerBinding) activity.getBinding();
        int visibility = hasModels ? View.VISIBLE : View.GONE;
        binding.viewPagerPower.setVisibility(visibility);
        binding.tlModels.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
