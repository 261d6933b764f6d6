package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The transition used when none is given. It changes nothing on screen, so it keeps no values
 * and ends as soon as it plays.
 */
public final class DefaultTransition implements Transition {
    public final ArrayList<TransitionListenerAdapter> listeners = new ArrayList<>();

    @Override
    public DefaultTransition clone() {
        DefaultTransition copy = new DefaultTransition();
        copy.listeners.addAll(listeners);
        return copy;
    }

    @Override
    public void pause(View sceneRoot) {
    }

    @Override
    public void resume(View sceneRoot) {
    }

    @Override
    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    @Override
    public void playTransition(ViewGroup sceneRoot) {
        // A copy, since listeners may remove themselves when told.
        for (TransitionListenerAdapter listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    @Override
    public void clearValues(boolean start) {
    }

    @Override
    public Transition addListener(TransitionListenerAdapter listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Transition removeListener(TransitionListenerAdapter listener) {
        listeners.remove(listener);
        return this;
    }
}
