/*
 * Holds a door's partner-side id and its display name, both nullable.
 */
package com.p97.appointments.domain.model

data class Door(
    val partnerDoorId: String?,
    val name: String?
)
