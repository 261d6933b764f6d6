package unnamed;

/** A transition of a TransitionLayout's views, tied to the shared value of sharedValueId. */
public class TransitionSpec {
    public int sharedValueId;

    /** One running animation of a transition. */
    public static class Animation {
    }
}
