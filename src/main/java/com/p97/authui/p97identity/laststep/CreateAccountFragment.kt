/*
 * Builds the account form from the session step's required keys, then its optional ones. Keys
 * whose inputType is "bool" become switches, and all others become text rows, with password keys
 * masked. On Next, the text rows are checked in order through the view model's isValid, and the
 * message appears on the first failing row. Once all pass, every switch's state is added and the
 * map goes to submit with the nav controller. The toolbar icon and system back both go to the
 * tutorial sign-out deep link instead of popping.
 */
package com.p97.authui.p97identity.laststep

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCreateAccountBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val PASSWORD_INPUT_TYPE = "password"
private const val INPUT_TYPE_BOOL = "bool"

/**
 * One row for each key the set_user_input_fields step lists; the values go back with the step.
 */
class CreateAccountFragment :
    P97IdentityBaseFragment<CreateAccountViewModel, FragmentP97idCreateAccountBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_account
    override val viewModel: CreateAccountViewModel by viewModel()
    private val args: CreateAccountFragmentArgs by navArgs()

    /**
     * Both maps keep insertion order, so text rows are checked in screen order, with required keys
     * before optional ones.
     */
    private val textRows = mutableMapOf<InputKey, AuthInputFieldItemBinding>()
    private val boolRows = mutableMapOf<InputKey, AuthInputFieldBoolItemBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        // Required keys come first, so they are listed above optional ones; a null list counts as
        // empty.
        val keys = args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty()
        keys.forEach { key ->
            if (key.inputType == INPUT_TYPE_BOOL) {
                val row = AuthInputFieldBoolItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, true)
                row.inputSwitch.text = key.localizationKey?.let { getLocalizedString(it) }
                // The divider is hidden on every switch row.
                row.divider.visibility = View.GONE
                boolRows[key] = row
            } else {
                val row = AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, true)
                row.inputLayoutField.hint = key.localizationKey?.let { getLocalizedString(it) }
                row.inputLayoutField.tag = key.name
                if (key.inputType == PASSWORD_INPUT_TYPE) {
                    row.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                textRows[key] = row
            }
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    /**
     * Stops at the first row whose value breaks its rules and shows the rule's message there.
     */
    private fun validateAndSend() {
        val privateData = mutableMapOf<String, Any>()
        for ((key, row) in textRows) {
            val value = row.inputField.text.toString()
            // Optional text keys get the same isValid check as required ones, so whether an empty
            // optional value passes depends on that key's rules.
            val (valid, message) = viewModel.isValid(value, key)
            row.inputLayoutField.error = if (valid) null else message
            // Returns before any switch value is read, so nothing is submitted until every text
            // row passes.
            if (!valid) return
            privateData[key.name] = value
        }
        // Switches are never validated. Each sends its checked state as a Boolean, so the
        // submitted map mixes String and Boolean values; a text row holding "Ann" and a switch
        // turned on give the values "Ann" and true under their key names.
        boolRows.forEach { (key, row) -> privateData[key.name] = row.inputSwitch.isChecked }
        viewModel.submit(navController, privateData)
    }
}
