package com.p97.ui.fleetexppayflows.screen.fuelflow.models

import android.os.Parcelable
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import kotlinx.parcelize.Parcelize

/**
 * Holds session data from the Fuel Pay flow.
 * Parcelable so it can be stored in a SavedStateHandle.
 */
@Parcelize
data class FuelPaySession(
    val fuel: FuelProduct? = null,
    val fuelList: List<FuelProduct> = emptyList(),
    val amount: Float? = null,
    val appTransactionId: String? = null,
    val odometerScanResult: ScanningResult? = null,
    val plateScanResult: ScanningResult? = null
) : Parcelable
