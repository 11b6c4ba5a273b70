/*
 * Moshi model for one extra station service, mapping capitalised JSON keys; isActive defaults to
 * false.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.Json

data class OtherService(

    @Json(name = "Id")
    val id: Int,
    @Json(name = "Key")
    val key: String,
    @Json(name = "Name")
    val name: String,
    @Json(name = "IsActive")
    val isActive: Boolean = false
)
