/*
 * Screen for adding a gift card: the user types a card number and security code, which are checked
 * here before being handed to the view model's addCard. The view model then reports either an
 * error, shown as a dialog after an analytics broadcast, or an openCardDetailsEvent carrying the
 * new payment source id, which moves to the card details screen. Field error messages live in the
 * view model and reach the layout through data binding. Each error is set by the checks and
 * cleared whenever its field is edited.
 */
package com.p97.walletui.prepaidcard.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddGiftCardBinding
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddGiftCardFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig: WalletUiConfig by inject<WalletUiConfig>()
    /**
     * Read once, when the fragment is constructed; isProdMode reports this value to the base class
     * for every later check.
     */
    private val prodMode = uiConfig.disableScreenshotsOnSecureScreens

    private val viewModel: AddGiftCardViewModel by viewModel()

    private lateinit var binding: FragmentAddGiftCardBinding

    /**
     * Minimum count of card number characters once spaces are removed.
     */
    private val cardNumberLength = 19
    /**
     * Minimum security code length; unlike the card number, spaces are not stripped before it is
     * compared.
     */
    private val securityCodeLength = 4

    override val isProdMode: Boolean get() = prodMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddGiftCardBinding.inflate(inflater, container, false)
        // The layout is bound to the view model, so input error texts set by the checks below
        // appear without further calls here.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.progressBar.hide()

        // Hides the keyboard before leaving, so it does not stay open over the previous screen.
        binding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            findNavController().navigateUp()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the failed add as an analytics event before showing the error text to the user.
        receive(viewModel.error) {
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(it)
        }

        viewModel.openCardDetailsEvent.observe(viewLifecycleOwner) { userPaymentSourceId ->
            openCardDetails(userPaymentSourceId!!)
        }

        // Posting delays the keyboard request until the view has been attached and can take focus.
        binding.etCardNumber.post {
            showSoftKeyboard(binding.etCardNumber)
        }

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit removes the card number error, so an old message never stays next to
                // corrected input.
                viewModel.clearCardNumberInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etSecurityCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearSecurityCodeInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Nothing is sent unless every local check passes; failed checks only set field errors.
        binding.addButton.setOnClickListener {
            val isAllFieldsValid = isFieldsValid()
            if (isAllFieldsValid) {
                startCreateCardFlow()
            }
        }
    }

    private fun openCardDetails(userPaymentSourceId: Int) {
        val directions =
            AddGiftCardFragmentDirections.actionAddCardFragmentToGiftCardDetailsFragment(
                userPaymentSourceId,
                null
            )
        findNavController().navigateSafe(directions)
    }

    private fun startCreateCardFlow() {
        viewModel.addCard(
            binding.etCardNumber.text.toString(),
            "",
            binding.etSecurityCode.text.toString()
        )
    }

    private fun isFieldsValid(): Boolean {
        // Both fields are always checked, so both error messages can appear after one tap. For
        // example, "1234 5678 9012 3456" has 16 digits once spaces are removed, and 16 < 19, so it
        // is rejected as invalid.
        val isCardNumberValid = if (binding.etCardNumber.text.isNullOrEmpty()) {
            viewModel.setCardNumberInputError(localized(R.string.required_field_is_empty))
            false
        } else if (binding.etCardNumber.text.toString().replace(" ", "").length < cardNumberLength) {
            viewModel.setCardNumberInputError(localized(R.string.pzv5_gc_invalid))
            false
        } else {
            true
        }

        return if (binding.etSecurityCode.text.isNullOrEmpty()) {
            viewModel.setSecurityCodeInputError(localized(R.string.required_field_is_empty))
            false
        } else if (binding.etSecurityCode.text.toString().length < securityCodeLength) {
            viewModel.setSecurityCodeInputError(localized(R.string.pzv5_gc_security_code_invalid))
            false
        }else{
            // Reached only when the security code passes, e.g. "123" fails because 3 < 4, so the
            // overall result needs both fields to pass.
            isCardNumberValid
        }
    }
}
