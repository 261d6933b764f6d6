package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import kotlin.jvm.functions.Function0;

/** The in-app review: asks the store for a review flow, shows it, then hands onDone to TaggedDelegate. */
public final class ClickActions {
    private ClickActions() {
    }

    public static void run(Activity activity, Function0<?> onDone) {
        // No store is reached here: the review library's own fake manager serves the flow.
        ReviewManager manager = new FakeReviewManager(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // On completion TaggedDelegate.onComplete records the rating in Pref and runs onDone.
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new TaggedDelegate(onDone, 0));
            }
        });
    }
}
