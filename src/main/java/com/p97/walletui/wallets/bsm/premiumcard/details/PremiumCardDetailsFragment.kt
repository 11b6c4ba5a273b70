/*
 * Shows the premium card details screen in Compose, feeding it the view model's two state flows
 * and turning the screen's callbacks into navigation. The top-up and transactions screens receive
 * the loyalty program id and card as navigation arguments. When a true result arrives under
 * "topUpSuccessfulKey", the fragment removes that entry and asks the view model to reload the
 * card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.getNavigationResult
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumCardDetailsFragment : ComposeBaseFragment() {

    private val viewModel: PremiumCardDetailsViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        // collectAsState recomposes the screen each time either flow emits, so both states stay
        // current.
        val viewState by viewModel.viewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        MdcTheme {
            PremiumCardDetailsScreen(
                state = viewState,
                baseViewState = baseState,
                goBack = ::goBack,
                openTopUpScreen = ::openTopUpScreen,
                openTransactionsScreen = ::openTransactionsScreen
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNavigationResult<Boolean>( key = "topUpSuccessfulKey")?.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                // The key is removed from the current back stack entry's saved state before
                // refreshing, so one stored success value does not stay behind and trigger another
                // reload.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("topUpSuccessfulKey")
                viewModel.refreshCardData()
            }
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * This and openTransactionsScreen pass the same two arguments and differ only in the
     * destination action.
     */
    private fun openTopUpScreen(loyaltyProgramId: String, card: ConsumerCard) {
        findNavController().navigate(PremiumCardDetailsFragmentDirections
            .actionPremiumCardDetailsFragmentToPremiumCardTopUpFragment(
                loyaltyProgramId, card
            )
        )
    }


    private fun openTransactionsScreen(loyaltyProgramId: String, card: ConsumerCard) {
        findNavController().navigate(PremiumCardDetailsFragmentDirections
            .actionPremiumCardDetailsFragmentToPremiumCardTransactionsFragment(
                loyaltyProgramId, card
            )
        )
    }

}
