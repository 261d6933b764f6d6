package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a scene root between the values captured at its start and at its end.
 */
public interface Transition {
    Transition clone();

    void pause(View sceneRoot);

    void resume(View sceneRoot);

    /** start is true for the start values and false for the end values. */
    void captureValues(ViewGroup sceneRoot, boolean start);

    void playTransition(ViewGroup sceneRoot);

    void clearValues(boolean start);

    Transition addListener(TransitionListenerAdapter listener);

    Transition removeListener(TransitionListenerAdapter listener);
}
