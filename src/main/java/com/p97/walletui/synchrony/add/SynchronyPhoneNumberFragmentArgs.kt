/*
 * Arguments of the phone number screen: the session id, the card data and the phone choices,
 * written to and read from a bundle under matching keys.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.PhoneSelection

data class SynchronyPhoneNumberFragmentArgs(
    val sessionId: String,
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String?,
    val phoneNumbers: Array<PhoneSelection>
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("sessionId", sessionId)
        putString("cardNumber", cardNumber)
        putString("cvv", cvv)
        putString("expire", expire)
        putString("zipCode", zipCode)
        putParcelableArray("phoneNumbers", phoneNumbers)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SynchronyPhoneNumberFragmentArgs {
            // The class loader is set so the PhoneSelection parcelables in the array can be
            // unparceled.
            bundle.classLoader = SynchronyPhoneNumberFragmentArgs::class.java.classLoader
            // Missing strings become empty, zipCode stays nullable, and a missing phone array
            // becomes an empty array.
            return SynchronyPhoneNumberFragmentArgs(
                bundle.getString("sessionId").orEmpty(),
                bundle.getString("cardNumber").orEmpty(),
                bundle.getString("cvv").orEmpty(),
                bundle.getString("expire").orEmpty(),
                bundle.getString("zipCode"),
                BundleCompat.getParcelableArray(bundle, "phoneNumbers", PhoneSelection::class.java)
                    ?.map { it as PhoneSelection }?.toTypedArray() ?: emptyArray()
            )
        }
    }
}
