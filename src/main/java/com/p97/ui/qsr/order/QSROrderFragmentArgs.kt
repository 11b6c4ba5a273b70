/*
 * Rebuilds the required orderId navigation argument from a Bundle, and fails fast if it is absent.
 */
package com.p97.ui.qsr.order

import android.os.Bundle
import androidx.navigation.NavArgs

/** The order shown (p97://qsrOrder/{orderId}). */
data class QSROrderFragmentArgs(val orderId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QSROrderFragmentArgs {
            bundle.classLoader = QSROrderFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException when orderId is missing or null.
            val orderId = requireNotNull(bundle.getString("orderId")) {
                "Required argument \"orderId\" is missing or null"
            }
            return QSROrderFragmentArgs(orderId)
        }
    }
}
