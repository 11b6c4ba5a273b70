/*
 * Chooses the identity-flow step that follows the refer-a-friend screen: a usable referral code
 * goes to the referral-code step, and anything else goes straight to the final step.
 */
package com.p97.authui.p97identity.referfriend

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

class ReferFriendViewModel(application: Application) : MvvmViewModel(application) {

    fun sendCode(navController: NavController, code: String) {
        // Whitespace-only input such as "  " counts as blank here, so it skips the referral step
        // and falls through to sendFinalStep.
        if (code.isNotBlank()) {
            P97IdentityFlow.sendRefCodeStep(navController, this, code)
            return
        }

        P97IdentityFlow.sendFinalStep(navController, this)
    }

}
