/*
 * Immutable, all-nullable state for the session; Parcelize lets SavedStateHandle store it.
 */
@file:JvmName("OtherPaySessionKt")

package com.p97.ui.fleetexppayflows.screen.otherflow.models

import android.os.Parcelable
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherPaySession(
    val selectedService: FuelProduct? = null,
    val amount: Float? = null,
    val notes: String? = null,
    val appTransactionId: String? = null,
    val serviceList: List<FuelProduct>? = null,
    val odometerScanResult: ScanningResult? = null,
    val plateScanResult: ScanningResult? = null
) : Parcelable

/**
 * Keeps services whose paymentFlow equals flowType; a null serviceList gives an empty list.
 */
fun OtherPaySession.getServiceListByType(flowType: String): List<FuelProduct> {
    return serviceList?.filter { it.paymentFlow == flowType }.orEmpty()
}
