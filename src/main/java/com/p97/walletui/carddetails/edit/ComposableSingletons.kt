/*
 * Holds three composable lambdas as object-level values, so each use shares one instance instead
 * of building a new lambda. The close icon takes its tint from the current theme's onSurface
 * colour. The two button labels are localized strings that are upper-cased.
 */
package com.p97.walletui.carddetails.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R
import java.util.Locale

object ComposableSingletonsEditCardScreenKt {

    /**
     * A null contentDescription gives accessibility services no label to announce for this icon.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a slot that expects RowScope content, such as a
     * Material Button's.
     */
    internal val doneButtonText: @Composable RowScope.() -> Unit = {
        Text(
            localizedString(R.string.pzv5_common_done).uppercase(
                Locale.ROOT
            ),
        )
    }

    /**
     * Uses the platform's built-in OK string rather than an app resource; Locale.ROOT keeps the
     * upper-casing independent of the device locale.
     */
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(
            localizedString(
                android.R.string.ok
            ).uppercase(Locale.ROOT)
        )
    }
}
