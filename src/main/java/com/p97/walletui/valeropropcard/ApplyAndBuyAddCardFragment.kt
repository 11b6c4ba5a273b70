/*
 * Collects a card number, expiry date and ZIP code, checks them locally, and passes them to the
 * view model's addCard only when all checks pass. Focus changes swap the heading text and clear
 * that field's error. Keyboard Done and the expiry watcher move input forward from card to expiry
 * to ZIP. The view model's error stream opens a dialog, and its wallet stream navigates to the
 * success screen once a payment source id is present.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyAndBuyAddCardFragment :
    MvvmSecureFragment<ApplyAndBuyAddCardViewModel,
        FragmentApplyAndBuyAddCardBinding>() {

    private val uiConfig: WalletUiConfig by inject()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_apply_and_buy_add_card
    override val viewModel: ApplyAndBuyAddCardViewModel by viewModel()
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * This is lazy so viewBinding is first read in initTextWatchers, after the view exists. One
     * listener serves all three fields and picks the field by view id. Losing focus does nothing,
     * so the heading keeps the description of the last focused field.
     */
    private val onCardDataFocusChangeListener by lazy {
        View.OnFocusChangeListener { view, hasFocus ->
            when (view.id) {
                viewBinding.edittextCardnumber.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.pzv5_aab_add_card_number_description)
                        // Clearing the error on focus removes any message isFieldsValid set, so
                        // the field shows no error while the user corrects it.
                        viewBinding.textinputlayoutCardnumber.error = ""
                    }
                }
                viewBinding.edittextEpxdate.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.pzv5_add_card_expiration_description)
                        viewBinding.textinputlayoutExpdate.error = ""
                    }
                }
                viewBinding.edittextZip.id -> {
                    if (hasFocus) {
                        viewBinding.textviewTitle.text =
                            localized(R.string.pzv5_add_card_zip_description)
                        viewBinding.textinputlayoutZip.error = ""
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Nothing is sent unless every field passes; a failing field only gets an error on its
        // layout. The raw text is passed on, so any spaces in the card number are kept.
        viewBinding.buttonAdd.setOnClickListener {
            if (isFieldsValid()) {
                viewModel.addCard(
                    cardNumber = viewBinding.edittextCardnumber.text.toString(),
                    expDate = viewBinding.edittextEpxdate.text.toString(),
                    zipCode = viewBinding.edittextZip.text.toString()
                )
            }
        }

        initTextWatchers()

        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }

        // A wallet whose userPaymentSourceId is null is ignored, and the user stays on this
        // screen.
        receive(viewModel.wallet) { wallet ->
            wallet.userPaymentSourceId?.let { userPaymentSourceId ->
                navController.navigate(
                    R.id.addCardSuccessFragment,
                    bundleOf("userPaymentSourceId" to userPaymentSourceId)
                )
            }
        }
    }

    private fun initTextWatchers() {
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton {
            onEndInputCardNumber()
        }
        viewBinding.edittextEpxdate.onClickKeyboardDoneButton {
            onEndInputExpDate()
        }
        // The watcher's callback moves the keyboard to the ZIP field, so a completed expiry date
        // advances the same way pressing Done does.
        viewBinding.edittextEpxdate.addTextChangedListener(
            ExpiryDateTextWatcher {
                showSoftKeyboard(viewBinding.edittextZip)
            }
        )

        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    private fun onEndInputCardNumber() {
        // post runs the focus change after the current key event has been handled, not inside it.
        viewBinding.edittextEpxdate.post {
            showSoftKeyboard(viewBinding.edittextEpxdate)
        }
    }

    private fun onEndInputExpDate() {
        // This is posted through the expiry field's queue, but it moves focus to the ZIP field.
        viewBinding.edittextEpxdate.post {
            showSoftKeyboard(viewBinding.edittextZip)
        }
    }

    /**
     * Every check runs even after one fails, so all field errors show at once instead of one per
     * tap.
     */
    private fun isFieldsValid(): Boolean {
        var result = true
        if (viewBinding.edittextCardnumber.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutCardnumber.error =
                localized(R.string.required_field_is_empty)
        } else if (
            viewBinding.edittextCardnumber.text.toString().trim().replace(" ", "").length < 12
        ) {
            // Spaces are removed before counting, so "4111 1111 111" leaves 11 characters and
            // fails. Any 12 or more characters pass, because this branch checks neither digits nor
            // a checksum.
            result = false
            viewBinding.textinputlayoutCardnumber.error =
                localized(R.string.pzv5_synchrony_invalid_card_number)
        }
        if (viewBinding.edittextZip.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutZip.error =
                localized(R.string.required_field_is_empty)
        }
        if (viewBinding.edittextEpxdate.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutExpdate.error =
                localized(R.string.required_field_is_empty)
        } else if (!isCardDateValid(viewBinding.edittextEpxdate.text.toString())) {
            result = false
            viewBinding.textinputlayoutExpdate.error =
                localized(R.string.pzv5_addcard_label_invalid_exp_date)
        }

        return result
    }

    /**
     * The length check comes first, so any input that is not exactly four characters fails before
     * the calendar is read.
     */
    private fun isCardDateValid(date: String) =
        date.length == 4 && isInFuture(date)

    // cardDate is MMYY; valid only if it is not before the current month
    private fun isInFuture(cardDate: String): Boolean {
        return try {
            // Integer division by 100 gives the month and modulo 100 gives the year. "-123" has
            // four characters but gives month -1, and "1329" gives month 13; the range check
            // rejects both.
            val month = cardDate.toInt() / 100
            if (month !in 1..12) {
                return false
            }
            val cardDateYear = cardDate.toInt() % 100
            val calendar = Calendar.getInstance()
            val currentDateYear = calendar[Calendar.YEAR] % 100
            val currentDateMonth = calendar[Calendar.MONTH] + 1
            // Both years are two-digit. A card that expires in the current month is accepted,
            // since it stays valid until the end of that month.
            if (cardDateYear == currentDateYear)
                month >= currentDateMonth
            else cardDateYear > currentDateYear
        } catch (e: NumberFormatException) {
            // Input with non-digits, such as "12/5", makes toInt throw, and it ends up here as
            // invalid.
            false
        }
    }
}
