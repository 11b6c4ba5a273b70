/*
 * Loads standard offers for the current location, the nearest station's store and the user's
 * sign-in state, keeping only those meant for the offers list.
 */
package com.p97.offers.usecase

import com.p97.auth.common.AuthSessionManager
import com.p97.location.data.ILocationRepository
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.stations.data.repository.IStationRepository

class GetValidOffersUseCase(
    private val sessionManager: AuthSessionManager,
    private val locationRepository: ILocationRepository,
    private val stationRepository: IStationRepository,
    private val offersListRepository: IOffersListRepository
) {

    suspend operator fun invoke(isRefresh: Boolean = false): List<Offer> {
        // If no location is known, no request is made and the result is empty.
        val location = locationRepository.getLocation().value ?: return emptyList()
        // If no nearest station is known, the store id is null, but the request is still sent.
        val nearestStoreId = stationRepository.nearestStation.value?.storeId
        val isAuthorized = sessionManager.isAuthorized()
        // Keeps offers flagged for display but not for the app home screen, then sorts them by
        // Offer's natural order. A null payload gives an empty list.
        return offersListRepository.getOffers(
            location = location,
            isAuthorized = isAuthorized,
            storeId = nearestStoreId,
            cacheDirty = isRefresh
        ).data?.filter { it.isDisplay && !it.isAppHomeDisplay }?.sorted() ?: emptyList()
    }
}
