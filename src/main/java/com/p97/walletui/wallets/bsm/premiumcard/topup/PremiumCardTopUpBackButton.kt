/*
 * Composable back-arrow icon button that calls the supplied back callback when tapped.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.p97.ui.base.compose.ComposeBaseViewState

internal class PremiumCardTopUpBackButton(
    private val onBackButtonClick: () -> Unit,
    private val baseState: ComposeBaseViewState,
) {
    @Suppress("MagicNumber")
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { onBackButtonClick() },
            enabled = !baseState.isLoading
        ) {
            // The fixed English description is what accessibility services read for the icon.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back")
        }
    }
}
