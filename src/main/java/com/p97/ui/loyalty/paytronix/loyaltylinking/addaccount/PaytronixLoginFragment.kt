/*
 * Shows a sign-in form for linking a loyalty account and hands the typed email and password to
 * PaytronixLoginViewModel, then reacts to what the view model reports. The layout is data-bound to
 * both this fragment and the view model, and uses the view's lifecycle owner so bound LiveData
 * stops updating once the view is gone. Editing either field clears that field's error. A
 * successful link shows a dialog that cannot be dismissed except by OK, which returns to the
 * loyalty list.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixLoginFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentPaytronixLoginBinding
    override val isProdMode = true
    private val viewModel: PaytronixLoginViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytronixLoginBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // This exposes the fragment to the layout as its view variable, so the layout can bind
        // public handlers such as onLoginClicked and onForgotPasswordClicked.
        binding.view = this
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in binding expressions, such as the input
        // errors, would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.onSuccessLoginEvent) {
            // The dialog is not cancelable, so pressing OK is the only way to leave it.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.AT_completed_account_added))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // With inclusive set to false, every destination above loyaltyListFragment is
                    // popped and the list itself stays on screen.
                    navController.popBackStack(R.id.loyaltyListFragment, false)
                }
                .show()
        }

        binding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit posts an empty error, so a message is removed as soon as the user
                // starts correcting the field.
                viewModel.clearEmailInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Both fields are read only when the button is clicked, and the view model does all
     * validation. The keyboard is hidden whether or not validation passes.
     */
    fun onLoginClicked() {
        viewModel.submitEmail(
            binding.edittextEmail.text.toString(),
            binding.edittextPassword.text.toString(),
        )
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

    fun onForgotPasswordClicked() {
        findNavController().navigate(PaytronixLoginFragmentDirections.actionPaytronixLoginFragmentToPaytronixResetPasswordFragment())
    }

}
