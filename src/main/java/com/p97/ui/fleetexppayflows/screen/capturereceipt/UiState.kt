/*
 * Screen state, where a null photoUri means no receipt photo is set.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import android.net.Uri

internal data class UiState(
    val photoUri: Uri? = null,
)
