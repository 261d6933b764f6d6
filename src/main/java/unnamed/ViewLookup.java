package unnamed;

import android.view.View;

/** ViewFinder under the name and method the power and IR information bindings call. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
