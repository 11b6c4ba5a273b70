/*
 * Lists how tax applies to a Subscription; it is parcelled by name.
 */
package com.p97.subscriptions.domain.model

enum class TaxMethod {
    EMBEDDED,
    AMOUNT_BASED,
    UNKNOWN,
}
