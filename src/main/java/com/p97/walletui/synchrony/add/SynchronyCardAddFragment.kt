/*
 * Collects a Synchrony card's number, CVV, expiry date and optional ZIP code, then hands them to
 * SynchronyCardAddViewModel for submission. Text watchers format the fields, move the keyboard
 * from card number to CVV to expiry to ZIP, and clear the card number and CVV errors as the user
 * types. onCreateView must run before onViewCreated, because every listener uses the binding it
 * creates. The fragment observes the view model's error and next-step events, showing a dialog on
 * failure and navigating to the phone number screen on success.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.CVCTextWatcher
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentSynchronyCardAddBinding
import com.p97.walletui.utils.FourDigitCardFormatWatcher
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SynchronyCardAddFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentSynchronyCardAddBinding
    private val uiConfig by inject<WalletUiConfig>()
    /**
     * This is evaluated when the fragment is constructed, so the injected WalletUiConfig is
     * resolved then rather than on first use, and isProdMode returns this stored value.
     */
    private val prodMode = uiConfig.disableScreenshotsOnSecureScreens
    private val viewModel by viewModel<SynchronyCardAddViewModel>()

    override val isProdMode: Boolean get() = prodMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding viewLifecycleOwner lets layout expressions observe the view model
        // only while the view exists, and the lateinit binding is set here before onViewCreated
        // reads it.
        binding = FragmentSynchronyCardAddBinding.inflate(inflater, container, false).apply {
            viewModel = this@SynchronyCardAddFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        val cvcTextWatcher = CVCTextWatcher {
            showSoftKeyboard(binding.inputExpDate)
        }
        val expiryDateTextWatcher = ExpiryDateTextWatcher {
            showSoftKeyboard(binding.inputZipCode)
        }

        // The CVV field gets two watchers: this one, whose callback focuses the expiry field, and
        // the next one, which clears the CVV error after every edit.
        binding.inputCvv.addTextChangedListener(cvcTextWatcher)

        binding.inputCvv.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.clearCardCvvInputError()
            }

        })

        // The card number follows the same pattern: a format watcher whose callback focuses the
        // CVV field, then a watcher that clears the card number error.
        binding.inputCardNumber.addTextChangedListener(
            FourDigitCardFormatWatcher(19) {
                showSoftKeyboard(binding.inputCvv)
            })

        binding.inputCardNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.clearCardNumberInputError()
                }

        })

        binding.inputCardNumber.onClickKeyboardDoneButton {
            // Posting defers showing the CVV keyboard until the current editor action has been
            // handled.
            binding.inputCardNumber.post {
                showSoftKeyboard(binding.inputCvv)
            }
        }
        binding.inputExpDate.addTextChangedListener(expiryDateTextWatcher)

        binding.btnAdd.setOnClickListener {
            viewModel.submitCardData(
                    binding.inputCardNumber.text.toString(),
                    binding.inputCvv.text.toString(),
                    binding.inputExpDate.text.toString(),
                    binding.inputZipCode.text.toString().ifBlank {
                        null
                    }
            )
        }
        // Each error is sent as an AddPaymentFail broadcast before the dialog is shown.
        receive(viewModel.error) { error ->
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(error)
        }
        receive(viewModel.openNextStepEvent){
            val sessionId = viewModel.sessionId
            // Card fields fall back to empty strings when synchronyCard is null, but the ZIP code
            // is passed through as null when absent.
            val cardNumber = viewModel.synchronyCard?.cardNumber ?: ""
            val cvv = viewModel.synchronyCard?.cvv ?: ""
            val expire = viewModel.synchronyCard?.expire ?: ""
            val zipCode = viewModel.synchronyCard?.zipCode
            // The phone number list is converted to an array for the navigation arguments,
            // together with the session id and card fields.
            val action = SynchronyCardAddFragmentDirections.actionWalletModuleSynchronyCardAddFragmentToWalletModuleSynchronyPhoneNumberFragment(sessionId, cardNumber, cvv, expire, zipCode, viewModel.phoneNumbers.toTypedArray())
            navController.navigate(action)
        }
    }
}
