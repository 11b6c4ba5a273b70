/*
 * Builds navigation actions away from the menus screen. One action goes to order placement and
 * carries no arguments. The other goes to a menu's products and carries the menu id.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.qsr.R

class QSRMenusFragmentDirections private constructor() {
    /**
     * Writes menuId under the key "menuId", which is the key QSRProductsFragmentArgs.fromBundle
     * reads. A fresh Bundle is built on each access.
     */
    private data class ActionQsrMenuToQsrProducts(val menuId: String) : NavDirections {
        override val actionId: Int = R.id.action_qsrMenu_to_qsrProducts

        override val arguments: Bundle
            get() = Bundle().apply { putString("menuId", menuId) }
    }

    /**
     * The only entry points, since the class has a private constructor and is never instantiated.
     */
    companion object {
        fun actionFragmentQsrMenusToFragmentPlaceOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentQsrMenus_to_fragmentPlaceOrder)

        fun actionQsrMenuToQsrProducts(menuId: String): NavDirections = ActionQsrMenuToQsrProducts(menuId)
    }
}
