/*
 * Shows a tab of the user's premium cards with pull-to-refresh, switching between an empty-state
 * message and the card list. Loading and error come from baseState, and the cards, loyalty program
 * id and phone number come from viewState. A pull sends PullToRefresh through obtainEvent, and the
 * spinner follows baseState.isLoading. Any error in baseState is shown as a short toast. Tapping a
 * card calls onPremiumCardItemClick with viewState.loyaltyProgramId, viewState.phoneNumber and the
 * tapped card, in that order.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.BsmPaymentsEmptyState

/**
 * The opt-in is required because the pull-to-refresh APIs from compose material are marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumCardsListTab(
    viewState: PremiumCardsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (loyaltyProgramOwner: String, phoneNumber: String, card: ConsumerCard) -> Unit,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Refreshing follows baseState.isLoading, so the spinner stops only when the reload
    // triggered by PullToRefresh finishes loading.
    val pullRefreshState = rememberPullRefreshState(baseState.isLoading, { obtainEvent(PremiumCardsListEvent.PullToRefresh) })
    // The effect restarts only when baseState changes by equality, so a recomposition with an
    // equal state does not show the same error toast again.
    LaunchedEffect(baseState) {
        baseState.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding(),
            scaffoldState = scaffoldState
        ) {
            // BoxWithConstraints supplies maxHeight to the empty state. The pullRefresh modifier
            // sits on this container, so the pull gesture covers the whole area below the scaffold
            // padding.
            BoxWithConstraints(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(it)
                    .fillMaxSize()
            ) {
                // The empty state needs both an empty list and no loading in progress. If the list
                // is empty while a load is running, the empty list branch renders under the
                // spinner, so the empty message does not flash before the data arrives.
                if (viewState.cardsList.isEmpty() && baseState.isLoading.not()) {
                    // The minimum height is 85% of the available height, for example 680dp when
                    // maxHeight is 800dp.
                    BsmPaymentsEmptyState(
                        descriptionRes = R.string.pzv5_premium_cards_empty_state_description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = maxHeight * 0.85f)
                    )
                } else {
                    // The click lambda reads viewState when it runs, so it forwards whatever
                    // program id and phone number the current state holds.
                    PremiumCardsList(viewState.cardsList) { card ->
                        onPremiumCardItemClick(
                            viewState.loyaltyProgramId,
                            viewState.phoneNumber,
                            card
                        )
                    }
                }
                // The indicator is declared after the content in the same box, so it draws on top
                // of the content and is pinned to the top center.
                PullRefreshIndicator(
                    refreshing = baseState.isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

    }
}

@Composable
@Preview
private fun PremiumCardsListTabPreview() {
    // Previews the tab with two sample cards, a default base state and no-op callbacks, which
    // gives the list branch.
    PremiumCardsListTab(
        viewState = PremiumCardsListViewState(
            cardsList = listOf(
                ConsumerCard(
                    cardNumber = "2222222222222222",
                    status = "Stolen",
                    cardSubType = "REGULAR",
                    cmsAmountBalance = 100.00,
                    loyaltyPointsBalance = 50.00,
                    loyaltyAmountBalance = 75.00,
                    currency = "USD",
                    enrollmentDate = "2022-08-12T00:00:00Z",
                    cardExpirationDate = "2035-12-31T00:00:00Z",
                    imageLink = "",
                ),
                ConsumerCard(
                    cardNumber = "3333333333333333",
                    status = "Active",
                    cardSubType = "PREMIUM",
                    cmsAmountBalance = 101.10,
                    loyaltyPointsBalance = 76.10,
                    loyaltyAmountBalance = 51.10,
                    currency = "USD",
                    enrollmentDate = "2023-02-28T00:00:00Z",
                    cardExpirationDate = "2035-12-31T00:00:00Z",
                    imageLink = "",
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onPremiumCardItemClick = { _, _, _ -> }
    )
}
