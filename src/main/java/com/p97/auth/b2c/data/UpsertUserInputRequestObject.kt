package com.p97.auth.b2c.data

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the list under the capitalised key "Values".
 */
data class UpsertUserInputRequestObject(
    @SerializedName("Values")
    val values: List<UpsertUserInputRequest>?
)
