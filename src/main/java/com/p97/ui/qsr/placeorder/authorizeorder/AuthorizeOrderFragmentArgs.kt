package com.p97.ui.qsr.placeorder.authorizeorder

import android.os.Bundle
import androidx.navigation.NavArgs

/** When the order is picked up (epoch milliseconds). */
data class AuthorizeOrderFragmentArgs(val pickUpDateTime: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizeOrderFragmentArgs = AuthorizeOrderFragmentArgs(bundle.getLong("pickUpDateTime"))
    }
}
