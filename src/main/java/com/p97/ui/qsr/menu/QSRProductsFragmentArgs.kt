/*
 * Rebuilds the required menuId navigation argument from a Bundle. That key is the one
 * QSRMenusFragmentDirections writes.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.navigation.NavArgs

/** The menu whose products are shown. */
data class QSRProductsFragmentArgs(val menuId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QSRProductsFragmentArgs {
            bundle.classLoader = QSRProductsFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException when menuId is missing or null.
            val menuId = requireNotNull(bundle.getString("menuId")) {
                "Required argument \"menuId\" is missing or null"
            }
            return QSRProductsFragmentArgs(menuId)
        }
    }
}
