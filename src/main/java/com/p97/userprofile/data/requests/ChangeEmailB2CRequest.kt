/*
 * Request body carrying the new email, serialized as the JSON field email.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class ChangeEmailB2CRequest(
    @Json(name = "email") val email: String
)
