/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

public final class VisaPaymentSummary {
    private final String statusName;
    private final String paymentMethodType;
    private final String callId;

    VisaPaymentSummary(String statusName, String paymentMethodType, String callId) {
        this.statusName = statusName;
        this.paymentMethodType = paymentMethodType;
        this.callId = callId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getCallId() {
        return callId;
    }
}
