/*
 * Keeps one OtherPaySession for the screens that share this view model, and writes each change
 * into the SavedStateHandle so it can be restored after the process is recreated. Every setter
 * copies the current session with one field replaced and hands it to save, so other fields stay
 * intact.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.otherflow.models.OtherPaySession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedOtherSessionViewModel(
    private val handle: SavedStateHandle
) : ViewModel() {

    /**
     * On creation, restores the session stored under KEY, or starts from an empty one.
     */
    private val _session = MutableStateFlow(
        handle.get<OtherPaySession>(KEY) ?: OtherPaySession()
    )
    val session: StateFlow<OtherPaySession> = _session.asStateFlow()

    /**
     * Updates the flow and the handle together; writing only the flow would lose the change on
     * restore.
     */
    private fun save(s: OtherPaySession) {
        _session.value = s
        handle[KEY] = s
    }

    fun setSelectedService(service: FuelProduct?) =
        save(_session.value.copy(selectedService = service))

    fun setAmount(value: Float?) =
        save(_session.value.copy(amount = value))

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
     * Replaces the session with all-null defaults in both places.
     */
    fun clear() = save(OtherPaySession())

    companion object {
        private const val KEY = "other_flow_session"
    }
}
