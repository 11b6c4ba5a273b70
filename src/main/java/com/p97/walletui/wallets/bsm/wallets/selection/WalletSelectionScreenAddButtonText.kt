/*
 * A private object whose RowScope invoke extension draws the localized add label in upper case,
 * for use inside a row such as button content.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R

private object WalletSelectionScreenAddButtonText {

    @Composable
    operator fun RowScope.invoke() {
        Text(localizedString(R.string.pzv5_common_add).uppercase())
    }
}
