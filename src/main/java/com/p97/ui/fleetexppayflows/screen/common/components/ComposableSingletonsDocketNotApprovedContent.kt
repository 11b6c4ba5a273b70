package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

/**
 * Holds shared label lambdas for the not-approved docket actions. Both strings come from the base
 * module's R and are read inside the lambda each time it composes, not when this object loads.
 */
object ComposableSingletonsDocketNotApprovedContent {
    /**
     * A RowScope.() -> Unit composable function, used as the content of a Button
     */
    internal val tryAgainText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_try_again_label))
    }

    /**
     * A RowScope.() -> Unit composable function, used as the content of a TextButton
     */
    internal val changePaymentMethodText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_change_payment_method_label))
    }
}
