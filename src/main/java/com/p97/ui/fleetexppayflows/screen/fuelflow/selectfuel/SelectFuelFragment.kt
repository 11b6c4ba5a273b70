/*
 * Lists the fuels held in the shared fuel session, stores the user's pick back into that session
 * and then pops this screen off the back stack.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.selectfuel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel

class SelectFuelFragment : ComposeBaseFragment() {

    // Shared with the rest of the fuel flow through the nav graph's back stack entry
    private val vm: SharedFuelSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Collection pauses while the lifecycle is below STARTED, and each new session value
            // recomposes the list and the highlighted current fuel.
            val session by vm.session.collectAsStateWithLifecycle()
            // On selection, setFuel is called before popping, so the stored choice is requested
            // while this screen is still shown.
            SelectFuelScreen(
                fuels = session.fuelList,
                currentFuel = session.fuel,
                onFuelSelected = { fuel ->
                    vm.setFuel(fuel)
                    goBack()
                },
                onBackClick = {
                    goBack()
                }
            )
        }
    }

    /**
     * Both back and selection just pop one entry, with no navigation result attached, so any
     * chosen fuel travels only through the shared view model.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }
}
