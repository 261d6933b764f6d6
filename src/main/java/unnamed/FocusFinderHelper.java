/*
 * Provides geometry for moving focus between rectangles in four directions, coded 17, 33, 66 and
 * 130; any other value throws IllegalArgumentException. Helpers decide whether a destination lies
 * in a direction, whether it shares the source's span across that direction, how far its near edge
 * is and how far off-centre it sits. isBetterCandidate combines the span and distance tests to
 * rank two candidates. RectPositionComparator sorts items into reading order by their bounds,
 * flipping horizontal ties for right-to-left layouts.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class FocusFinderHelper {
    private FocusFinderHelper() {}

    /**
     * Returns true only when rect1 is shown to beat rect2. False means this test gives rect1 no
     * win; it does not mean rect2 wins.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean rect1InBeam = overlapsInDirection(direction, source, rect1);
        boolean rect2InBeam = overlapsInDirection(direction, source, rect2);
        // rect1 can win only if it overlaps the source's span across the direction and rect2 does
        // not.
        if (rect2InBeam || !rect1InBeam) {
            return false;
        }
        // rect1 wins when rect2 is not entirely past the source in this direction
        boolean rect2Beyond;
        switch (direction) {
            case 17:
                rect2Beyond = source.left >= rect2.right;
                break;
            case 33:
                rect2Beyond = source.top >= rect2.bottom;
                break;
            case 66:
                rect2Beyond = source.right <= rect2.left;
                break;
            case 130:
                rect2Beyond = source.bottom <= rect2.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (!rect2Beyond) {
            return true;
        }
        // In the two horizontal directions, 17 and 66, an overlapping rect1 always beats a
        // non-overlapping rect2 that lies past the source.
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distance1 = major(direction, source, rect1);
        // distance from the source to the far edge of rect2
        int farEdgeDistance;
        switch (direction) {
            case 17:
                farEdgeDistance = source.left - rect2.left;
                break;
            case 33:
                farEdgeDistance = source.top - rect2.top;
                break;
            case 66:
                farEdgeDistance = rect2.right - source.right;
                break;
            case 130:
                farEdgeDistance = rect2.bottom - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Vertically, rect1 still wins when its gap is shorter than the distance to rect2's far
        // edge, floored at 1. Example for 130: source.bottom 100 and rect1.top 110 give a gap of
        // 10; rect2 from 105 to 150 gives 50; 10 < 50, so the result is true.
        return distance1 < Math.max(1, farEdgeDistance);
    }

    /**
     * dest qualifies when it extends further than src in the direction and its trailing edge is
     * not behind src's. Example for 17: src spans 100..200 and dest spans 50..150; 200 > 150 and
     * 100 > 50, so partial overlap still counts.
     */
    public static boolean isCandidate(int direction, Rect src, Rect dest) {
        boolean isCandidate = false;
        switch (direction) {
            case 17:
                isCandidate = (src.right > dest.right || src.left >= dest.right) && src.left > dest.left;
                break;
            case 33:
                isCandidate = (src.bottom > dest.bottom || src.top >= dest.bottom) && src.top > dest.top;
                break;
            case 66:
                isCandidate = (src.left < dest.left || src.right <= dest.left) && src.right < dest.right;
                break;
            case 130:
                isCandidate = (src.top < dest.top || src.bottom <= dest.top) && src.bottom < dest.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return isCandidate;
    }

    /**
     * The comparisons are inclusive, so rectangles whose edges only touch count as overlapping.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect rect) {
        switch(direction) {
            case 17:
            case 66:
                return rect.bottom >= source.top && rect.top <= source.bottom;
            case 33:
            case 130:
                return rect.right >= source.left && rect.left <= source.right;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Measures the gap from the source's leading edge to dest's nearest edge along the direction.
     */
    public static int major(int direction, Rect source, Rect dest) {
        int distance = 0;
        switch (direction) {
            case 17:
                distance = source.left - dest.right;
                break;
            case 33:
                distance = source.top - dest.bottom;
                break;
            case 66:
                distance = dest.left - source.right;
                break;
            case 130:
                distance = dest.top - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Overlapping rectangles give a negative raw gap, which is clamped to 0.
        return Math.max(0, distance);
    }

    /**
     * Returns the distance between the two centres across the direction, with each half computed
     * by integer division. Example for 66: source top 0 and height 100 give 50; dest top 80 and
     * height 41 give 100; the result is 50.
     */
    public static int getCenterOffset(int direction, Rect source, Rect dest) {
        int sourceMid;
        switch(direction) {
            case 17:
            case 66:
                sourceMid = source.top + source.height() / 2;
                return Math.abs(sourceMid - (dest.top + dest.height() / 2));
            case 33:
            case 130:
                sourceMid = source.left + source.width() / 2;
                return Math.abs(sourceMid - (dest.left + dest.width() / 2));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    public static interface PairMapper<T, V> {
    }

    public static interface RectProvider<T> {
    }

    /**
     * Orders items by top, then left, then bottom, then right. The left and right results are
     * reversed when isRtl is set, so items with equal tops sort from right to left.
     */
    public static final class RectPositionComparator<T> implements Comparator<T> {
	/**
	 * These scratch rectangles are refilled on every compare, so one comparator instance should
	 * not serve concurrent sorts.
	 */
	public final Rect firstRect = new Rect();
	public final Rect secondRect = new Rect();
	public final boolean isRtl;
	public final RectProvider<T> rectProvider;
	
	public RectPositionComparator(boolean isRtl, RectProvider<T> rectProvider) {
	    this.isRtl = isRtl;
	    this.rectProvider = rectProvider;
	}

	@Override
	public final int compare(T first, T second) {
	    // The getClass calls only force the casts: they throw if rectProvider is null or is not a
	    // FocusItemAdapter. Each item must be a FocusableItem whose getBounds fills the given
	    // rectangle.
	    Rect firstRect = this.firstRect;
	    Rect secondRect = this.secondRect;
	    ((FocusItemAdapter)rectProvider).getClass();
	    ((FocusableItem)first).getBounds(firstRect);
	    ((FocusItemAdapter)rectProvider).getClass();
	    ((FocusableItem)second).getBounds(secondRect);
	    if (firstRect.top < secondRect.top) {
		return -1;
	    } else if (firstRect.top > secondRect.top) {
		return 1;
	    } else if (firstRect.left < secondRect.left) {
		return this.isRtl ? 1 : -1;
	    } else if (firstRect.left > secondRect.left) {
		return !this.isRtl ? 1 : -1;
	    } else if (firstRect.bottom < secondRect.bottom) {
		return -1;
	    } else if (firstRect.bottom > secondRect.bottom) {
		return 1;
	    } else if (firstRect.right < secondRect.right) {
		return this.isRtl ? 1 : -1;
	    } else if (firstRect.right > secondRect.right) {
		return !this.isRtl ? 1 : -1;
	    }

	    // Zero is returned only when all four edges are equal.
	    return 0;
	}
    }
}
