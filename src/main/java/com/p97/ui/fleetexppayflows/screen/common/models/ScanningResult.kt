/*
 * Parcelable result of a scan: the image URI plus recognized or manually entered text.
 */
package com.p97.ui.fleetexppayflows.screen.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanningResult(
    val imageUri: String,
    val recognizedText: String? = null,
    val manualText:String? = null
) : Parcelable
