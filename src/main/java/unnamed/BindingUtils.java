package unnamed;

/** ViewFinder under the name one binding calls. */
public final class BindingUtils extends ViewFinder {
    private BindingUtils() {
    }
}
