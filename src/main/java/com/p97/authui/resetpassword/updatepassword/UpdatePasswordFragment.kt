/*
 * Binds UpdatePasswordViewModel into its layout and, on Next, sends both typed passwords to
 * submitPassword; editing either field clears the shown error. When the session becomes
 * AUTHORIZED, the view model fires openHomeScreen and this screen opens the home deep link. Errors
 * appear in an info dialog, and the toolbar icon pops back.
 */
package com.p97.authui.resetpassword.updatepassword

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.p97.authui.databinding.FragmentUpdatePasswordBinding
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The last screen of a password reset: the new password, typed twice, then home.
 */
class UpdatePasswordFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: UpdatePasswordViewModel by viewModel()
    private lateinit var binding: FragmentUpdatePasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        // LiveData bound in the layout needs this owner to update with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.openHomeScreen) { findNavController().navigate(Uri.parse("p97://HomeFragment")) }
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.error.observe(viewLifecycleOwner) { showInfoDialog(it) }
        binding.pvvPassword.passwordEditText = binding.edittextPassword
        binding.edittextPassword.doAfterTextChanged { viewModel.clearPasswordInputError() }
        // Both fields clear the one shared error, since a mismatch can be fixed in either of them.
        binding.edittextPasswordConfirm.doAfterTextChanged { viewModel.clearPasswordInputError() }
        binding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The passwords are not trimmed, so spaces count as part of them.
            viewModel.submitPassword(
                binding.edittextPassword.text.toString(),
                binding.edittextPasswordConfirm.text.toString()
            )
        }
    }
}
