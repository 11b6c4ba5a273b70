/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

public abstract class ManualCheckoutSession {
    public interface ManualCheckoutLaunchHandler {
        void launch();
    }

    public abstract void onReady(ManualCheckoutLaunchHandler manualCheckoutLaunchHandler);

    public abstract void onResult(VisaPaymentSummary visaPaymentSummary);
}
