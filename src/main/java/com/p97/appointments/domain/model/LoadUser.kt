/*
 * User identity and contact details; every field may be null.
 */
package com.p97.appointments.domain.model

data class LoadUser(
    val userId: String?,
    val userFirstName: String?,
    val userLastName: String?,
    val phoneNumber: String?,
    val email: String?
)
