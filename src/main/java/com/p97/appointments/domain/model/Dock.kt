/*
 * Holds a dock's partner-side id and its display name, both nullable.
 */
package com.p97.appointments.domain.model

data class Dock(
    val partnerDockId: String?,
    val name: String?
)
