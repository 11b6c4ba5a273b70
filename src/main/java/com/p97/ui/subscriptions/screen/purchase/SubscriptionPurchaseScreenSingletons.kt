/*
 * Holds two reusable composable lambdas for the purchase screen: a toolbar close icon and the
 * purchase button's label.
 */
package com.p97.ui.subscriptions.screen.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R

/**
 * With a null content description, accessibility services announce nothing for this icon. The tint
 * follows the theme's onSurface color.
 */
internal val toolbarCloseIcon = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.toolbar_close),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * It is typed as a RowScope extension so it fits a Material button's content slot.
 */
internal val purchaseButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = localizedString(R.string.pzv5_purchase_subscription_btn)
    )
}
