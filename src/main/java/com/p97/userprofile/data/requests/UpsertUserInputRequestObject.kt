/*
 * Wraps a list of user input requests under the JSON key "Values" for an upsert.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class UpsertUserInputRequestObject(
    @Json(name = "Values")
    var userInputs: List<UserInputRequest>? = null
)
