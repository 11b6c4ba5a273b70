/*
 * Holds the fixed composable pieces of the receipt screen: the toolbar close icon, the small
 * photo-clear icon and the save and retake button labels. Each is a property of a singleton
 * object, so each lambda is built once and the same instance is reused wherever it is passed. The
 * two label lambdas take RowScope as receiver, so they fit straight into a button's content slot.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

// Shared composable content used by the upload receipt screen.
internal object ComposableSingletonsUploadReceiptScreen {
    /**
     * The null content description leaves the icon unlabelled for accessibility services, and the
     * tint follows the theme's onSurface colour.
     */
    val toolbarCloseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Uses the rounded material Close icon at a fixed 16 dp, with the Icon default tint since none
     * is given.
     */
    val clearPhotoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(size = Dp(value = 16F)),
        )
    }

    /**
     * The label is looked up through localizedString rather than stringResource.
     */
    val saveButtonText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_save_button_title))
    }

    /**
     * Same pattern as the save label, with the retake text.
     */
    val retakeButtonText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_capture_odometer_btn_retake))
    }
}
