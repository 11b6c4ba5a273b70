/*
 * Parcelable wrapper holding one device data string for a provider.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BraintreeProviderData(val deviceData: String) : Parcelable
