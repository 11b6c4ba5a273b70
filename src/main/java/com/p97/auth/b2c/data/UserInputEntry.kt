package com.p97.auth.b2c.data

/**
 * One of the user's input entries (GET /v5/userinput): its id, its key such as "phone_number", and
 * its value.
 */
data class UserInputEntry(
    val id: Int?,
    val nameKey: String?,
    val value: String?
)
