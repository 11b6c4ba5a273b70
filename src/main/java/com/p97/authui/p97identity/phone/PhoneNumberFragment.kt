/*
 * Phone-number entry screen of the identity flow, used for sign-up and for account recovery. The
 * phone field gets a formatting watcher, and the country dropdown shares the view model's
 * selectedPhoneCode with it; picking a country re-targets that watcher. The Next button may first
 * require the terms switch, then passes the raw text and session step to viewModel.submitPhone.
 * The view model answers through openVerifyPhoneScreenEvent, which navigates to verification, or
 * through error, which shows a dialog.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.materialswitch.MaterialSwitch
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idPhoneNumberBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.CountryPhone
import com.p97.common.utils.InternationalPhoneTextWatcher
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.makeLinks
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneNumberFragment :
    MvvmFragment<PhoneNumberViewModel, FragmentP97idPhoneNumberBinding>() {
    /**
     * Kept as a field so a later country pick can change its formatting; it stays null until
     * setupPhoneEditText runs.
     */
    var textWatcher: InternationalPhoneTextWatcher? = null

    private val config: AuthUiConfig by inject()

    override val viewModel: PhoneNumberViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_phone_number

    private val args: PhoneNumberFragmentArgs by navArgs()

    /**
     * Set only when the terms row is built, so it stays null for password reset or when a session
     * step is given.
     */
    private var switchEnableTerms: MaterialSwitch? = null

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached; the
     * list is read from the view model at that moment.
     */
    val adapter: ArrayAdapter<CountryPhone> by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            viewModel.phoneCodeList
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhoneEditText()
        setupCountryDropdown()
        // Reset mode adds a back arrow, drops the helper text and relabels the toolbar and button.
        if (P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD) {
            viewBinding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
            viewBinding.inputLayoutPhoneNumber.helperText = null
            viewBinding.materialtoolbar.title = getLocalizedString(R.string.pzv5_recover_account)
            viewBinding.btnNext.setText(getLocalizedString(R.string.pzv5_common_next))
        }
        // The email option shows only in reset mode and only when more than one username type
        // exists; with a single type it stays hidden.
        viewBinding.buttonSignInByEmail.isVisible =
            P97IdentityFlow.operation == AuthOperationType.RESET_PASSWORD &&
                    P97IdentityFlow.availableUserNameTypes.size > 1

        receive(viewModel.openVerifyPhoneScreenEvent) {
            openVerifyFragment()
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Bound to viewLifecycleOwner so the callback is removed with the view; back press and the
        // toolbar arrow both lead to closeFragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                closeFragment()
            }
        )
        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(getLocalizedString(it))
        }

        // A null session step marks the first screen of the flow, which is the only case that
        // shows the terms row.
        val sessionStep = args.sessionStep
        viewBinding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // check does user need to accept terms
            // since we show it only if we don't have session step as input parameter
            // - we also need to check it before sending phone number
            if (P97IdentityFlow.config.termsOnFirstScreen &&
                sessionStep == null &&
                P97IdentityFlow.operation == AuthOperationType.SIGN_UP &&
                (switchEnableTerms?.isChecked ?: return@setOnClickListener).not()
            ) return@setOnClickListener
            // Reached when terms are not required or the switch is checked; if terms are required
            // but the switch is null, the elvis return also stops the click.
            viewModel.submitPhone(
                navController,
                viewBinding.inputPhoneNumber.text.toString(),
                sessionStep,
            )
        }

        // if we require terms from first screen and don't have any sections from back-end
        // will add standard new type of terms
        if (P97IdentityFlow.config.termsOnFirstScreen &&
            P97IdentityFlow.operation == AuthOperationType.SIGN_UP &&
            sessionStep == null
        ) {
            // The key "terms" becomes the tag of the returned view.
            val enableTermsView = createTermsRow("terms")
            viewBinding.phoneContentContainer.addView(enableTermsView)
        }
        viewBinding.btnRef.setOnClickListener {
            navController.navigate(R.id.action_global_p97id_refer_friend)
        }
    }

    /**
     * The formatter is seeded with the current selection; the second watcher clears the input
     * error on every edit.
     */
    private fun setupPhoneEditText() {
        textWatcher = InternationalPhoneTextWatcher(
            viewModel.selectedPhoneCode.countryCode,
            viewModel.selectedPhoneCode.phoneCode
        )
        viewBinding.inputPhoneNumber.addTextChangedListener(textWatcher)
        viewBinding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupCountryDropdown() {
        viewBinding.inputCountryCode.setAdapter(adapter)
        // The boolean argument of AutoCompleteTextView.setText turns on filtering only when a
        // permitted country code is configured.
        viewBinding.inputCountryCode.setText(
            viewModel.selectedPhoneCode.toString(),
            config.permittedCountryPhoneCode != null
        )
        // Updates both the view model and the formatter, so the submitted code and the on-screen
        // format stay in step.
        viewBinding.inputCountryCode.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { code ->
                viewModel.selectedPhoneCode = code
                textWatcher?.updateCountry(code.countryCode, code.phoneCode)
            }
        }
    }

    /**
     * Called when the view model raises openVerifyPhoneScreenEvent.
     */
    fun openVerifyFragment() {
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }

    /**
     * Inflates the row without attaching it, builds the footer text, links the two policy names to
     * their URLs and stores the switch used by the Next check.
     */
    private fun createTermsRow(inputKeyName: String): View {
        val enableTermsView = P97idTermsItemBinding.inflate(
            layoutInflater,
            viewBinding.phoneContentContainer,
            false
        )
        val enableSwitch = enableTermsView.enableTerms

        // Each "##...##" placeholder is replaced by the same localized title that makeLinks later
        // searches for, so the linked words match the shown text.
        val termsText = localized(R.string.pzv5_accept_terms_section_footer)
            .replace("##Terms and Conditions##", localized(R.string.pzv5_terms_and_conditions))
            .replace("##Privacy Policy##", localized(R.string.pzv5_privacy_policy))

        enableTermsView.textviewEnableTermsTitle.text = termsText

        enableTermsView.textviewEnableTermsTitle.makeLinks(
            *arrayOf(
                localized(R.string.pzv5_terms_and_conditions) to View.OnClickListener {
                    Launcher.openUrl(
                        P97IdentityFlow.termsUrl,
                        requireActivity()
                    )
                },
                localized(R.string.pzv5_privacy_policy) to View.OnClickListener {
                    Launcher.openUrl(
                        P97IdentityFlow.privacyUrl,
                        requireActivity()
                    )
                },
            )
        )

        // The Next button reads switchEnableTerms, while enableTerms is the view that is tagged
        // and returned.
        switchEnableTerms = enableTermsView.switchEnableTerms
        enableSwitch.tag = inputKeyName
        return enableSwitch
    }

    /**
     * Marks the username type as "Email" before moving to the email entry screen.
     */
    fun openEmailScreen() {
        viewModel.setUserNameType("Email")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idEnterEmail())
    }
}
