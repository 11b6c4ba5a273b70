/*
 * Lets the user request a password reset for a loyalty account by entering an email. Data binding
 * gives the layout this fragment and the view model. The Next action hands the typed text to the
 * view model, which validates it and posts a field error or runs the reset request. The fragment
 * observes two results: a success event switches the screen into a resend state, and an error key
 * is shown as a long toast. Any edit to the email field clears the current field error.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixResetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixResetPasswordFragment : BaseSecureFragment(), LiveDataReceiver {

    private val viewModel: PaytronixResetPasswordViewModel by viewModel()
    private lateinit var binding: FragmentPaytronixResetPasswordBinding

    override val isProdMode: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytronixResetPasswordBinding.inflate(inflater, container, false)
        // Toolbar back pops this destination through the navigation controller instead of
        // finishing the activity.
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.view = this
        binding.viewModel = viewModel
        // Without a lifecycle owner, bound LiveData such as emailInputError would not refresh the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.onShowLinkSetEvent) { onShowLinkSet() }
        receive(viewModel.error) { error ->
            Toast.makeText(context, getLocalizedString(error), Toast.LENGTH_LONG).show()
        }
        binding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing on every edit stops an old validation message from staying while the user
            // corrects the address.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.clearEmailInputError()
            }
        })
    }

    /**
     * The raw field text is passed untrimmed, and all validation happens in the view model.
     */
    fun onNextClicked() {
        viewModel.submitEmail(binding.edittextEmail.text.toString())
    }

    private fun onShowLinkSet() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // After a successful request the same button becomes a resend action, and pressing it
        // calls submitEmail again with the current text.
        binding.buttonNext.text = getLocalizedString(R.string.AT_forgot_password_resend)
        binding.textviewDescription.show()
    }
}
