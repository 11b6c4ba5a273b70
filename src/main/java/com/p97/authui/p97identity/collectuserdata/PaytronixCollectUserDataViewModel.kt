/*
 * Validates the user data typed into the Paytronix collection screen and sends it on through the
 * shared P97IdentityFlow. isValid and isValidEmail are pure checks that return results for the
 * caller to show. submit and resetPassword hand the NavController to the flow, which decides where
 * to go next.
 */
package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

internal class PaytronixCollectUserDataViewModel(app: Application) : MvvmViewModel(app) {
    fun submit(navController: NavController, privateData: PrivateDataMap) {
        P97IdentityFlow.sendUserInput(navController, this, privateData)
    }

    /**
     * Wraps isInputValid's pair. When the check fails, a blank message falls back to the generic
     * invalid-input text, and any other message is passed through getLocalizedString. When the
     * check passes, the message is always an empty string.
     */
    fun isValid(target: String, inputKey: InputKey?): Pair<Boolean, String> {
        isInputValid(inputKey, target).apply {
            if (!first) {
                return Pair(
                    false,
                    if (second.isNullOrBlank()) {
                        getLocalizedString(R.string.pzv5_update_password_invalid_input)
                    } else {
                        getLocalizedString(second.orEmpty())
                    }
                )
            } else {
                return Pair(true, "")
            }
        }
    }

    /**
     * An empty target fails before the regex runs, so "" gives false rather than depending on
     * EMAIL_ADDRESS.
     */
    fun isValidEmail(target: CharSequence): Boolean =
        !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()

    fun resetPassword(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
    }
}
