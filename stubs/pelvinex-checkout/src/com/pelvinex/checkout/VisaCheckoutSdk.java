/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import java.util.UUID;

/**
 * Opens manual checkout sessions. The checkout service can't be reached, so a session ends at once
 * with an error summary, unless a test's own call has set {@link #paymentMethodType}: the session
 * then ends in success with that payment method and a call id of its own.
 */
public final class VisaCheckoutSdk {
    /** The payment method a person picks in the checkout; set by a test only, null (refusing) by default. */
    public static String paymentMethodType;

    private VisaCheckoutSdk() {
    }

    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 ManualCheckoutSession session) {
        session.onResult(paymentMethodType == null ? new VisaPaymentSummary("payment.error", null, null)
                : new VisaPaymentSummary("payment.success", paymentMethodType, UUID.randomUUID().toString()));
    }

    public static boolean isAlreadyLaunched(String url) {
        return false;
    }

    public static void notifyCustomButtonUpdated() {
    }
}
