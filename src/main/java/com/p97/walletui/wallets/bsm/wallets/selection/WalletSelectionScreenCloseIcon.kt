/*
 * A private object whose invoke draws the toolbar close vector tinted with the theme's onSurface
 * color. Its null content description leaves it unlabelled for accessibility, so any label has to
 * come from its container.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.walletui.R

private object WalletSelectionScreenCloseIcon {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
}
