package com.p97.walletui.wallets.bsm

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.walletui.R

internal object ComposableSingletonsBsmPaymentsScreenKt {
  /**
   * Back-arrow icon tinted with onSurface. A null contentDescription gives accessibility services
   * no label to announce.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.toolbar_arrow_back),
      contentDescription = null,
      tint = MaterialTheme.colors.onSurface
    )
  }
}
