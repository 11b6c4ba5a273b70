package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card number prefix the issuer accepts.
 */
@Parcelize
data class BinRange(val binRange: String, val supportCardSequenceNumber: Boolean = false) : Parcelable
