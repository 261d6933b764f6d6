/*
 * Scales a dp value by the screen density and rounds to the nearest pixel.
 */
package unnamed;

import android.content.Context;

/** Density-independent pixels to pixels. */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int toPx(Context context, int dp) {
        // At density 2.75, 16 dp gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
