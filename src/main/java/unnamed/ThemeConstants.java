package unnamed;

/** Values the theme defaults start from. */
public final class ThemeConstants {
    public static final int BASE_VALUE = 0;

    private ThemeConstants() {
    }
}
