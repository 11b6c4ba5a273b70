/*
 * Pairs an email with the code that was sent to it.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class VerifyUserEmailCodeRequest(
    @Json(name = "email") val email: String,
    @Json(name = "code") val code: String
)
