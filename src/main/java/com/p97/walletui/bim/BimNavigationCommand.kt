/*
 * Steps the shared view model can request: navigate by directions, open a destination id with
 * optional arguments, or close the whole flow.
 */
package com.p97.walletui.bim

import android.os.Bundle
import androidx.navigation.NavDirections

sealed class BimNavigationCommand {
    data class ToDirection(
        val directions: NavDirections
    ) : BimNavigationCommand()

    data class ToFragment(
        val fragmentId: Int,
        val args: Bundle?
    ) : BimNavigationCommand()

    object FinishFlow : BimNavigationCommand()

}
