/*
 * Immutable value describing one service event: its identifiers, provider, timing strings, type,
 * audit fields and optional nested status, load, dock, door and site entities.
 */
package com.p97.appointments.data.local.entity

/**
 * Only serviceEventId is non-nullable; the five nested values default to null and may be omitted,
 * while the other nullable fields must still be passed explicitly.
 */
data class ServiceEventEntity(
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
    val serviceEventStatuses: List<ServiceEventStatusEntity>? = null,
    val load: LoadEntity? = null,
    val dock: DockEntity? = null,
    val door: DoorEntity? = null,
    val site: SiteEntity? = null,
    val createdOn: String?,
    val createdBy: String?,
    val updatedOn: String?,
    val updatedBy: String?
)
