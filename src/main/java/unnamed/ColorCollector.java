package unnamed;

import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Collects the stored colours into the edit screen's swatches. */
public final class ColorCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final EditRemoteActivity activity;

    public ColorCollector(EditRemoteActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        activity.colorList.clear();
        activity.colorList.addAll((List<?>) value);
        selectCurrent(activity);
        return Unit.INSTANCE;
    }

    /** Selects the swatch of the screen's current colour, if listed, and redraws the swatches. */
    public static void selectCurrent(EditRemoteActivity activity) {
        BrandAdapter adapter = (BrandAdapter) activity.adapterLazy.getValue();
        List<?> colors = activity.colorList;
        for (int i = 0; i < colors.size(); i++) {
            if (((ColorModel) colors.get(i)).color.equalsIgnoreCase(activity.selectedColor)) {
                adapter.selectedPosition = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
