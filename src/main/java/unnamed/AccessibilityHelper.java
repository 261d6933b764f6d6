package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /**
     * The listener is wrapped in an adapter for the platform interface. The boolean is the
     * AccessibilityManager result, returned unchanged.
     */
    public static boolean addListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(listener));
    }

    public static boolean removeListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(listener));
    }
}
