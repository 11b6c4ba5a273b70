/*
 * Keeps one maintenance payment session per ViewModel and exposes it as a read-only StateFlow.
 * Each setter copies the current session with one field changed and passes it to save. save
 * updates both the flow and the SavedStateHandle, so the session survives process recreation.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.models.MaintenancePaySession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedMaintenanceSessionViewModel(
    private val handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Restores the session saved under KEY if there is one, otherwise starts from an all-null
     * session.
     */
    private val _session = MutableStateFlow(
        handle.get<MaintenancePaySession>(KEY) ?: MaintenancePaySession()
    )
    val session: StateFlow<MaintenancePaySession> = _session.asStateFlow()

    /**
     * Writes the flow and the handle together so observers and the restored state never diverge.
     */
    private fun save(s: MaintenancePaySession) {
        _session.value = s
        handle[KEY] = s
    }

    /**
     * Other fields are kept because copy only replaces the named one; passing null clears that
     * field.
     */
    fun setSelectedService(service: FuelProduct?) =
        save(_session.value.copy(selectedService = service))

    fun setAmount(value: Float?) =
        save(_session.value.copy(amount = value))

    fun setDriverId(driverId: String?) =
        save(_session.value.copy(driverId = driverId))

    fun setNotes(notes: String?) =
        save(_session.value.copy(notes = notes))

    fun setAppTransactionId(value: String?) =
        save(_session.value.copy(appTransactionId = value))

    fun setServiceList(serviceList: List<FuelProduct>) =
        save(_session.value.copy(serviceList = serviceList))

    fun setOdometerScanResult(result: ScanningResult?) =
        save(_session.value.copy(odometerScanResult = result))

    fun setPlateScanResult(result: ScanningResult?) =
        save(_session.value.copy(plateScanResult = result))

    /**
     * Resets every field to its default and persists that, so a later restore also starts empty.
     */
    fun clear() = save(MaintenancePaySession())

    companion object {
        private const val KEY = "maintenance_flow_session"
    }
}
