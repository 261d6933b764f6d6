package unnamed;

/** A theme's colours; DEFAULT is the scheme used when none is chosen. */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme();

    private ColorScheme() {
    }
}
