/*
 * Builds the navigation action from the cart to the authorizing screen. It puts the pickup time
 * into a Bundle under pickUpDateTime, the key that AuthorizeOrderFragmentArgs.fromBundle reads,
 * and callers reach it only through the companion factory.
 */
package com.p97.ui.qsr.placeorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.qsr.R

class PlaceOrderFragmentDirections private constructor() {
    private data class ActionPlaceOrderToAuthorizeOrder(val pickUpDateTime: Long) : NavDirections {
        override val actionId: Int = R.id.action_fragmentPlaceOrder_to_authorizeOrderFragment

        override val arguments: Bundle
            get() = Bundle().apply { putLong("pickUpDateTime", pickUpDateTime) }
    }

    companion object {
        fun actionPlaceOrderToAuthorizeOrder(pickUpDateTime: Long): NavDirections = ActionPlaceOrderToAuthorizeOrder(pickUpDateTime)
    }
}
