package unnamed;

/** Told when a Transition ends. */
public interface TransitionListenerAdapter {
    void onTransitionEnd(Transition transition);
}
