/*
 * SubmitSurvey sends a reason id with optional custom text; SkipSurvey sends nothing.
 */
package com.p97.ui.subscriptions.screen.cancelreason

sealed class SelectCancelReasonEvent {
    data class SubmitSurvey(val reasonId: String, val customReason: String?) : SelectCancelReasonEvent()
    data object SkipSurvey : SelectCancelReasonEvent()
}
