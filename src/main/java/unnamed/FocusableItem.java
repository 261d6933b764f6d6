package unnamed;

import android.graphics.Rect;

/** An item that can take focus, with bounds to compare by position. */
public interface FocusableItem {
    void getBounds(Rect outBounds);
}
