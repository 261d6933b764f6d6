package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * A yes/no question. The caller sets the texts and both actions before showing it; each button
 * closes the dialog and runs its action.
 */
public final class ConfirmDialog extends DialogFragment {
    public Activity activity;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public Function0<?> positiveAction;
    public Function0<?> negativeAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dismiss();
                    positiveAction.invoke();
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dismiss();
                    negativeAction.invoke();
                })
                .create();
    }
}
