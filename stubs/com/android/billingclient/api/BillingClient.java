// Stand-in for the Play billing client (com.android.billingclient): there is no store to reach
// here, so a connection never comes up and no purchase is ever reported.
package com.android.billingclient.api;

import android.content.Context;

public final class BillingClient {
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** No store answers, so the client reports the service as disconnected at once. */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingServiceDisconnected();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
