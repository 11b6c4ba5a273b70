/*
 * Models one subscription decoded from JSON by Moshi through the @Json keys; @Parcelize lets it be
 * passed in a Bundle or Intent. Only status and id are non-null.
 */
package com.p97.subscriptions.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionResponse(
    @Json(name = "headline")     val headline: String?,
    @Json(name = "description")  val description: String?,
    @Json(name = "imageUrl")     val imageUrl: String?,
    @Json(name = "status")       val status: SubscriptionStatusResponse,
    @Json(name = "id")           val id: Int,
    @Json(name = "taxMethod")    val taxMethod: TaxMethodResponse?,
): Parcelable
