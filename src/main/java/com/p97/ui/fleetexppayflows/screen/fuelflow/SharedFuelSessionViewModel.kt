/*
 * Holds one FuelPaySession in a StateFlow and mirrors every change into the SavedStateHandle; each
 * setter copies the current session with one field replaced and passes it through save.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.fuelflow.models.FuelPaySession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedFuelSessionViewModel(
    private val handle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val KEY = "fuel_flow_session"
    }

    /**
     * Restores the session stored under KEY after process recreation, or starts from an empty
     * FuelPaySession.
     */
    private val _session = MutableStateFlow(
        handle.get<FuelPaySession>(KEY) ?: FuelPaySession()
    )
    val session: StateFlow<FuelPaySession> = _session

    /**
     * Every update in this class goes through here, so the StateFlow and the saved state hold the
     * same session.
     */
    private fun save(s: FuelPaySession) {
        _session.value = s
        handle[KEY] = s
    }

    fun setFuel(p: FuelProduct?) { save(_session.value.copy(fuel = p)) }
    fun setFuelList(fuelProducts: List<FuelProduct>) { save(_session.value.copy(fuelList = fuelProducts)) }
    fun setAmount(value: Float?) { save(_session.value.copy(amount = value)) }
    fun setAppTransactionId(value: String?) { save(_session.value.copy(appTransactionId = value)) }
    fun setOdometerScanResult(result: ScanningResult?) { save(_session.value.copy(odometerScanResult = result)) }
    fun setPlateScanResult(result: ScanningResult?) { save(_session.value.copy(plateScanResult = result)) }
    /**
     * Writes an all-default session instead of removing the key, so a later restore also yields an
     * empty session.
     */
    fun clear() { save(FuelPaySession()) }
}
