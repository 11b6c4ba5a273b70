/*
 * Asks the user whether to make a payment source the default. Both buttons call setAsPreferred on
 * the view model, one with true and one with false. The outcome arrives through two view model
 * streams that are subscribed in initReceivers. A wallet result navigates to the card details
 * screen, and an error opens an info dialog.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentSetAsPrefferedBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetAsPrefferedFragment : MvvmSecureFragment<SetAsPrefferedViewModel, FragmentSetAsPrefferedBinding>() {

    /**
     * Koin's inject is lazy, but isProdMode reads it during construction, so Koin must already be
     * started when this fragment is created.
     */
    private val uiConfig by inject<WalletUiConfig>()

    override val viewModel by viewModel<SetAsPrefferedViewModel>()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_set_as_preffered

    // Read once when the fragment is constructed
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Both buttons share one view model call and differ only in the flag; the result comes
        // back through the receivers, not as a return value.
        viewBinding.buttonNotNow.setOnClickListener { viewModel.setAsPreferred(false) }
        viewBinding.buttonUseAsDefault.setOnClickListener { viewModel.setAsPreferred(true) }

        initReceivers()
    }

    private fun initReceivers() {
        // The received wallet is passed both whole and as its id. isPreferred keeps its default of
        // false.
        receive(viewModel.navigateToWalletDetails) {
            navController.navigate(
                SetAsPrefferedFragmentDirections.actionSetAsPrefferedFragmentToCardDetailsFragment(
                    userPaymentSourceId = it.userPaymentSourceId,
                    wallet = it
                )
            )
        }

        // An error only shows a dialog; the screen stays open, so the user can press a button
        // again.
        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }
}
