package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
    internal val uploadReceiptTitleText: @Composable RowScope.() -> Unit = composableLambdaInstance(1770439198, false, @Composable { _: RowScope ->
        Text(text = localizedString(R.string.pzv5_upload_receipt_title))
    }) as @Composable RowScope.() -> Unit

    /**
     * A RowScope.() -> Unit composable function, used as the content of an OutlinedButton
     */
    internal val uploadLaterTitleText: @Composable RowScope.() -> Unit = composableLambdaInstance(-84516576, false, @Composable { _: RowScope ->
        Text(text = localizedString(R.string.pzv5_upload_later_title))
    }) as @Composable RowScope.() -> Unit
}
