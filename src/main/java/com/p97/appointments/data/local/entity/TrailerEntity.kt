/*
 * Holds a trailer's name and number; both default to null, so either can be omitted.
 */
package com.p97.appointments.data.local.entity

data class TrailerEntity(
    val name: String? = null,
    val trailerNumber: String? = null
)
