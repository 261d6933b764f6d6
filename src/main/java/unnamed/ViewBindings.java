package unnamed;

import android.view.View;

/** ViewFinder under the name and method the home screen's binding calls. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
