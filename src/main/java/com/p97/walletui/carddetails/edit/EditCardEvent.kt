/*
 * Lists the actions the edit-card screen handles: three field edits that carry the new text, and
 * three events with no data.
 */
package com.p97.walletui.carddetails.edit

sealed class EditCardEvent {
    data class ExpiryDateChanged(val expiryDate: String) : EditCardEvent()
    data class CvvChanged(val cvv: String) : EditCardEvent()
    data class ZipCodeChanged(val zipCode: String) : EditCardEvent()
    /**
     * These are objects because they carry no data, so one shared instance serves each event.
     */
    object OnDismiss : EditCardEvent()
    object EditWallet : EditCardEvent()
    object FocusChanged : EditCardEvent()
}
