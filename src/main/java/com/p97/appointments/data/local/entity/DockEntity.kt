/*
 * Pairs a dock's partner-side identifier with its name, both nullable.
 */
package com.p97.appointments.data.local.entity

data class DockEntity(
    val partnerDockId: String?,
    val name: String?
)
