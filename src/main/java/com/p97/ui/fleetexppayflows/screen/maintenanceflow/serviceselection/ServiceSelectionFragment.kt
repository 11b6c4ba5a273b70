/*
 * Shows a Compose list of maintenance services taken from the shared session and hands the user's
 * choice back to the previous screen. The service list is filtered by
 * MaintenancePayFlowViewModel.FLOW_TYPE, and the session's current selection is passed in as
 * currentService. When the user picks a service, the fragment stores it as a navigation result
 * under SELECTED_SERVICE_RESULT and then pops the back stack. It never writes the choice into the
 * session itself.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.serviceselection

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.setNavigationResult
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.SharedMaintenanceSessionViewModel
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.models.getServiceListByType
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview.MaintenancePayFlowViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel

class ServiceSelectionFragment : ComposeBaseFragment() {
    /**
     * Scoping to the nav_fleetexppayflows graph gives every destination in that graph the same
     * instance, which lives as long as the graph stays on the back stack.
     */
    private val vm by koinNavGraphViewModel<SharedMaintenanceSessionViewModel>(R.id.nav_fleetexppayflows)

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            // The screen recomposes on each new session value, but only while the lifecycle is at
            // least started.
            val session = vm.session.collectAsStateWithLifecycle()
            val servicesList = session.value.getServiceListByType(
                MaintenancePayFlowViewModel.FLOW_TYPE
            )
            val selectedService = session.value.selectedService
            ServiceSelectionScreen(
                services = servicesList,
                onServiceSelected = ::onResultSelected,
                currentService = selectedService,
                onBackClick = ::goBack,
            )
        }
    }

    private fun onResultSelected(selectedService: FuelProduct) {
        // The result is set before popping so the previous destination can read it by this key
        // once it resumes.
        setNavigationResult(selectedService, SELECTED_SERVICE_RESULT)
        goBack()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    companion object {
        const val SELECTED_SERVICE_RESULT = "selectedService"
    }
}
