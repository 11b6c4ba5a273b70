/*
 * Stand-in for part of the pelvinex checkout SDK (served by no registry); the SDK's own
 * classes in src/main/java/com/pelvinex/checkout call it. The checkout service can't be reached.
 */
package com.pelvinex.checkout;

import java.math.BigDecimal;

public final class PurchaseInfo {
    final BigDecimal total;
    final String currency;

    private PurchaseInfo(PurchaseInfoBuilder builder) {
        total = builder.total;
        currency = builder.currency;
    }

    public static final class PurchaseInfoBuilder {
        private final BigDecimal total;
        private final String currency;

        public PurchaseInfoBuilder(BigDecimal total, String currency) {
            this.total = total;
            this.currency = currency;
        }

        public PurchaseInfoBuilder setUserReviewAction(String action) {
            return this;
        }

        public PurchaseInfoBuilder setThreeDSSetup(boolean active, boolean suppressChallenge) {
            return this;
        }

        public PurchaseInfo build() {
            return new PurchaseInfo(this);
        }
    }
}
