package com.p97.auth.b2c.data

import com.squareup.moshi.Json

/**
 * One user input entry to write: the entry's id and its new value.
 */
data class UpsertUserInputRequest(
    @Json(name = "userInputId")
    val id: Int,
    val value: String
)
