/*
 * One-off effects sent to the screen; CancelSuccess carries no data.
 */
package com.p97.ui.subscriptions.screen.cancelreason

sealed class SelectCancelReasonEffect {
    data object CancelSuccess : SelectCancelReasonEffect()
}
