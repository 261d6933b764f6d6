/*
 * Abstract source that finds a child view by id and reports whether a transition is still pending.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource {
    public abstract View getChildView(int id);

    public abstract boolean hasPendingTransition();
}
