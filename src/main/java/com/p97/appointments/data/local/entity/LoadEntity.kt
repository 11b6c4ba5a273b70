/*
 * Immutable load record tying together its parties, sites, trailer, partners, items and audit
 * fields, every one nullable.
 */
package com.p97.appointments.data.local.entity

/**
 * Nested parts default to null, but ids, phase and audit strings must be passed, even as null.
 */
data class LoadEntity(
    val loadId: Long?,
    val partnerLoadId: String?,
    val loadPhase: List<String>?,
    val user: UserEntity? = null,
    val tenant: TenantEntity? = null,
    val fleetTenant: FleetTenantEntity? = null,
    val partnerPoNumbers: List<String>? = null,
    val originSite: OriginSiteEntity? = null,
    val destinationSite: DestinationSiteEntity? = null,
    val trailer: TrailerEntity? = null,
    val loadPartners: List<LoadPartnerEntity>? = null,
    val loadItems: List<LoadItemEntity>? = null,
    val createdOn: String?,
    val createdBy: String?,
    val updatedOn: String?,
    val updatedBy: String?
)
