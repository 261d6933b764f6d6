// Stand-in for the maker's billing module (com.base.billing): where its stored state lives.
package com.base.billing;

import unnamed.BillingHolder;

public final class BillingPref {
    /** Set once at the app's start, with the application context. */
    public static BillingHolder holder;

    private BillingPref() {
    }
}
