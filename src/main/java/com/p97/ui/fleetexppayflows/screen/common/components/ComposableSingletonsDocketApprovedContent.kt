package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString

/**
 * Holds one shared Next label lambda for the approved docket button. The string comes from the
 * base module's R and is read when the lambda composes.
 */
object ComposableSingletonsDocketApprovedContent {
    /**
     * A RowScope.() -> Unit composable function, used as the content of a Button
     */
    internal val nextText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_common_next))
    }
}
