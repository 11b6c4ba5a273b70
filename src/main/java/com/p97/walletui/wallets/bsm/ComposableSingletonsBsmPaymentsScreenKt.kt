/*
 * Holds two composable lambdas as fields, so each use shares one instance: a toolbar back arrow
 * and the add-payment button label.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R

internal object ComposableSingletonsBsmPaymentsScreenKt {
  /**
   * The null content description gives the icon no spoken label, and the onSurface tint makes it
   * follow the theme.
   */
  @JvmField
  val backArrowIcon: @Composable () -> Unit = {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.toolbar_arrow_back),
      contentDescription = null,
      tint = MaterialTheme.colors.onSurface
    )
  }

  /**
   * The RowScope receiver lets this lambda serve as a button's content, and the label text comes
   * through localizedString.
   */
  @JvmField
  val addPaymentButtonText: @Composable RowScope.() -> Unit = {
    Text(text = localizedString(R.string.pzv5_wallets_add_payment_button))
  }
}
