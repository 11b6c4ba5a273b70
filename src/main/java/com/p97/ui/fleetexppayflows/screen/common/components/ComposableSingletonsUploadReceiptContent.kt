package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

/**
 * Holds shared label lambdas for the upload-now and upload-later buttons. Each lambda ignores its
 * RowScope receiver and emits only one Text, so layout and styling come from the enclosing button.
 */
object ComposableSingletonsUploadReceiptContent {
    /**
     * A RowScope.() -> Unit composable function, used as the content of a Button
     */
    internal val uploadReceiptTitleText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_upload_receipt_title))
    }

    /**
     * A RowScope.() -> Unit composable function, used as the content of an OutlinedButton
     */
    internal val uploadLaterTitleText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_upload_later_title))
    }
}
