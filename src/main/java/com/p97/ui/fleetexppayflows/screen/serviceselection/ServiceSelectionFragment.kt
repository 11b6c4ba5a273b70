/*
 * Shows the services of type "Other" from the shared session, marking the session's current
 * selection, and returns the user's pick to the previous screen. Session state flows from the view
 * model into the Compose screen. Picking a service stores it as a navigation result under a fixed
 * key and then pops this fragment. Back just pops with no result.
 */
package com.p97.ui.fleetexppayflows.screen.serviceselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.otherflow.SharedOtherSessionViewModel
import com.p97.ui.fleetexppayflows.screen.otherflow.models.getServiceListByType
import org.koin.androidx.navigation.koinNavGraphViewModel

class ServiceSelectionFragment : ComposeBaseFragment() {

    // Scoped to the navigation graph so the session is shared with the other screens of the flow.
    private val vm: SharedOtherSessionViewModel by koinNavGraphViewModel(R.id.nav_fleetexppayflows)

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // Collection follows the view lifecycle, and every new session value recomposes the
            // list and the selection.
            val session by vm.session.collectAsStateWithLifecycle()
            val serviceList = session.getServiceListByType("Other")
            val selectedServiceValue = session.selectedService
            ServiceSelectionScreen(
                services = serviceList,
                currentService = selectedServiceValue,
                onServiceSelected = ::onResultSelected,
                onBackClick = { goBack() },
            )
        }
    }

    private fun onResultSelected(selectedService: FuelProduct) {
        // The result is written before popping, so it is already in place when the previous
        // destination resumes.
        setNavigationResult(selectedService, SELECTED_SERVICE_RESULT)
        goBack()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    internal companion object {
        /**
         * The caller must read the picked FuelProduct under this same key, so renaming it on one
         * side breaks the handoff.
         */
        const val SELECTED_SERVICE_RESULT = "selectedService"
    }
}
