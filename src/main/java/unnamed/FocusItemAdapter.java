package unnamed;

/** The rect provider for FocusableItem items. */
public interface FocusItemAdapter extends FocusFinderHelper.RectProvider<FocusableItem> {
}
