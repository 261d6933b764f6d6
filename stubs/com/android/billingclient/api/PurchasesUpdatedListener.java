// Stand-in for the Play billing client (com.android.billingclient): told of purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(List<String> purchasedProducts);
}
