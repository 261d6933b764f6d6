/*
 * Holds the transition lists and host layout for a view transition controller. Its one static
 * method registers a listener for a transition's shared value id with the shared value registry.
 * The registry keeps one set of weak references for each id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

public final class ViewTransitionController {
    public ArrayList<TransitionSpec.Animation> pendingTransitions;
    public ArrayList<TransitionSpec> transitions = new ArrayList<>();
    public String tag = "ViewTransitionController";
    public ArrayList<TransitionSpec.Animation> completedTransitions = new ArrayList<>();
    public HashSet<View> views = null;
    public final TransitionLayout host;

    public ViewTransitionController(TransitionLayout host) {
        this.host = host;
    }

    /**
     * Registration depends only on transition.sharedValueId; repeated calls add one new listener
     * each time.
     */
    public static void registerSharedValue(TransitionSpec transition, boolean isSet) {
        SharedValueRegistry sharedValues = SharedValueRegistry.INSTANCE;
        int i = transition.sharedValueId;
        // Listener for the shared value id; the registry only holds it weakly
        Object listener = new Object() {
        };
        // The first registration for an id creates its set; later registrations for the same id
        // add to that set.
        HashSet hashSet = sharedValues.valueSets.get(i);
        if (hashSet == null) {
            hashSet = new HashSet<>();
            sharedValues.valueSets.put(i, hashSet);
        }
        // Each call wraps a new object, so the set gains one entry per registration rather than
        // deduplicating.
        hashSet.add(new WeakReference<>(listener));
    }
}
