/*
 * The PIN status; Moshi maps the server's Set, Unset, Reset and Locked strings to these constants.
 */
package com.p97.passcode.data.network.response

import com.squareup.moshi.Json

data class PasscodeStatusResponse(
    val status: Status?
) {
    enum class Status {
        @Json(name = "Set") SET,
        @Json(name = "Unset") UNSET,
        @Json(name = "Reset") RESET,
        @Json(name = "Locked") LOCKED
    }
}
