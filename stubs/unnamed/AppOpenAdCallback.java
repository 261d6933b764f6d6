// Stand-in for the ad service: told when an app-open ad closes (none is shown here).
package unnamed;

public final class AppOpenAdCallback {
}
