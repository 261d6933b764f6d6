/*
 * Thin static wrappers that add and remove touch-exploration state listeners on an
 * AccessibilityManager through AccessibilityManagerCompat, passing back its boolean result
 * unchanged.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class AccessibilityHelper {
    /**
     * The private constructor stops instances being made, so the class offers only static calls.
     */
    private AccessibilityHelper() {
    }

    public static boolean addListener(AccessibilityManager accessibilityManager, AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        return AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, listener);
    }

    public static boolean removeListener(AccessibilityManager accessibilityManager, AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        return AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, listener);
    }
}
