/*
 * New email and optional language id, serialized by Moshi as JSON.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class ChangeUserEmailRequest(
    @Json(name = "email") val email: String,
    @Json(name = "languageId") val languageId: String?
)
