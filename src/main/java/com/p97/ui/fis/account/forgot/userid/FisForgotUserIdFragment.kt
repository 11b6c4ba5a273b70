/*
 * Collects an e-mail address and passes it to FisForgotUserIdViewModel when btnNext is tapped. The
 * view model validates the address and runs the request only when it is valid. Success arrives
 * through onSuccess and opens the completion screen, and failures arrive through error as an info
 * dialog. Editing the field clears any e-mail error already shown.
 */
package com.p97.ui.fis.account.forgot.userid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisForgotUserIdFragment : MvvmFragment<FisForgotUserIdViewModel, FragmentFisForgotUserIdBinding>() {

    /**
     * Binding variable ids that the base class uses to put this fragment and its view model into
     * the layout.
     */
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_fis_forgot_user_id
    override val viewModel: FisForgotUserIdViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so a validation message goes away as soon as the user
                // types.
                viewModel.clearEmailError()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submit(viewBinding.inputEmail.text.toString())
        }

        // Fires once for each successful request and moves on to the completion screen.
        receive(viewModel.onSuccess) {
            navController.navigate(
                FisForgotUserIdFragmentDirections
                    .actionFisForgotUserIdFragmentToFisForgotUserIdCompleteFragment()
            )
        }

        receive(viewModel.error) { showInfoDialog(it) }
    }
}
