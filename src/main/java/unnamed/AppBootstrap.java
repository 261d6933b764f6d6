package unnamed;

import android.app.Application;

import com.base.billing.BillingPref;

/**
 * The first step of the app's start, before dependency injection.
 */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    /** Gives the billing module its preferences, on the application context. */
    public static void setup(Application app) {
        BillingPref.holder = new BillingHolder(app);
    }
}
