/*
 * Screen for editing a card's nickname. The view model is created with the wallet and payment
 * source id from the navigation arguments, and Done passes the typed text to saveCardName. When
 * the view model signals leaveScreenEvent, the fragment publishes the field's text as a fragment
 * result and pops back. The card's current nickname is cached from viewModel.wallet so that Done
 * is enabled only for a real change.
 */
package com.p97.walletui.nickname

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.showSoftKeyboard
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentCardNicknameBinding
import com.p97.walletui.utils.longToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardNicknameFragment : MvvmFragment<CardNicknameViewModel, FragmentCardNicknameBinding>() {

    private val args: CardNicknameFragmentArgs by navArgs()
    /**
     * This stays null until viewModel.wallet emits, and until then checkField compares the text
     * against null.
     */
    private var nickName: String? = null

    override val layoutRes: Int
        get() = R.layout.fragment_card_nickname
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewModel: CardNicknameViewModel by viewModel {
        parametersOf(args.wallet, args.userPaymentSourceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initReceivers()
        initListeners()
        showSoftKeyboard(viewBinding.edittextNickname)
    }

    private fun initReceivers() {
        receive(viewModel.onShowError) { message -> context?.let { longToast(message.orEmpty(), it) } }
        receive(viewModel.leaveScreenEvent) {
            // The result goes to the activity's fragment manager under NICKNAME_KEY_ARG, so the
            // listener must be registered there with the same key. The text is re-read from the
            // field at event time rather than taken from what was saved.
            requireActivity().supportFragmentManager.setFragmentResult(
                NICKNAME_KEY_ARG, bundleOf(
                    NICKNAME_KEY_ARG to viewBinding.edittextNickname.text.toString()
                )
            )
            findNavController().popBackStack()
        }
        receive(viewModel.wallet) { card ->
            nickName = card?.nickName
        }
    }

    private fun initListeners() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            closeFragment()
        }

        viewBinding.buttonDone.setOnClickListener {
            viewModel.saveCardName(viewBinding.edittextNickname.text.toString())
        }

        // Done is only updated after the first text change, so its state before any typing comes
        // from the layout.
        checkOnDoneAvailabilityButton()
    }

    private fun checkOnDoneAvailabilityButton() {
        viewBinding.edittextNickname.checkField { isValid ->
            viewBinding.buttonDone.isEnabled = isValid
        }
    }


    // Valid only when the entered text differs from the current nickname
    private fun TextInputEditText.checkField(isValidAction: (Boolean) -> Unit) {
        // For nickname "Gas", typing "Gas" gives false, while clearing the field gives true,
        // because the old nickname is non-empty and "" differs from it. If both the nickname and
        // the text are empty, the result is false.
        doAfterTextChanged {
            isValidAction.invoke(
                (!nickName.isNullOrEmpty() || !text.isNullOrEmpty())
                        && (text.toString() != nickName)
            )
        }
    }

    companion object {
        const val NICKNAME_KEY_ARG = "NICKNAME_KEY_ARG"
    }
}
