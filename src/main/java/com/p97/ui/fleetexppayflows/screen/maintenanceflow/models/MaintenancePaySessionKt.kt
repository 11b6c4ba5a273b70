package com.p97.ui.fleetexppayflows.screen.maintenanceflow.models

import com.p97.fleet.domain.models.FuelProduct

/**
 * A null `serviceList` yields an empty list; `paymentFlow` must equal `flowType` exactly, case
 * included.
 */
fun MaintenancePaySession.getServiceListByType(
    flowType: String
): List<FuelProduct> = serviceList?.filter {
    it.paymentFlow == flowType
} ?: emptyList()
