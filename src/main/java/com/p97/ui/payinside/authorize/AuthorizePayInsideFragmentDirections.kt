/*
 * Builds the navigation request from the authorization screen to the result screen. It carries the
 * transaction id in a Bundle under "transactionId", the key that
 * PayInsideResultFragmentArgs.fromBundle reads.
 */
package com.p97.ui.payinside.authorize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.payinside.R

class AuthorizePayInsideFragmentDirections private constructor() {
    private data class AuthorizePayInsideToResult(
        val transactionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.authorizePayInsideToResult

        override val arguments: Bundle
            get() = Bundle().apply { putString("transactionId", transactionId) }
    }

    companion object {
        fun authorizePayInsideToResult(transactionId: String): NavDirections =
            AuthorizePayInsideToResult(transactionId)
    }
}
