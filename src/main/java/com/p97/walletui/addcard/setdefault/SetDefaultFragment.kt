/*
 * Screen that offers to make a just-added payment card the preferred one. On creation it starts
 * loading the wallet, then wires two buttons. "Set preferred" goes through the view model, which
 * raises navigateToWalletDetails once the update succeeds. "Not now" navigates at once, and both
 * paths end in openCardDetails.
 */
package com.p97.walletui.addcard.setdefault

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavOptions
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSetDefaultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SetDefaultFragment :
    MvvmFragment<SetDefaultViewModel, FragmentSetDefaultBinding>() {

    override val viewBR = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes = R.layout.fragment_set_default
    override val viewModel: SetDefaultViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the asynchronous fetch; until it completes, viewModel.wallet holds no value.
        viewModel.loadWallet()
        viewBinding.buttonSetPreferred.setOnClickListener {
            viewModel.setAsPreferred(true)
        }
        viewBinding.buttonNotNow.setOnClickListener {
            openCardDetails()
        }

        receive(viewModel.navigateToWalletDetails){ wallet ->
            openCardDetails()
        }
    }

    private fun openCardDetails() {
        // Pops this screen inclusively off the back stack, so going back from card details skips
        // it.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.setDefaultFragment, true).build()
        navController.navigate(
            R.id.cardDetailsFragment, Bundle().apply {
                putInt("userPaymentSourceId", viewModel.userPaymentSourceId)
                // Passes whatever wallet has loaded so far, which is null if the fetch has not
                // finished.
                putParcelable("wallet", viewModel.wallet.value as Parcelable?)
            }, navOptions
        )
    }

}
