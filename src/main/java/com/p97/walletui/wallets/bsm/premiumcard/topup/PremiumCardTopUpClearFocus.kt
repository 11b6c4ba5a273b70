/*
 * Keyboard action handler that ignores its action scope and clears focus from whichever field
 * holds it.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class PremiumCardTopUpClearFocus(
    private val localFocusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActions: KeyboardActionScope) {
        localFocusManager.clearFocus()
    }
}
