/*
 * Screen where the user enters a gift card number and PIN and submits them for redemption through
 * RedeemSvaGiftCardViewModel. Each text edit is pushed into the view model as it happens. The Next
 * button and the keyboard Done key both call redeemGiftCardClicked. The fragment then renders the
 * view model's state flow as a loading spinner, the button's enabled state, error dialogs and
 * navigation to the success screen once the request completes.
 */
package com.p97.walletui.sva.redeem

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentRedeemSvaGiftBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemSvaGiftCardFragment : MvvmFragment<RedeemSvaGiftCardViewModel, FragmentRedeemSvaGiftBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_redeem_sva_gift

    override val viewModel by viewModel<RedeemSvaGiftCardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                navController.popBackStack()
            }
            buttonNext.setOnClickListener {
                viewModel.redeemGiftCardClicked()
            }

            edittextCardnumber.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Each edit passes the whole current text rather than the change, so the view
                    // model always holds the latest full value.
                    override fun afterTextChanged(s: Editable?) = viewModel.onCardNumberChanged(s.toString())
                }
            )

            edittextPin.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) = viewModel.onPinChanged(s.toString())
                }
            )
            // Done on the PIN keyboard submits only while the button is enabled, so it follows the
            // same filled-and-not-loading rule as the button.
            edittextPin.onClickKeyboardDoneButton { if (buttonNext.isEnabled) viewModel.redeemGiftCardClicked() }
        }

        // Runs for as long as the fragment's view lifecycleScope is active.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                with(viewBinding) {
                    progressBar.isVisible = state.isLoading
                    // Example: a filled form during a request has isFilled true and isLoading
                    // true, so the button stays disabled and cannot send a second request.
                    buttonNext.isEnabled = state.isFilled && !state.isLoading
                    state.error?.let {
                        // The error is cleared before the dialog is shown so that later state
                        // emissions do not show the same dialog again.
                        viewModel.clearError()
                        showInfoDialog(it.message)
                    }
                    // Navigates once, when the successful request has finished loading.
                    if (state.isSuccess && !state.isLoading) {
                        navController.navigate(RedeemSvaGiftCardFragmentDirections.actionRedeemSvaGiftCardToRedeemSvaGiftCardSuccess())
                    }
                }
            }
        }
    }
}
