/*
 * Defers a view transition on a scene root until that root's next pre-draw. beginDelayedTransition
 * captures start values, marks the root pending and registers a DelayedTransitionListener. On
 * pre-draw, the listener captures end values and plays the transition; on detach, it drops the
 * transition. The pending list is shared static state, while the map of running transitions is
 * kept per thread behind a weak reference and rebuilt empty if it was collected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.transition.Scene;

import com.fenrivio.airremote.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class TransitionUtils {
    /**
     * Used when the caller passes a null transition.
     */
    public static DefaultTransition defaultTransition;
    /**
     * Per-thread map from each scene root to its playing transitions. The weak reference lets the
     * map be collected, and getRunningTransitions then recreates it.
     */
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions;
    /**
     * Holds the roots whose delayed transition is waiting for pre-draw. A root listed here ignores
     * further begin calls until its listener removes it.
     */
    public static ArrayList<ViewGroup> pendingSceneRoots;

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A second call for the same root before its pre-draw is ignored, and so is any root that
        // is not attached to a window.
        if (!pendingSceneRoots.contains(sceneRoot)) {
            if (ViewCompat.isAttachedToWindow(sceneRoot)) {
                pendingSceneRoots.add(sceneRoot);
                if (transition == null) {
                    transition = defaultTransition;
                }
                // The clone, not the instance passed in, receives the captured values and
                // listeners.
                Transition transitionClone = transition.clone();
                ArrayList orDefault = getRunningTransitions().getOrDefault(sceneRoot, null);
                if (orDefault != null) {
                    // Transitions already running on this root are paused while start values are
                    // captured. They are resumed in onPreDraw or on detach.
                    if (orDefault.size() > 0) {
                        Iterator it = orDefault.iterator();
                        while (it.hasNext()) {
                            ((Transition) it.next()).pause(sceneRoot);
                        }
                    }
                }
                if (transitionClone != null) {
                    // true captures start values; onPreDraw later passes false to capture end
                    // values.
                    transitionClone.captureValues(sceneRoot, true);
                }
                if (((Scene) sceneRoot.getTag(R.id.transition_current_scene)) != null) {
                    throw null;
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
                    // One object listens for both pre-draw and detach, and whichever event comes
                    // first removes both registrations.
                    DelayedTransitionListener viewTreeObserver = new DelayedTransitionListener(sceneRoot, transitionClone);
                    sceneRoot.addOnAttachStateChangeListener(viewTreeObserver);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(viewTreeObserver);
                }
            }
        }
    }

    /**
     * Returns this thread's map. A new empty map is created and stored when none was set or the
     * old one was collected.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference = runningTransitions.get();
        if (weakReference != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> arrayMap = weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> arrayMap = new ArrayMap<>();
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference2 = new WeakReference<>(arrayMap);
        runningTransitions.set(weakReference2);
        return arrayMap;
    }

    /**
     * Finishes, or drops, a transition that was deferred by beginDelayedTransition.
     */
    public static final class DelayedTransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition transition;
        public ViewGroup sceneRoot;

        public DelayedTransitionListener(ViewGroup sceneRoot, Transition transition) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        @Override
        public final boolean onPreDraw() {
            // Unregistering first means this runs once for each begin call.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, for example because it was detached, nothing
            // plays. Returning true still lets the frame draw.
            if (!TransitionUtils.pendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }
            ArrayMap<ViewGroup, ArrayList<Transition>> map = TransitionUtils.getRunningTransitions();
            ViewGroup sceneRoot = this.sceneRoot;
            ArrayList arrayList = null;
            ArrayList orDefault = map.getOrDefault(sceneRoot, null);
            if (orDefault == null) {
                orDefault = new ArrayList();
                map.put(this.sceneRoot, orDefault);
            } else if (orDefault.size() > 0) {
                // The transitions already running are copied before the new one is added, so only
                // those paused earlier are resumed.
                arrayList = new ArrayList(orDefault);
            }
            orDefault.add(this.transition);
            // When the transition ends, it removes itself from this root's list and drops its
            // listener, so the list does not keep ended transitions.
            this.transition.addListener(new TransitionListenerAdapter() {
                @Override
                public final void onTransitionEnd(Transition transition) {
                    ((ArrayList) map.getOrDefault(DelayedTransitionListener.this.sceneRoot, null)).remove(transition);
                    transition.removeListener(this);
                }
            });
            // false captures end values after the layout change.
            this.transition.captureValues(this.sceneRoot, false);
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).resume(this.sceneRoot);
                }
            }
            // Animates from the captured start values to the end values.
            this.transition.playTransition(this.sceneRoot);
            return true;
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            // Detached before drawing: the registrations and the pending mark are undone, paused
            // transitions resume, and the clone is never played.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            TransitionUtils.pendingSceneRoots.remove(this.sceneRoot);
            ArrayList orDefault = TransitionUtils.getRunningTransitions().getOrDefault(this.sceneRoot, null);
            if (orDefault != null) {
                if (orDefault.size() > 0) {
                    Iterator it = orDefault.iterator();
                    while (it.hasNext()) {
                        ((Transition) it.next()).resume(this.sceneRoot);
                    }
                }
            }
            // true clears the start values captured in beginDelayedTransition.
            this.transition.clearValues(true);
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }
    }

    public TransitionUtils() {
        new ArrayMap();
        new ArrayMap();
    }

    static {
        defaultTransition = new DefaultTransition();
        runningTransitions = new ThreadLocal<>();
        pendingSceneRoots = new ArrayList<>();
    }
}
