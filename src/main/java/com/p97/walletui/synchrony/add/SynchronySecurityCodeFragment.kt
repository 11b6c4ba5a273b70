/*
 * Screen where the user enters a security code while adding a Synchrony card. Taps on resend and
 * next, and every edit of the input field, are forwarded to SynchronySecurityCodeViewModel. The
 * fragment subscribes to three view model events: error messages shown in an info dialog, a resend
 * confirmation shown the same way, and navigation to card details. Editing the field clears any
 * input error, so a message for a rejected code does not linger while the user retypes.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronySecurityCodeFragment :
    MvvmFragment<SynchronySecurityCodeViewModel, FragmentSynchronySecurityCodeBinding>() {

    override val layoutRes: Int = R.layout.fragment_synchrony_security_code
    override val viewBR = 0
    override val viewModelBR = BR.viewModel
    override val viewModel: SynchronySecurityCodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            // The argument 2 is passed to requestOTP as it stands.
            buttonResend.setOnClickListener { this@SynchronySecurityCodeFragment.viewModel.requestOTP(2) }
            buttonNext.setOnClickListener {
                // The raw field text is passed as is, with no trimming or length check in the
                // fragment.
                this@SynchronySecurityCodeFragment.viewModel.submitSecurityCode(code = inputSecurityCode.text.toString())
            }

            inputSecurityCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, deletions included.
                    this@SynchronySecurityCodeFragment.viewModel.clearSecurityCodeInputError()
                }
            })


            with(this@SynchronySecurityCodeFragment.viewModel) {
                receive(showErrorMessage, ::showInfoDialog)

                receive(openSynchronyCreditCardEvent) {
                    // The event payload supplies both the payment source id and the wallet
                    // argument. isPreferred keeps its default of false.
                    navController.navigate(
                        SynchronySecurityCodeFragmentDirections.actionToCardDetailsFragment(it.userPaymentSourceId, it))
                }

                receive(smsResentEvent) {
                    showSendCodeMessage()
                }
            }
        }
    }

    private fun showSendCodeMessage() {
        // Reuses the info dialog that errors use, showing a localized confirmation text.
        showInfoDialog(getLocalizedString(R.string.verification_code_sent))
    }
}
