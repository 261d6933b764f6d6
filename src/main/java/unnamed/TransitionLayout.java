package unnamed;

/** The layout whose views a ViewTransitionController moves. */
public interface TransitionLayout {
}
