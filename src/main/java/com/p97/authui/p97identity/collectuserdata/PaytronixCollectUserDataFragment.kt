/*
 * Builds one text row for each key in the session step's required list, then on Next checks the
 * rows in order and passes the collected values to the view model's submit with the nav
 * controller. The rows map ties each key to its inflated row, so validateAndSend reads values and
 * shows errors in the order the rows were created. The view model's loading state shows the
 * progress bar and locks the Next button. The toolbar's navigation icon and system back both leave
 * through the tutorial sign-out deep link.
 */
package com.p97.authui.p97identity.collectuserdata

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Only the key with this name gets the extra e-mail check, and only after it has passed its own
 * rules.
 */
private const val EMAIL_KEY_NAME = "email"
/**
 * Compared with each key's inputType; a match masks the field, and any other type keeps the
 * layout's default input type.
 */
private const val PASSWORD_INPUT_TYPE = "password"

/**
 * The paytronix_login step: the loyalty account's sign-in fields, laid out in the collect-user-data
 * screen. Its binding belongs to CollectUserDataFragment, so neither variable is bound (BR._all).
 */
internal class PaytronixCollectUserDataFragment :
    P97IdentityBaseFragment<PaytronixCollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {

    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR._all
    override val layoutRes: Int = R.layout.fragment_p97id_collect_user_data
    override val viewModel: PaytronixCollectUserDataViewModel by viewModel()
    private val args: PaytronixCollectUserDataFragmentArgs by navArgs()

    /**
     * mutableMapOf keeps insertion order, so rows are checked top to bottom as they appear. Keys
     * that compare equal share one entry, which holds the later row.
     */
    private val rows = mutableMapOf<InputKey, AuthInputFieldItemBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        // Tied to the view lifecycle, this callback replaces the default back pop for as long as
        // the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.progressbar.visibility = if (it) View.VISIBLE else View.INVISIBLE
            // The button is disabled while loading, so a second tap cannot submit the step again
            // during the request.
            viewBinding.buttonNext.isEnabled = !it
        }
        // A null key list yields no rows, and Next then submits an empty map.
        args.sessionStep.requiredKeyNames.orEmpty().forEach { key ->
            val row = AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, true)
            // A key without a localizationKey gets no hint.
            row.inputLayoutField.hint = key.localizationKey?.let { getLocalizedString(it) }
            if (key.inputType == PASSWORD_INPUT_TYPE) {
                row.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            rows[key] = row
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    private fun validateAndSend() {
        val privateData = mutableMapOf<String, Any>()
        for ((key, row) in rows) {
            val value = row.inputField.text.toString()
            // This is a var because the e-mail check below can override both the result and the
            // message.
            var (valid, message) = viewModel.isValid(value, key)
            if (valid && key.name == EMAIL_KEY_NAME && !viewModel.isValidEmail(value)) {
                valid = false
                message = getLocalizedString(R.string.pzv5_email_invalid_input)
            }
            row.inputLayoutField.error = if (valid) null else message
            // Stops at the first invalid row: earlier rows have already had their errors cleared,
            // later rows are not checked, and nothing is submitted.
            if (!valid) return
            privateData[key.name] = value
        }
        viewModel.submit(navController, privateData)
    }
}
