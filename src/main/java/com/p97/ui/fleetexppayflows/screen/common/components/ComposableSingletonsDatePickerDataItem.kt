package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.ui.base.compose.localizedString
import com.p97.ui.fleetexppayflows.R

/**
 * Holds the OK and Cancel labels for the date picker's buttons as single shared lambdas that every
 * composition reuses. The strings come from this module's R, not the base module's.
 */
object ComposableSingletonsDatePickerDataItem {
    /**
     * A RowScope.() -> Unit composable function, used as the content of a TextButton
     */
    internal val okText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_ok_bttn))
    }

    /**
     * A RowScope.() -> Unit composable function, used as the content of a TextButton
     */
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_cancel))
    }
}
