@file:JvmName("OtherPaySessionKt")

package com.p97.ui.fleetexppayflows.screen.otherflow.models

import com.p97.fleet.domain.models.FuelProduct

/**
 * A null serviceList gives an empty list; paymentFlow must equal flowType exactly.
 */
fun OtherPaySession.getServiceListByType(flowType: String): List<FuelProduct> {
    return serviceList?.filter { it.paymentFlow == flowType }.orEmpty()
}
