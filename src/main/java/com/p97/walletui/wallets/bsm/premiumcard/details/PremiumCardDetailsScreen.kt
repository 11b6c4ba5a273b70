/*
 * Renders a stateless card details screen from a view state and a base state, sending back, top-up
 * and transactions actions out through callbacks. A top bar with a back button and a progress bar
 * sits above a padded column that shows the card's number, expiry and balance, followed by two
 * full-width buttons.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.walletui.R

/**
 * A premium card: its number, expiry and balance, with its top-up and its transactions.
 */
@Composable
fun PremiumCardDetailsScreen(
    state: PremiumCardDetailsViewState,
    baseViewState: ComposeBaseViewState,
    goBack: () -> Unit,
    openTopUpScreen: (loyaltyProgramId: String, card: ConsumerCard) -> Unit,
    openTransactionsScreen: (loyaltyProgramId: String, card: ConsumerCard) -> Unit,
) {
    Scaffold(
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_card_details),
                    navigationIcon = {
                        IconButton(onClick = goBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    }
                )
                // Shows the loading flag carried by the base state directly under the app bar.
                LinearProgress(baseViewState.isLoading)
            }
        }
    ) { paddings ->
        Column(Modifier.padding(paddings).padding(MaterialTheme.spacing.medium)) {
            Text(text = state.card.getFormattedFirstLastFour(), style = MaterialTheme.typography.h6)
            Text(text = state.card.getFormattedExpirationDate())
            // Joins the localized label and the formatted balance with one space.
            Text(text = localizedString(R.string.pzv5_card_balance_row_text) + " " + state.card.getFormattedCmsAmountBalance())
            // Both buttons pass the program id and card from the state of the current composition,
            // so after a refresh has updated the state they carry the new card.
            Button(onClick = { openTopUpScreen(state.loyaltyProgramId, state.card) }, modifier = Modifier.fillMaxWidth()) {
                Text(localizedString(R.string.pzv5_topup_title))
            }
            Button(onClick = { openTransactionsScreen(state.loyaltyProgramId, state.card) }, modifier = Modifier.fillMaxWidth()) {
                Text(localizedString(R.string.pzv5_premium_card_transaction_history_title))
            }
        }
    }
}
