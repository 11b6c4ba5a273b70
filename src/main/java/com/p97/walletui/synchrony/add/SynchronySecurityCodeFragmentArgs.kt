/*
 * Arguments of the security code screen: the contact, the session id and the preferred delivery,
 * each stored as a string under its own name. fromBundle turns any missing or null value into an
 * empty string.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavArgs

data class SynchronySecurityCodeFragmentArgs(
    val contact: String,
    val sessionId: String,
    val preferredDelivery: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("contact", contact)
        putString("sessionId", sessionId)
        putString("preferredDelivery", preferredDelivery)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SynchronySecurityCodeFragmentArgs = SynchronySecurityCodeFragmentArgs(
            bundle.getString("contact").orEmpty(),
            bundle.getString("sessionId").orEmpty(),
            bundle.getString("preferredDelivery").orEmpty()
        )
    }
}
