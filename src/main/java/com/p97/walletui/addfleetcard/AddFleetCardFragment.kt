/*
 * Screen for adding a fleet card. Every change to the card number field is passed to the view
 * model. The fragment then reacts to three view model streams: it hands prompt data back to the
 * view model, opens the success screen with the new payment source id, and shows error dialogs.
 * The toolbar's back button hides the keyboard before navigating up.
 */
package com.p97.walletui.addfleetcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddFleetCardBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddFleetCardFragment : MvvmFragment<AddFleetCardViewModel, FragmentAddFleetCardBinding>() {

    override val layoutRes = R.layout.fragment_add_fleet_card
    override val viewModel: AddFleetCardViewModel by viewModel()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    private val uiConfig: WalletUiConfig by inject()
    /**
     * Read once, when the fragment is constructed, which resolves uiConfig at that point.
     */
    val isProdMode = uiConfig.disableScreenshotsOnSecureScreens

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            // Hide the keyboard before leaving so it does not stay open over the previous screen.
            KeyboardUtils.hideSoftKeyboard(activity)
            navController.navigateUp()
        }

        viewBinding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The raw text is passed on after each edit; any parsing is left to the view
                // model.
                viewModel.onCardNumberChanged(s.toString())
            }
        })

        with(viewModel) {
            // Prompt data is passed straight back to the view model rather than handled in the
            // fragment.
            receive(openPrompts) { pair ->
                viewModel.onShowFleetPrompts(pair)
            }
            receive(openCardDetails) { userPaymentSourceId ->
                openCardDetails(userPaymentSourceId)
            }
            receive(error) {
                showInfoDialog(it)
            }
        }
    }

    private fun openCardDetails(userPaymentSourceId: Int) {
        // Navigates by destination id; the "userPaymentSourceId" key must match the argument name
        // the success fragment reads.
        navController.navigate(
            R.id.addFleetCardSuccessFragment,
            bundleOf("userPaymentSourceId" to userPaymentSourceId)
        )
    }
}
