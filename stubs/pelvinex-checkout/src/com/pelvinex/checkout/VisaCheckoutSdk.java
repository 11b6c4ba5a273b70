/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.app.Activity;

/**
 * Opens manual checkout sessions. The checkout service can't be reached, so a session ends at once
 * with an error summary.
 */
public final class VisaCheckoutSdk {
    private VisaCheckoutSdk() {
    }

    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 ManualCheckoutSession session) {
        session.onResult(new VisaPaymentSummary("payment.error", null, null));
    }

    public static boolean isAlreadyLaunched(String url) {
        return false;
    }

    public static void notifyCustomButtonUpdated() {
    }
}
