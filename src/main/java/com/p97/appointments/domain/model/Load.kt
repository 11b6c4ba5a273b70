/*
 * Load record in which every field is nullable but none has a default, so each value must be
 * passed, even as null.
 */
package com.p97.appointments.domain.model

data class Load(
    val loadId: Long?,
    val partnerLoadId: String?,
    val partnerPoNumbers: String?,
    val partnerName: String?,
    val vendorName: String?,
    val carrierName: String?,
    val loadPhase: List<String>?,
    val user: LoadUser?,
    val trailerNumber: String?
)
