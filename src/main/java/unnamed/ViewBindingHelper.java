package unnamed;

/** ViewFinder under the name one binding calls. */
public final class ViewBindingHelper extends ViewFinder {
    private ViewBindingHelper() {
    }
}
