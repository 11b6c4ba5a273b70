/*
 * Holds the security part of a profile edit and builds it from user inputs. Each @Json annotation
 * gives a property's JSON key, which can differ from its name, and fromUserInputs fills a subset
 * of the properties by looking up fixed name keys among the inputs.
 */
package com.p97.userprofile.data.requests

import com.p97.userprofile.data.responses.UserInputItem
import com.squareup.moshi.Json

data class SecurityDataRequest(
    @Json(name = "username") val userName: String? = null,
    @Json(name = "address1") val address: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "dateOfBirth") val birthDate: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "mobilePhone") val mobilePhone: String? = null,
    @Json(name = "homePhone") val homePhone: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "postal") val postal: String? = null,
    @Json(name = "cardNumber") val cardNumber: String? = null,
    @Json(name = "mfaToken") val mfaToken: String? = null
)

/**
 * The security data that these profile inputs hold, found by their name keys; a key that is not
 * among them is left null.
 */
fun Collection<UserInputItem>.fromUserInputs(): SecurityDataRequest {
    /**
     * Scans the inputs in iteration order and takes the first whose nameKey matches, so with
     * duplicate keys the earlier item wins; when nothing matches, the result is null.
     */
    fun valueOf(nameKey: String) = firstOrNull { it.nameKey == nameKey }?.value
    /**
     * userName, homePhone, country, cardNumber and mfaToken are never set here and keep their null
     * defaults; the "phone_number" key fills mobilePhone.
     */
    return SecurityDataRequest(
        firstName = valueOf("first_name"),
        lastName = valueOf("last_name"),
        mobilePhone = valueOf("phone_number"),
        birthDate = valueOf("birthdate"),
        address = valueOf("address_line_1"),
        address2 = valueOf("address_line_2"),
        city = valueOf("city"),
        state = valueOf("state"),
        postal = valueOf("postal_code")
    )
}
