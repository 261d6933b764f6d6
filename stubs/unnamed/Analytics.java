// Stand-in for the ad service: the gate that shows an interstitial ad between two screens and
// then goes on. No ad is shown here, so the action that follows the ad runs at once.
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class Analytics {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private Analytics() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Instance getInstance() {
            return Instance.INSTANCE;
        }
    }

    /** The gate, reached by the screens under several names; each shows the ad, then goes on. */
    public static final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {
        }

        public Instance getController() {
            return this;
        }

        public Instance getTracker() {
            return this;
        }

        public Instance getManager() {
            return this;
        }

        public Instance getRouter() {
            return this;
        }

        public void show(Activity activity, Function0<?> next) {
            AdsManager.Companion.getInstance().showInterstitial(activity, next);
        }

        public void perform(Activity activity, Function0<?> next) {
            show(activity, next);
        }

        public void execute(Activity activity, Function0<?> next) {
            show(activity, next);
        }

        public void trackNavigation(Activity activity, Function0<?> next) {
            show(activity, next);
        }

        public void open(Activity activity, Function0<?> next) {
            show(activity, next);
        }
    }
}
