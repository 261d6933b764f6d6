package unnamed;

import android.graphics.Color;

import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.skydoves.colorpickerview.listeners.ColorListener;

import java.util.Locale;

/**
 * The colour picker's confirmed colour: it becomes the remote's colour, is stored among the
 * swatches unless already there, and its swatch is selected.
 */
public final class ConfirmAction implements ColorListener {
    public final EditRemoteActivity activity;

    public ConfirmAction(EditRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color, boolean fromUser) {
        // Stored as "#RRGGBB": the picker's alpha is dropped.
        String hex = String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
        activity.selectedColor = hex;
        if (activity.selectedCard != null) {
            activity.selectedCard.setBackgroundColor(Color.parseColor(hex));
        }
        boolean known = false;
        for (Object item : activity.colorList) {
            known |= hex.equalsIgnoreCase(((ColorModel) item).color);
        }
        if (!known) {
            // The new list comes back through colorFlow to ColorCollector, which selects it.
            activity.getViewModel().addColor(hex);
        }
        ColorCollector.selectCurrent(activity);
    }
}
