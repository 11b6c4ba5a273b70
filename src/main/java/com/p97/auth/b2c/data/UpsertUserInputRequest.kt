package com.p97.auth.b2c.data

/**
 * One user input entry to write: the entry's id and its new value.
 */
data class UpsertUserInputRequest(
    val id: Int,
    val value: String
)
