/*
 * A screen for entering a referral code. It opens the keyboard on the code field and enables the
 * Add button only while the field holds non-blank text and nothing is loading. On click it sends
 * the code through the view model. When the view model reports success, it posts the field's text
 * to the activity's fragment manager under "referral_code_result" for a listener registered there.
 * Loading, back navigation and errors are observed from the same view model.
 */
package com.p97.authui.p97identity.addreferralcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentAddReferralCodeBinding
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddReferralCodeFragment : MvvmFragment<AddReferralCodeViewModel, FragmentAddReferralCodeBinding>() {
    override val viewModel: AddReferralCodeViewModel by viewModel()

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_add_referral_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        showSoftKeyboard(viewBinding.referralCodeEditText)
        viewBinding.referralCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(input: Editable?) {
                // The button tracks typing here. onLoadingChange applies the same text check
                // together with the loading state.
                viewBinding.buttonAdd.isEnabled = !input.isNullOrBlank()
            }

        })
        viewBinding.buttonAdd.setOnClickListener {
            // The keyboard is hidden before the request so it doesn't cover the progress indicator
            // or a dialog.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.addReferralCode(
                    navController,
                    viewBinding.referralCodeEditText.text.toString()
            )
        }

        receive(viewModel.addReferralCodeSuccess) {
            // A false result posts nothing. The field is read when the event arrives, not when the
            // code was sent.
            if (it)
                requireActivity().supportFragmentManager.setFragmentResult(
                        "referral_code_result",
                        bundleOf("referral_code" to viewBinding.referralCodeEditText.text.toString())
                )
        }
        receive(viewModel.loading, ::onLoadingChange)
        receive(viewModel.navigateBackEvent) {
            Navigation.findNavController(view).popBackStack()
        }
        receive(viewModel.error, ::onError)
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.isVisible = isLoading
        // The blank check is repeated so the button does not become enabled for an empty field
        // when loading ends.
        viewBinding.buttonAdd.isEnabled = !isLoading && !viewBinding.referralCodeEditText.text.isNullOrBlank()

    }
    private fun onError(errorText: String?) {
        // A null error shows no dialog.
        errorText?.let { showInfoDialog(it) }
    }
}
