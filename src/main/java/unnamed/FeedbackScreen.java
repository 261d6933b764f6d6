package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** Opens the feedback dialog, where the user asks for a missing brand or model. */
public final class FeedbackScreen {
    public static final FeedbackScreen INSTANCE = new FeedbackScreen();
    public static final String TAG = "FeedbackDialog";

    private FeedbackScreen() {
    }

    public static void open(Activity activity) {
        new FeedbackDialogFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
    }
}
