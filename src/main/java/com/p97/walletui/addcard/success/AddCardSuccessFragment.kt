/*
 * Shows the card-added confirmation and starts the wallet load in its view model. It moves to the
 * set-default screen when the view model signals navigation or when the user taps Next.
 */
package com.p97.walletui.addcard.success

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentCardAddedSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCardSuccessFragment : MvvmFragment<AddCardSuccessViewModel, FragmentCardAddedSuccessBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_card_added_success

    override val viewModel: AddCardSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadWallet()

        // Only a true value navigates; the view model posts true once the load finishes and a
        // three-second delay has passed.
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            if (it) openSetDefaultScreen()
        }
        viewBinding.buttonNext.setOnClickListener {
            openSetDefaultScreen()
        }
    }

    private fun openSetDefaultScreen() {
        // Popping up to addCardFragment inclusively removes that destination and everything above
        // it from the back stack before set-default opens.
        val options = NavOptions.Builder().setPopUpTo(R.id.addCardFragment, inclusive = true).build()

        navController.navigate(
            R.id.setDefaultFragment,
            Bundle().apply {
                // The id goes out under the same key that AddCardSuccessFragmentArgs reads for
                // this screen.
                putInt("userPaymentSourceId", viewModel.userPaymentSourceId)
            },
            navOptions = options
        )
    }
}
