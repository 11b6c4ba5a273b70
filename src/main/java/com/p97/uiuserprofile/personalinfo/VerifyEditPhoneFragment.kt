/*
 * Drives the screen that verifies a phone edit by code, with layout state bound to
 * VerifyEditPhoneViewModel. Button taps and text edits call into the view model, which reports
 * back through the error, completion and back events observed in onViewCreated. Both the toolbar
 * close icon and the system back press call reset on the view model before popping the back stack.
 * The back callback is added in onResume and removed in onPause, so it only intercepts back
 * presses while the fragment is resumed.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEditPhoneFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentVerifyEditPhoneBinding
    val viewModel: VerifyEditPhoneViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVerifyEditPhoneBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets the LiveData used in the layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.apply {
            setNavigationIcon(R.drawable.toolbar_close)
            // Resets the view model before popping, so the flow is cleared whichever way the user
            // leaves.
            setNavigationOnClickListener {
                backPress()
                findNavController().popBackStack()
            }
        }

        binding.buttonNext.setOnClickListener {
            // Hides the keyboard before submitting, so it does not cover whatever the result
            // shows.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitCode(binding.inputVerificationCode.text.toString())
        }

        binding.buttonResend.setOnClickListener {
            viewModel.resendPhoneVerification()
            // The dialog is shown right after the resend call and does not wait for that request's
            // outcome.
            showSendCodeMessage()
        }

        binding.inputVerificationCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the code clears the current input error.
                viewModel.clearCodeInputError()
            }
        })

        // Errors go back to the view model, which shows them as the code field's input error.
        receive(viewModel.error){ error ->
            viewModel.sendCodeInputError(error)
        }

        receive(viewModel.openOnCompleteEvent){
            onVerifyCompleted()
        }

        receive(viewModel.backEvent){
            findNavController().popBackStack()
        }
    }

    //Resets the verify flow before navigating back
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback was added without a lifecycle owner, so it must be removed here by hand or
        // it keeps handling back presses.
        backPressedCallback.remove()
    }
    override fun onResume() {
        super.onResume()
        // Registered again on each resume, which pairs with the removal in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
    private fun backPress(){
        viewModel.reset()
    }

    private fun showSendCodeMessage(){
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.verification_code_sent))
            .setPositiveButton(getLocalizedString(R.string.p66_custom_ok_bttn), null)
            .show()
    }

    private fun onVerifyCompleted(){
        // Completion closes the screen through BaseFragment's closeFragment rather than popping
        // the back stack directly.
        closeFragment()
    }
}
