/*
 * Holds a user's id, names, phone and email, each nullable, with value-based equality.
 */
package com.p97.appointments.data.local.entity

data class UserEntity(
    val userId: String?,
    val userFirstName: String?,
    val userLastName: String?,
    val phoneNumber: String?,
    val email: String?
)
