/*
 * Request body for editing a profile; each @Json annotation gives the JSON key sent for a
 * property, and every field has a default, so callers set only the ones they need.
 */
package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

data class EditProfileRequest(
    @Json(name = "applicationId") val tenantId: String? = null,
    @Json(name = "version") val sdkVersion: String? = null,
    @Json(name = "isIP") val isIP: Boolean? = null,
    @Json(name = "profileData") val profileData: Any? = null,
    @Json(name = "phoneIsVerified") val phoneIsVerified: Boolean = false,
    @Json(name = "emailsVerified") val emailsVerified: Boolean? = false,
    @Json(name = "securityData") val securityData: SecurityDataRequest? = null
)
