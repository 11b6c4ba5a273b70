/*
 * Rebuilds the required stationId navigation argument from a Bundle, and fails fast if the
 * argument is absent.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.navigation.NavArgs

/** The store whose menus are shown (p97://stations/{stationId}/qsrMenu). */
data class QSRMenusFragmentArgs(val stationId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QSRMenusFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = QSRMenusFragmentArgs::class.java.classLoader
            // A missing or null value throws IllegalArgumentException with this message.
            val stationId = requireNotNull(bundle.getString("stationId")) {
                "Required argument \"stationId\" is missing or null"
            }
            return QSRMenusFragmentArgs(stationId)
        }
    }
}
