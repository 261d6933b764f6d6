// Stand-in for the maker's billing module (com.base.billing): listens to the billing client and
// records a purchase as premium. With no store here, nothing is ever bought, so the user stays
// unpaid.
package com.base.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final BillingManager instance = new BillingManager();

    public BillingClient billingClient;
    public Context context;
    public boolean connected;

    private BillingManager() {
    }

    @Override
    public void onPurchasesUpdated(List<String> purchasedProducts) {
        if (purchasedProducts != null && !purchasedProducts.isEmpty()) {
            BillingPref.holder.setPremium(true);
        }
    }

    @Override
    public void onBillingSetupFinished(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void onBillingServiceDisconnected() {
        connected = false;
    }
}
