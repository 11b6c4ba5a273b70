/*
 * Holds coordinates plus optional store and channel identifiers for a home-info request.
 */
package com.p97.home.data.network.request

data class HomeInfoRequest(
    var latitude: Double,
    var longitude: Double,
    var storeId:String? = null,
    val channelId: String? = null
)
