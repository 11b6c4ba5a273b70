/*
 * Resolves the current user id: a stored session id is returned at once; otherwise home info for
 * the current location is fetched and the profile's id is saved to session storage and returned.
 */
package com.p97.home.usecase

import com.p97.auth.common.IUserSessionStorage
import com.p97.common.data.Status
import com.p97.home.data.repository.IHomeRepository
import com.p97.location.data.ILocationRepository

class GetUserIdUseCase(
    private val userSessionStorage: IUserSessionStorage,
    private val locationRepository: ILocationRepository,
    private val homeRepository: IHomeRepository
) {

    suspend operator fun invoke(): String? {
        val sessionId = userSessionStorage.userId
        if (sessionId != null) {
            return sessionId
        }
        // Reads the current location once; with none known, returns null, since sessionId is null
        // here.
        val location = locationRepository.getLocation().value
            ?: return sessionId

        val response = homeRepository.getHomeInfo(null, location)
        var fetchedId: String? = sessionId
        // A failed or loading response leaves storage untouched and returns null.
        if (response.status == Status.SUCCESS) {
            val data = response.data
            if (data != null) {
                // Stores the profile's id, even when the profile carries none
                fetchedId = data.userProfile?.userId
                userSessionStorage.userId = fetchedId
            }
        }
        return fetchedId
    }
}
