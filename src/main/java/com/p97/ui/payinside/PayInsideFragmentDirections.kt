package com.p97.ui.payinside

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PayInsideFragmentDirections private constructor() {
    companion object {
        /**
         * A new authorization carries no stac and no transaction; the screen's arguments keep
         * their defaults.
         */
        fun actionPayInsideFragmentToAuthorizePayInsideFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payInsideFragment_to_authorizePayInsideFragment)
    }
}
