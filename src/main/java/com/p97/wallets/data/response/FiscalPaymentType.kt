/*
 * Fleet card payment types that a fiscal provider can support.
 */
package com.p97.wallets.data.response

enum class FiscalPaymentType {
    COMDATA,
    EFS,
    TCHEK,
    TCH
}
