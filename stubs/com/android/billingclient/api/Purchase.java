// Stand-in for Google Play Billing: it always answers unpaid, the billing service is never available and a purchase does not go through (Play Billing is not served here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject purchaseInfo;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        purchaseInfo = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return purchaseInfo.optString("orderId");
    }

    public String getSku() {
        return purchaseInfo.optString("productId");
    }

    public long getPurchaseTime() {
        return purchaseInfo.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return purchaseInfo.optString("purchaseToken");
    }
}
