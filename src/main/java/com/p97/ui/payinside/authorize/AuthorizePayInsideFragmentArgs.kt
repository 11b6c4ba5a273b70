package com.p97.ui.payinside.authorize

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Both arguments are absent on a new authorization; the 3-D Secure screen comes back with the
 * stac and the transaction (p97://payinside/authorize/{stac}/{transactionId}).
 */
data class AuthorizePayInsideFragmentArgs(
    val stac: String? = null,
    val transactionId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizePayInsideFragmentArgs {
            bundle.classLoader = AuthorizePayInsideFragmentArgs::class.java.classLoader
            return AuthorizePayInsideFragmentArgs(bundle.getString("stac"), bundle.getString("transactionId"))
        }
    }
}
