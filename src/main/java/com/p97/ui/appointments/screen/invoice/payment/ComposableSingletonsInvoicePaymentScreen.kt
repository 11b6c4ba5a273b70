/*
 * Holds composable lambdas for the invoice payment screen as single shared instances: a close icon
 * tinted with the theme's onSurface colour, an OK button label read through localizedString, and a
 * preview of InvoicePaymentScreen. Because they live in an object, each lambda is created once and
 * reused.
 */
package com.p97.ui.appointments.screen.invoice.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.appointments.R
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import kotlinx.coroutines.flow.flowOf

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsInvoicePaymentScreen {
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_ok_bttn))
    }

    /**
     * Renders the screen with invoiceId 1, a default base state, an empty effect flow and no-op
     * callbacks, so interacting with it does nothing.
     */
    val preview: @Composable () -> Unit = {
        InvoicePaymentScreen(
            viewState =
                InvoicePaymentViewState(
                    invoiceId = 1L,
                ),
            baseState = ComposeBaseViewState(),
            effectFlow = flowOf(),
            onEvent = {},
            onBackButtonClick = { },
            onNavigateToInvoiceDetails = { },
        )
    }
}
