/*
 * Stacks the error text, a full-width filled button and a full-width text button, centred
 * vertically in the available space. Each button passes its tap straight to the matching callback.
 * The composable keeps no state of its own.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R

/**
 * Shown when the docket was not approved: the reason, a retry of the approval and a way to pick
 * another payment method.
 */
@Composable
fun DocketNotApprovedContent(
    errorMessage: String,
    onTryAgain: () -> Unit,
    onUpdatePayment: () -> Unit,
) {
    // spacedBy with CenterVertically puts a medium gap between the children and centres the whole
    // group when it is shorter than the space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message is shown exactly as passed, in the color_red resource.
        Text(
            text = errorMessage,
            style = MaterialTheme.typography.titleMedium,
            color = colorResource(R.color.color_red),
            textAlign = TextAlign.Center
        )
        // Both button labels are fixed content lambdas held on
        // ComposableSingletonsDocketNotApprovedContent, so callers cannot change them through the
        // parameters.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onTryAgain,
            content = ComposableSingletonsDocketNotApprovedContent.tryAgainText
        )
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onUpdatePayment,
            content = ComposableSingletonsDocketNotApprovedContent.changePaymentMethodText
        )
    }
}
