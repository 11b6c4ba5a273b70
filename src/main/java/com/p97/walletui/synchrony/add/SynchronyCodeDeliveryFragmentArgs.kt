/*
 * Arguments for the code delivery screen, holding the contact and the session id; fromBundle turns
 * a missing or null value into an empty string instead of failing.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavArgs

data class SynchronyCodeDeliveryFragmentArgs(val contact: String, val sessionId: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("contact", contact)
        putString("sessionId", sessionId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SynchronyCodeDeliveryFragmentArgs =
            SynchronyCodeDeliveryFragmentArgs(bundle.getString("contact").orEmpty(), bundle.getString("sessionId").orEmpty())
    }
}
