/*
 * Screen state: photo Uris, a title that starts empty, and an optional description.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.net.Uri

data class UiState(
    val photoUriList: List<Uri> = emptyList(),
    val title: String = "",
    val description: String? = null
)
