// Stand-in for the ad service: the between-screens ad gate under the name the control screen uses.
package unnamed;

public final class AppServices {
    public static final Analytics.Companion Companion = Analytics.Companion;

    private AppServices() {
    }
}
