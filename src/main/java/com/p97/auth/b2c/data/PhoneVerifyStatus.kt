/*
 * Carries a phone verification status in which every field is nullable and null by default; only
 * the phone status is an enum.
 */
package com.p97.auth.b2c.data

import com.p97.network.data.response.AllRequiredUserInputFieldsPopulated
import com.squareup.moshi.Json

data class PhoneVerifyStatus(
    val smsToken: String? = null,
    val phoneStatus : PhoneStatus? = null,
    val emailStatus: String? = null,
    val walletPinStatus: String? = null,
    val allRequiredUserInputFieldsPopulated: AllRequiredUserInputFieldsPopulated? = null,
) {
    enum class PhoneStatus{
        @Json(name = "Not_Set") PHONE_NOT_SET,
        /**
         * Moshi maps the JSON name Pending to PHONE_NOT_VERIFIED, so the enum constant names
         * differ from the JSON strings.
         */
        @Json(name = "Pending") PHONE_NOT_VERIFIED,
        @Json(name = "Set") PHONE_VERIFIED,
    }
}
