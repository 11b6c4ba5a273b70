package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Gson and Moshi write the list under the capitalised key "Values".
 */
data class UpsertUserInputRequestObject(
    @SerializedName("Values")
    @Json(name = "Values")
    val values: List<UpsertUserInputRequest>?
)
