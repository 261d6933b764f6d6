package unnamed;

import android.content.DialogInterface;

/** The colour picker's cancel button: closes the dialog, nothing is stored. */
public final class NegativeAction implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
