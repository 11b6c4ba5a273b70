/*
 * Collects an email for either sign-up or password reset, and shapes the screen from
 * P97IdentityFlow.operation and its config. Typing in the two email fields and toggling the
 * optional terms switch are forwarded to EnterEmailViewModel. The Next button runs local checks
 * and then calls submitEmail. The view model's loading and error streams drive the button state
 * and dialogs, and its openConfirmCodeScreenEvent moves the user to the confirm-code screen. The
 * terms row, and with it switchEnableTerms, exists only for sign-up when termsOnFirstScreen is
 * set.
 */
package com.p97.authui.p97identity.enteremail

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.materialswitch.MaterialSwitch
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.setHtmlClickableLinks
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EnterEmailFragment :
    MvvmFragment<EnterEmailViewModel, FragmentP97idEnterEmailBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_p97id_enter_email
    override val viewModel by viewModel<EnterEmailViewModel>()
    /**
     * Stays null unless createTermsRow has run. The Next button logic uses null to mean no terms
     * gate.
     */
    private var switchEnableTerms: MaterialSwitch? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }

        // In any non-sign-up flow the screen becomes a forgot-password form: a close icon, no
        // confirm-email field and a different title.
        if (P97IdentityFlow.operation != AuthOperationType.SIGN_UP) {
            viewBinding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
            viewBinding.textinputlayoutEmailConfirm.visibility = View.GONE
            viewBinding.materialtoolbar.title = getLocalizedString(R.string.pzv5_forgot_password)
        }

        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf(EmojiExcludeFilter())

        // The phone option shows only when resetting a password with more than one username type
        // available. For example, two types give VISIBLE, while one type, or any sign-up, gives
        // GONE.
        viewBinding.buttonSignInByPhone.visibility =
            if (P97IdentityFlow.operation != AuthOperationType.RESET_PASSWORD ||
                P97IdentityFlow.availableUserNameTypes.size <= 1
            ) View.GONE else View.VISIBLE

        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }
        // While loading, Next is always disabled. Once loading ends, it follows the terms switch
        // if that row exists, and otherwise it is simply enabled.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (!it) {
                if (switchEnableTerms != null) {
                    viewBinding.buttonNext.isEnabled = switchEnableTerms?.isChecked == true
                } else {
                    viewBinding.buttonNext.isEnabled = true
                }
            } else {
                viewBinding.buttonNext.isEnabled = false
            }
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Back press and the toolbar icon both go through closeFragment. This callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The checks run in order. Mismatched emails matter only in sign-up and show a dialog.
            // An unchecked terms switch blocks submission silently. Only when both checks pass is
            // the first field's text submitted.
            if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP &&
                viewBinding.edittextEmail.text.toString() != viewBinding.edittextEmailConfirm.text.toString()
            ) {
                showInfoDialog(getLocalizedString(R.string.pzv5_emails_are_not_equal_error))
            } else if (P97IdentityFlow.config.termsOnFirstScreen &&
                P97IdentityFlow.operation == AuthOperationType.SIGN_UP &&
                switchEnableTerms?.isChecked != true
            ) {
                return@setOnClickListener
            } else {
                viewModel.submitEmail(navController, viewBinding.edittextEmail.text.toString())
            }
        }
        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // The input error is cleared first, so the new text starts without a stale error
                // before the view model reacts to it.
                viewModel.clearEmailInputError()
                viewModel.onEmailChanged(text.toString())
            }
        })

        viewBinding.edittextEmailConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                viewModel.onEmailVerifyChanged(text.toString())
            }
        })

        // Uses the same condition as the terms check in the Next handler. Without this row that
        // check never blocks.
        if (P97IdentityFlow.config.termsOnFirstScreen &&
            P97IdentityFlow.operation == AuthOperationType.SIGN_UP
        ) {
            viewBinding.regContentContainer.addView(createTermsRow())
        }
        showSoftKeyboard(viewBinding.edittextEmail)
    }

    /**
     * Inflates with attachToRoot false because the caller adds the row itself. It records the
     * switch for the Next logic and tells the view model that terms start out not accepted, until
     * the user flips the switch.
     */
    private fun createTermsRow(): View {
        val binding = P97idTermsItemBinding.inflate(
            layoutInflater, viewBinding.regContentContainer, false
        )
        switchEnableTerms = binding.switchEnableTerms
        val row = binding.enableTerms
        val termsHTML = Html.fromHtml(
            localized(R.string.pzv5_accept_terms_section_footer_html), Html.FROM_HTML_MODE_LEGACY
        )
        binding.textviewEnableTermsTitle.text = termsHTML
        // The link targets in the localized HTML are matched against the two keys and opened as
        // the flow's terms or privacy URL. Any other link does nothing.
        binding.textviewEnableTermsTitle.setHtmlClickableLinks({
            when (it) {
                TERMS_URL_KEY -> Launcher.openUrl(P97IdentityFlow.termsUrl, requireActivity())
                PRIVACY_URL_KEY -> Launcher.openUrl(P97IdentityFlow.privacyUrl, requireActivity())
            }
        })
        viewModel.onTermsAccepted(false)
        binding.switchEnableTerms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTermsAccepted(isChecked)
        }
        // The row is tagged "terms", so it can be told apart from the other views in the
        // container.
        row.tag = "terms"
        return row
    }

    fun openPhoneScreen() {
        // Switches the flow's username type before navigating, and passes null as the navigation
        // argument.
        viewModel.setUserNameType("PhoneNumber")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idPhoneNumber(null))
    }

    companion object {
        /**
         * These must equal the link targets written in the localized terms HTML, or taps on those
         * links match neither branch.
         */
        private const val TERMS_URL_KEY = "#terms_url"
        private const val PRIVACY_URL_KEY = "#privacy_url"
    }
}
