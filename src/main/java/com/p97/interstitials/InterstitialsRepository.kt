/*
 * Wraps the interstitials API for callers. It picks the signed-in or the guest route from
 * isAuthorized, and turns every call into a Resource through BaseRepository's
 * callWithErrorHandling, so callers receive a result instead of handling the call's failures
 * themselves.
 */
package com.p97.interstitials

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.interstitials.network.InterstitialsApiServices
import com.p97.network.data.response.base.EmptyRequestResult

/**
 * The interstitial zones, the interstitial offers around a place, and the reports of what the user
 * saw and clicked.
 */
class InterstitialsRepository(
    application: Application,
    private val apiServices: InterstitialsApiServices
) : BaseRepository(application) {

    suspend fun getInterstitialZones(isAuthorized: Boolean): Resource<List<InterstitialZonesResponse>> =
        callWithErrorHandling {
            // When isAuthorized is true the signed-in route is used, and when it is false the
            // public route; both return the same zone list type.
            if (isAuthorized) apiServices.getInterstitialZones() else apiServices.getInterstitialZonesNoAuth()
        }

    suspend fun getZonedOffers(isAuthorized: Boolean, request: ZonedOfferRequest): Resource<ZonedOfferResponse> =
        callWithErrorHandling {
            // The same request body goes to either route; only the route depends on isAuthorized.
            if (isAuthorized) apiServices.getZonedOffers(request) else apiServices.getZonedOffersNoAuth(request)
        }

    /**
     * There is no isAuthorized switch here, because the service declares a single route for these
     * reports.
     */
    suspend fun updateUserInterstitialData(request: UpdateUserInterstitialDataRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.updateUserInterstitialData(request) }
}
