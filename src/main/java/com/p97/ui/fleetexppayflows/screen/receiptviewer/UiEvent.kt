/*
 * The two user actions that obtainEvent turns into changes of the selected image index.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

internal sealed class UiEvent {
    data class OnImageClicked(val imageIndex: Int) : UiEvent()
    data object OnFullscreenDismissed : UiEvent()
}
