package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

/**
 * A new value for one profile input, by the input's id.
 */
data class UserInputRequest(
    @Json(name = "value") val value: String?,
    @Json(name = "userInputId") val userInputId: Int
)
