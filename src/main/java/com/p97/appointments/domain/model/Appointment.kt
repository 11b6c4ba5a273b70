/*
 * Carries one appointment's partner ids, service times, gate times and linked load, dock, door and
 * site, and derives its current status from the status list.
 */
package com.p97.appointments.domain.model

import java.time.OffsetDateTime

data class Appointment(
    val id: Long,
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
    val statuses: List<AppointmentStatus>?,
    val load: Load?,
    val dock: Dock?,
    val door: Door?,
    val site: Site?,
    val createdOn: String?,
    val createdBy: String?,
    val updatedOn: OffsetDateTime?,
    val updatedBy: String?
) {
    // The status furthest along in the enum order; the first one wins on ties.
    val currentStatus: AppointmentStatus? get() {
        statuses ?: return null
        // An empty list also gives null. For [New, Unloading, Confirmed] the result is Unloading
        // (ordinal 3), and Rejected or ForcedClose would outrank Complete.
        return statuses.maxByOrNull { it.ordinal }
    }
}
