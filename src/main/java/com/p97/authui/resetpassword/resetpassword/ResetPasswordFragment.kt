/*
 * Inflates its binding with the view lifecycle as owner and the view model bound into the layout.
 * Next trims the typed e-mail and passes it to submitEmail, typing clears the field error, and
 * errors appear in an info dialog. When the view model's openConfirmCodeScreen event fires, the
 * fragment navigates to the confirm-code screen; the toolbar icon pops back.
 */
package com.p97.authui.resetpassword.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.authui.R
import com.p97.authui.databinding.FragmentResetPasswordBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Takes the e-mail of the account whose password is reset; the session then sends a code.
 */
class ResetPasswordFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: ResetPasswordViewModel by viewModel()
    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // LiveData bound in the layout only updates while the binding has a lifecycle owner, here
        // the view's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event fires once the session reaches PASS_SMS_VERIFY after the e-mail was sent.
        receive(viewModel.openConfirmCodeScreen) {
            findNavController().navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }
        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Trimmed so that spaces at either end do not fail the format check.
            viewModel.submitEmail(binding.inputEmail.text.toString().trim())
        }
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the shown error as soon as the user starts correcting the input;
                // the other two callbacks are left empty.
                viewModel.clearEmailInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
