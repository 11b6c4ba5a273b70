/*
 * Composable that shows the card balance string from the view state as end-aligned caption text
 * inside a row.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal class CardBalanceText(
    private val scope: RowScope,
    private val viewState: PremiumCardTopUpViewState,
) {

    @Suppress("ForbiddenComment")
    @Composable
    operator fun invoke() {
        Text(
            text = viewState.cardBalance,
            modifier = with(scope) { Modifier.weight(1f) },
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.End
        )
    }
}
