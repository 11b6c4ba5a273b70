/*
 * One-off effect, kept apart from UiState, with a single upload case.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

internal sealed class UploadReceiptEffect {
    data object OnUploaded : UploadReceiptEffect()
}
