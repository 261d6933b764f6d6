package unnamed;

import android.content.DialogInterface;

/** The colour picker's confirm button: hands the picker's colour to the ConfirmAction. */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final ConfirmAction action;

    public PositiveClickListener(ColorPickerDialogBuilder builder, ConfirmAction action) {
        this.builder = builder;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.onColorSelected(builder.colorPicker.getColor(), true);
    }
}
