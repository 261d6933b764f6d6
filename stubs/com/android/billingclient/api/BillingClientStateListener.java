// Stand-in for the Play billing client (com.android.billingclient): told of the connection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(boolean connected);

    void onBillingServiceDisconnected();
}
