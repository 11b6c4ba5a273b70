/*
 * User actions the receipt screen reports: clearing the photo, or saving.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

internal sealed class UiEvent {
    object OnClearPhotoClicked : UiEvent()

    object OnSaveClicked : UiEvent()
}
