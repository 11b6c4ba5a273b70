package com.p97.ui.fleetexppayflows.screen.receiptviewer

/**
 * @property imageUrls Photos converted into downloadable image URLs.
 * @property selectedImageIndex Index of the currently opened fullscreen photo.
 */
data class UiState(
    val imageUrls: List<String> = emptyList(),
    val selectedImageIndex: Int? = null,
)
