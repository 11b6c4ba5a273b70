/*
 * Fetches home-screen info from the home API and keeps it under one cache key. getHomeInfo can
 * clear that key first, reads through the cached wrapper into requestHomeInfo, and clears the key
 * again on a non-success result, while refreshHomeInfo calls requestHomeInfo directly.
 * requestHomeInfo picks the authorized or non-authorized endpoint by session state. On success it
 * stamps the request coordinates onto the response and writes its station details to a local
 * station store. Results are posted to homeInfoEvent, and loadHomeBannerImage posts to
 * homeBannerImage.
 */
package com.p97.home.data.repository

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.CMSDataResponse
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.stations.data.repository.StationDAO
import com.p97.stations.data.repository.StationLocalCash
import java.util.concurrent.Executors
import org.koin.core.component.inject

open class HomeBaseRepository(application: Application, stationsDAO: StationDAO) :
	BaseRepository(application), IHomeRepository {

	private val homeApiServices: HomeApiServices by inject()
	private val auth0SessionManager: AuthSessionManager by inject()

	val homeInfoEvent = SingleLiveEvent<Resource<HomeInfoResponse>>()

	/**
	 * Created on the first successful home-info response, with its own single-thread executor.
	 */
	private val localCache by lazy {
		val executor = Executors.newSingleThreadExecutor()
		StationLocalCash(executor, stationsDAO)
	}

	val homeBannerImage = MutableLiveData<String?>()

	override suspend fun getHomeInfo(
		storeId: String?,
		location: Location,
		cacheDirty: Boolean,
		channelId: String?
	): Resource<HomeInfoResponse> {

		if (cacheDirty) {
			cleanCacheEntry(HOME_INFO_CACHE_KEY)
		}

		val response = cached(HOME_INFO_CACHE_KEY) {
			requestHomeInfo(
				storeId,
				location,
				channelId
			)
		}
		// Clears the key so that a failed result does not stay stored under it.
		if (response.status != Status.SUCCESS) {
			cleanCacheEntry(HOME_INFO_CACHE_KEY)
		}
		homeInfoEvent.postValue(response)
		return response
	}

	suspend fun refreshHomeInfo(nearestStore: String?, location: Location, channelId: String? = null): Resource<HomeInfoResponse> {
		return requestHomeInfo(nearestStore, location, channelId)
	}

	private suspend fun requestHomeInfo(
		storeId: String?,
		location: Location,
		channelId: String? = null
	): Resource<HomeInfoResponse> {
		val request = HomeInfoRequest(
			location.latitude,
			location.longitude,
			storeId,
			channelId)

		val response = if (auth0SessionManager.isAuthorized()) {
			callWithErrorHandling { homeApiServices.getAuthorizedHomeInfo(request) }
		} else {
			callWithErrorHandling { homeApiServices.getNonAuthorizedHomeInfo(request) }
		}
		if (response.status == Status.SUCCESS) {
			// Records the location the response was fetched for. Data that comes back null is left
			// untouched.
			response.data?.latitude = location.latitude
			response.data?.longitude = location.longitude
			localCache.insert(response.data?.stationDetails)
		}
		homeInfoEvent.postValue(response)
		return response
	}

	suspend fun getCachedResponse(): Resource<HomeInfoResponse>? {
		return getCached(HOME_INFO_CACHE_KEY)
	}

	fun isAuthorized() = auth0SessionManager.isAuthorized()

	suspend fun loadHomeBannerImage() {
		val response = callWithErrorHandling { homeApiServices.getImageResourceData("home_banner") }
		if (response.status == Status.SUCCESS && response.data != null) {
			// A missing map or key gives an empty string, the same value posted on failure, so
			// observers never receive null.
			homeBannerImage.postValue(response.data?.values?.get("home_banner") ?: "")
		} else {
			homeBannerImage.postValue("")
		}
	}

	companion object {
		const val HOME_INFO_CACHE_KEY = "home_info_cache_key"
	}
}
