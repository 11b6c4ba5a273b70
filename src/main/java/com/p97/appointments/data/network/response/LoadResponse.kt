/*
 * Holds one load decoded from a network JSON response, with nested response types for the user,
 * tenant, fleet tenant, origin and destination sites, trailer, partners and items.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time; every property is nullable with a null
 * default, so absent JSON keys decode to null rather than failing, and timestamps stay raw
 * strings.
 */
@JsonClass(generateAdapter = true)
data class LoadResponse(
    val loadId: Long? = null,
    val partnerLoadId: String? = null,
    val loadPhase: List<String>? =  null,
    val driverId: String? = null,
    val user: UserResponse? = null,
    val tenant: TenantResponse? = null,
    val fleetTenant: FleetTenantResponse? = null,
    val partnerPoNumbers: List<String>? = null,
    val originSite: OriginSiteResponse? = null,
    val destinationSite: DestinationSiteResponse? = null,
    val trailer: TrailerResponse? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null,
    val loadPartners: List<LoadPartnerResponse>? = null,
    val loadItems: List<LoadItemResponse>? = null,
    val isMobilePaymentRequired: Boolean? = null,
    val poList: String? = null
    )
