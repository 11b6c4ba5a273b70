/*
 * Pairs a tenant's id and name as a value holder; both may be null.
 */
package com.p97.appointments.data.local.entity

data class TenantEntity(
    val tenantId: String?,
    val name: String?
)
