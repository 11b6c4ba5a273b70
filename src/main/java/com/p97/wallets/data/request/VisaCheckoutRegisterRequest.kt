/*
 * Parcelable registration request whose kountSessionId is mutable and starts as null until
 * assigned.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisaCheckoutRegisterRequest(val paymentMethodType: String, val callId: String, var kountSessionId: String? = null) : Parcelable
