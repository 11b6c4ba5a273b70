/*
 * Holds one service event read from JSON, with its identifiers, provider, date, time and gate
 * strings, a status list, optional nested load, dock, door and site data, and created and updated
 * audit fields.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter; only serviceEventId is non-nullable, and the JSON key
 * serviceEventStatus fills serviceEventStatuses.
 */
@JsonClass(generateAdapter = true)
data class ServiceEventResponse(
    val serviceEventId: Long,
    val loadId: Long?,
    val partnerAppointmentId: String?,
    val partnerServiceEventId: String?,
    val serviceProviderId: Long?,
    val serviceProviderName: String?,
    val invoiceId: Long?,
    val serviceDate: String?,
    val serviceStart: String?,
    val serviceEnd: String?,
    val gateIn: String?,
    val gateOut: String?,
    val serviceType: String?,
    @param:Json(name = "serviceEventStatus") val serviceEventStatuses: List<ServiceEventStatusResponse>?,
    val load: LoadResponse? = null,
    val dock: DockResponse? = null,
    val door: DoorResponse? = null,
    val site: SiteResponse? = null,
    val createdOn: String?,
    val createdBy: String?,
    val updatedOn: String?,
    val updatedBy: String?,
)
