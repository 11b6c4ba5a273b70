/*
 * Immutable state for one prompt: its text, entered value and optional error.
 */
package com.p97.ui.fleetexppayflows.screen.base.paymentoverview

import android.net.Uri
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

sealed interface UiEvent {
    data class OnServiceAmountChanged(val value: String) : UiEvent
    data class OnNotesChanged(val value: String) : UiEvent
    /**
     * Pairs the answer with its prompt, so one event type serves every prompt.
     */
    data class OnPromptAnswerChanged(
        val answer: String, val prompt: PromptUI
    ) : UiEvent

    data object OnNextClicked : UiEvent
     data object OnNextApprovedClicked : UiEvent
    data class OnPhotosCaptured(val uris: List<Uri>) : UiEvent
    /**
     * Nullable, so a capture can arrive without a reading.
     */
    data class OnOdometerValueCaptured(val value: String?) : UiEvent
    data object OnTryAgainClicked : UiEvent
    data class OnPlateValueCaptured(val value: String?) : UiEvent
}
