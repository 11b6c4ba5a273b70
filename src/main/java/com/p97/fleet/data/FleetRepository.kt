/*
 * Fetches the prompts for a fleet card's payment source through a FleetApiServices instance
 * injected by Koin, and wraps the call in the base repository's error handling so callers get a
 * Resource.
 */
package com.p97.fleet.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.fleet.data.network.FleetApiServices
import com.p97.fleet.data.request.FleetPromptsRequest
import com.p97.fleet.data.response.FleetPromptsResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FleetRepository(application: Application) : BaseRepository(application),
    KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a FleetApiServices definition must be
     * registered before getFleetCardPrompts runs.
     */
    private val apiServices by inject<FleetApiServices>()

    suspend fun getFleetCardPrompts(userPaymentSourceId: Int): Resource<FleetPromptsResponse> {
        // The request carries only the payment source id; the API result becomes the returned
        // Resource through callWithErrorHandling.
        return callWithErrorHandling {
            apiServices.getFleetCardPrompts(
                request = FleetPromptsRequest(userPaymentSourceId = userPaymentSourceId)
            )
        }
    }

}
