/*
 * Holds the app-wide default color scheme and typography, which are fixed once when the class
 * loads.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ColorScheme defaultScheme;
    public static final Typography defaultTypography;

    private ThemeDefaults() {
    }

    static {
        new ThemeDefaults();
        defaultScheme = ColorScheme.DEFAULT;
        int baseValue = ThemeConstants.BASE_VALUE;
        defaultTypography = Typography.DEFAULT;
    }
}
