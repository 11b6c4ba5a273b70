/*
 * Runs the change-email screen: the user types the new address twice, the fragment checks that
 * both entries match, and only then passes the first entry to the view model's submitEmail. The
 * view model answers through observed streams: error shows a dialog, loading toggles the Next
 * button, and openSmsVerificationScreenEvent carries the email on to the verification screen in
 * email mode. Each edit in either field is forwarded to the view model as it happens.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.showSoftKeyboard
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentChangeEmailBinding
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeEmailFragment : MvvmFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_change_email
    override val viewModel: ChangeEmailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.openSmsVerificationScreenEvent){
            // Reuses the SMS verification destination for email: phoneNumber is left empty and
            // isEmailVerification is true, so the email from the event is the value that screen
            // receives.
            navController.navigateSafe(
                ChangeEmailFragmentDirections.actionChangeEmailFragmentToSmsVerificationFragment(phoneNumber = "", isEmailVerification = true, email = it)
            )
        }

        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()

        // Setting filters replaces the whole InputFilter array, so any filter declared for these
        // fields in the layout, such as a maxLength, no longer applies.
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf(EmojiExcludeFilter())

        // Always show Keyboard
        viewBinding.edittextEmail.showSoftKeyboard()

        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Next stays disabled while loading is true, so a second tap cannot submit again
            // mid-request.
            viewBinding.buttonNext.isEnabled = !it
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Tied to viewLifecycleOwner, the callback is removed with the view; system back and the
        // toolbar arrow both end in closeFragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            if (viewBinding.edittextEmail.text.toString() != viewBinding.edittextEmailConfirm.text.toString()) {
                showInfoDialog(getLocalizedString(R.string.pzv5_emails_are_not_equal_error))
                return@setOnClickListener
            }

            viewModel.submitEmail(viewBinding.edittextEmail.text.toString())
        }

        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
                viewModel.onEmailChanged(s.toString())
            }
        })

        viewBinding.edittextEmailConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailVerifyChanged(s.toString())
            }
        })

    }

}
