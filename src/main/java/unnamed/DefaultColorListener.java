package unnamed;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * The picker's listener while the dialog is open: nothing happens as the colour moves; the chosen
 * colour is read when the positive button is pressed (PositiveClickListener).
 */
public final class DefaultColorListener implements ColorEnvelopeListener {
    @Override
    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
    }
}
