/*
 * Sealed set of payment overview screen inputs, so a when over UiEvent can be exhaustive. Captured
 * plate and odometer values are nullable, so handlers must allow a missing reading.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

sealed class UiEvent {
    object OnNextClicked : UiEvent()
    object OnNextApprovedClicked : UiEvent()
    object OnTryAgainClicked : UiEvent()
    data class OnAmountChanged(val value: String) : UiEvent()
    data class OnPlateValueCaptured(val value: String?) : UiEvent()
    data class OnOdometerValueCaptured(val value: String?) : UiEvent()
    data class OnPromptAnswerChanged(val answer: String, val prompt: PromptUI) : UiEvent()
}
