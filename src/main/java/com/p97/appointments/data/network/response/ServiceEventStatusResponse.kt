/*
 * Lists the states a service event response can carry, each tied to an exact JSON string through
 * @Json. With generateAdapter set to false, Moshi's built-in enum adapter does the matching and
 * rejects any string not listed.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ServiceEventStatusResponse {
    @Json(name = "New")
    New,

    @Json(name = "Confirmed")
    Confirmed,

    /**
     * The constant name differs from its JSON text; parsing compares against this string, not the
     * constant name.
     */
    @Json(name = "Check In Complete")
    CheckedIn,

    @Json(name = "Unloading")
    Unloading,

    @Json(name = "Pending Checkout")
    CheckOut,

    @Json(name = "Invoice Paid")
    PaymentComplete,

    @Json(name = "Complete")
    Complete,

    @Json(name = "Depart")
    Depart,

    @Json(name = "Rejected")
    Rejected,

    @Json(name = "Forced Close")
    ForcedClose
}
