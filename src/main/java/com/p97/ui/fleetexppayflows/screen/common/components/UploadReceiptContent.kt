/*
 * Lays out a full-screen prompt asking the user to upload a receipt, with a centered icon, title
 * and message above two full-width buttons. It holds no state: the caller handles both choices
 * through the upload and cancel callbacks.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing

/**
 * Both callbacks default to empty lambdas, so the preview below can render this with no arguments,
 * where the buttons do nothing.
 */
@Composable
fun UploadReceiptContent(
    onCancelClick: () -> Unit = {},
    onUploadClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium)
    ) {
        // The weight of 1 gives this column all the height left after the buttons and spacer,
        // which pushes the buttons to the bottom. The spacedBy arrangement keeps a medium gap
        // between items and centers them vertically in that space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.spacing.medium,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_pay_receipt),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = localizedString(R.string.pzv5_upload_receipt_title),
                style = MaterialTheme.typography.titleLarge
            )
            // Center alignment keeps a message that wraps over several lines in line with the
            // centered icon and title.
            Text(
                text = localizedString(R.string.pzv5_upload_receipt_message),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Button(
            onClick = onUploadClick,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = localizedString(R.string.pzv5_upload_receipt_confirm_btn)
            )
        }
        // The outer column sets no spacing of its own, so this spacer is the only gap between the
        // two buttons.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        OutlinedButton(
            onClick = onCancelClick,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = localizedString(R.string.pzv5_upload_receipt_cancel_btn)
            )
        }
    }
}

@Preview
@Composable
fun UploadReceiptContentPreview() {
    UploadReceiptContent()
}
