/*
 * Holds the in-progress inputs of the maintenance payment flow as an immutable Parcelable value,
 * so it can be stored in a SavedStateHandle. Every field defaults to null.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.models

import android.os.Parcelable
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenancePaySession(
    val selectedService: FuelProduct? = null,
    val amount: Float? = null,
    val driverId: String? = null,
    val notes: String? = null,
    val appTransactionId: String? = null,
    val serviceList: List<FuelProduct>? = null,
    val odometerScanResult: ScanningResult? = null,
    val plateScanResult: ScanningResult? = null
) : Parcelable

/**
 * Returns only services whose paymentFlow equals flowType exactly; the result is empty when
 * serviceList is null or nothing matches.
 */
fun MaintenancePaySession.getServiceListByType(
    flowType: String
): List<FuelProduct> = serviceList?.filter {
    it.paymentFlow == flowType
} ?: emptyList()
