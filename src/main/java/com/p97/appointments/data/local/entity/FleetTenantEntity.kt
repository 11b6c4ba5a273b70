/*
 * Pairs a fleet tenant's identifier with its name, both nullable.
 */
package com.p97.appointments.data.local.entity

data class FleetTenantEntity(
    val tenantId: String?,
    val name: String?
)
