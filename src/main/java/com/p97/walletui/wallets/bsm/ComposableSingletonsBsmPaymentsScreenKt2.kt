package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R

internal object ComposableSingletonsBsmPaymentsScreenKt2 {
  /**
   * Row-scoped button content showing the localized add-payment label.
   */
  @JvmField
  val lambda2: @Composable RowScope.() -> Unit = {
    Text(text = localizedString(R.string.pzv5_wallets_add_payment_button))
  }
}
