/*
 * Holds the result screen's one argument and reads it back from a navigation Bundle.
 */
package com.p97.ui.payinside.result

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The result screen's argument: the transaction whose receipt it opens.
 */
data class PayInsideResultFragmentArgs(
    val transactionId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayInsideResultFragmentArgs {
            bundle.classLoader = PayInsideResultFragmentArgs::class.java.classLoader
            // A missing or null "transactionId" throws IllegalArgumentException with this message,
            // so the screen cannot start without a transaction.
            val transactionId = requireNotNull(bundle.getString("transactionId")) {
                "Required argument \"transactionId\" is missing or null"
            }
            return PayInsideResultFragmentArgs(transactionId)
        }
    }
}
