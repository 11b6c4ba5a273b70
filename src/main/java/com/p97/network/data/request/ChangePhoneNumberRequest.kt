/*
 * A request body holding a country code and a phone number.
 */
package com.p97.network.data.request

data class ChangePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String
)
