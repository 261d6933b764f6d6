/*
 * A helper with no state. INSTANCE exists, but showDialog is static and needs no instance.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/** Shows a ConfirmDialog without a title, under the tag "Dialog". */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static void showDialog(FragmentActivity activity, String message, String positiveText, String negativeText,
            Function0 positiveAction, Function0 negativeAction) {
        // All six values are assigned before show. Every call builds a new dialog, even while
        // another is already showing under the same tag.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.activity = activity;
        dialog.message = message;
        dialog.positiveText = positiveText;
        dialog.negativeText = negativeText;
        dialog.positiveAction = positiveAction;
        dialog.negativeAction = negativeAction;
        dialog.show(activity.getSupportFragmentManager(), "Dialog");
    }
}
