/*
 * Screen actions: ask for another photo, or remove the photo at a Uri.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.net.Uri

sealed class UiEvent {
    object OnAddMoreClicked : UiEvent()

    data class OnRemovePhotoClicked(val uri: Uri) : UiEvent()
}
