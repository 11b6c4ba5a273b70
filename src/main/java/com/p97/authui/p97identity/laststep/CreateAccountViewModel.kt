package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The set_user_input_fields step: the account fields that the server lists, checked by its rules.
 */
class CreateAccountViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * Returns whether the value follows the key's rules, and the message to show when it does not.
     */
    fun isValid(value: String, inputKey: InputKey): Pair<Boolean, String> {
        val (valid, key) = isInputValid(inputKey, value)
        return if (valid) {
            Pair(true, "")
        } else {
            Pair(false, if (key.isBlank()) getLocalizedString(R.string.pzv5_update_password_invalid_input) else getLocalizedString(key))
        }
    }

    fun submit(navController: NavController, privateData: Map<String, Any>) {
        P97IdentityFlow.sendUserInput(navController, this, privateData)
    }
}
