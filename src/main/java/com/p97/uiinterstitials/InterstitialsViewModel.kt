/*
 * Fetches location-based interstitial offers, picks the content to show for a given screen zone,
 * reports impressions and clicks, and posts navigation routes for the UI to display the ad or
 * follow its link. The zone-name-to-id map filled by getInterstitialZones and the offer list
 * filled by getZonedInterstitialOffers must both be present before findInterstitial can match
 * anything. getInterstitialOffers keeps a single location collector that fetches once per load;
 * the interstitialsLoaded flag is its gate and is cleared on refresh, on failure or on a response
 * without zones. searchForInterstitialToDisplay applies the per-session show-once rules, reports
 * the impression and posts a DisplayAd route, and a successful click report triggers a fresh offer
 * fetch.
 */
package com.p97.uiinterstitials

import android.app.Application
import android.location.Location
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.interstitials.model.response.ZonedOfferResponse.InterstitialZoneContent
import com.p97.location.data.LocationRepository
import com.p97.offers.data.response.Link
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

open class InterstitialsViewModel(
    application: Application,
    private val interstitialRepository: InterstitialsRepository,
    locationRepository: LocationRepository,
    val sessionManager: AuthSessionManager,
    val stationRepository: StationRepository,
    private val userSessionStorage: IUserSessionStorage
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Gate for the location collector: set before a fetch starts, cleared by a refresh, a failed
     * response or a response with no interstice zones, so at most one fetch per successful load.
     */
    var interstitialsLoaded = false

    /**
     * These three flags make HOME yield to a post-login or post-registration interstitial; the
     * HOME branch of searchForInterstitialToDisplay reads and resets them.
     */
    var isHomeInterstitialShowed = false
    var isPostLoginInterstitialShowed = false
    var isPostRegistrationInterstitialShowed = false

    /** List of All Interstitials offers returned from disposition **/
    private var interstitialOffers: List<ZonedOfferResponse.Offer>? = null

    /**
     * Interstitial navigation event
     */
    private val interstitialNavigationEvent = SingleLiveEvent<Route>()
    /**
     * Exposes the same SingleLiveEvent, so each Route is delivered once to the observer.
     */
    val interstitialNavigationLiveData get() = interstitialNavigationEvent

    /**
     * Triggered when the interstitial zones are successfully loaded
     */
    val interstitialLoadedSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Event triggered when zoned offers with interstitial zones are successfully loaded
     */
    val interstitialZonesEvent = SingleLiveEvent<Boolean>()
    /**
     * Event triggered when offers are available for a known zone
     */
    val zonedInterstitialOffersEvent = SingleLiveEvent<Boolean>()

    /**
     * A map of zones
     */
    private var interstitialZoneMap = ArrayMap<String, String>()

    /**
     * Location for request the nearest sstation info
     */
    val location: LiveData<Location> = locationRepository.location

    /**
     * User id - uniqie identifier of user
     */
    val userId: MutableLiveData<String?> = createField()

    /** The current location collector started by getInterstitialOffers **/
    private var locationCollectorJob: Job? = null


    /**
     * Fetch  interstitial offers from backend and save it into a temp variable it will be referred later
     * @param isRefresh do you refresh interstitial offers from BE? pass it true
     */
    fun getInterstitialOffers(isRefresh: Boolean = false) =
        viewModelScope.launch {
            // Clearing the gate lets the next location emission fetch again even though offers
            // were already loaded.
            if (isRefresh) {
                interstitialsLoaded = false
            }
                // LiveData.asFlow emits the current location and then each change; collectLatest
                // cancels the previous block on a new emission, which the NonCancellable section
                // below survives.
                location.asFlow().collectLatest { location ->
                    if (!interstitialsLoaded) {
                        // Set before suspending so later emissions skip while this fetch runs.
                        interstitialsLoaded = true

                        // A null nearest-station id makes getZonedInterstitialOffers look the
                        // station up from home info.
                        val stationId = stationRepository.nearestStation.value?.storeId
                        val isAuthorized = sessionManager.isAuthorized()
                        // A started fetch completes even when a later call cancels this
                        // collector, since the flag already says it is running.
                        withContext(NonCancellable) {
                            getZonedInterstitialOffers(
                                location = location,
                                stationId = stationId,
                                isAuthorized = isAuthorized
                            )
                        }
                    }
                }
        }.also { job ->
            locationCollectorJob?.cancel()
            // The new job is already running; the previous collector is cancelled so only the
            // latest call keeps listening to location.
            locationCollectorJob = job
        }


    /**
     * Reloads the interstitial offers based on the current location and station details.
     *
     * Marked as Deprecated: "Use getInterstitialOffers(isRefresh = true) instead."
     *
     * This function takes the current location value, retrieves the store id of the
     * nearest station, and then calls getZonedInterstitialOffers to retrieve updated offers.
     *
     * @return The Job of the launched reload.
     */
    @Deprecated("Use getInterstitialOffers(isRefresh = true) instead")
    fun refreshInterstitialOffers() =
        viewModelScope.launch {
            // Without a known location nothing is requested; unlike getInterstitialOffers this
            // path leaves interstitialsLoaded untouched.
            location.value?.let { location ->
                val stationId = stationRepository.nearestStation.value?.storeId
                val isAuthorized = sessionManager.isAuthorized()
                getZonedInterstitialOffers(
                    location = location,
                    stationId = stationId,
                    isAuthorized = isAuthorized
                )
            }
        }


    /**
     * Fetch zoned interstitial offers from disposition and presist the data into memory
     * and an event for the relavent ui to act upon
     */
    suspend fun getZonedInterstitialOffers(
        location: Location,
        stationId: String?,
        isAuthorized: Boolean
    ) {
        // Holds the given station id, or the store id found via home info, or stays empty when
        // both are missing.
        val locationRequestStationIds: MutableList<String> = mutableListOf()
        if (stationId != null) {
            locationRequestStationIds.add(stationId)
        } else {
            // Home info also carries the user profile, so this call refreshes userId as a side
            // effect; on failure the list stays empty and userId is left as it was.
            val resource = stationRepository.requestHomeInfo(
                null,
                location
            )
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { stationRespone: StationInfoResponse ->
                    stationRespone.stationDetails?.storeId?.let {
                        locationRequestStationIds.add(it)
                    }
                    stationRespone.userProfile?.userId?.let {
                        // A profile without an id clears any cached userId to null.
                        send(userId, it)
                    } ?: run { send(userId, null) }
                }
            }
        }


        // Search radius is fixed at 1.0 around the given coordinates.
        val interstitialRequest = ZonedOfferRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = 1.0,
            stationIds = locationRequestStationIds
        )


        val zonedInterstitialsResponse : Resource<ZonedOfferResponse> = interstitialRepository.getZonedOffers(isAuthorized, interstitialRequest)
        if (zonedInterstitialsResponse.status == Status.SUCCESS && zonedInterstitialsResponse.data != null) {
            // Offers are kept only when at least one interstice zone came back; otherwise the gate
            // reopens and stored offers are dropped, so the next location emission retries.
            if (!zonedInterstitialsResponse.data?.intersticeZones.isNullOrEmpty()) {
                interstitialOffers = zonedInterstitialsResponse.data!!.offers
                send(interstitialZonesEvent, true)
            } else {
                interstitialsLoaded = false
                interstitialOffers = null
            }

        } else {
            // On failure the gate reopens but previously stored offers are kept.
            interstitialsLoaded = false
            Log.d("MainViewModel", zonedInterstitialsResponse.message ?: "")
        }
    }



    /**
     * Loads the zone list that getZoneId needs; on failure nothing is stored and no event is sent.
     */
    fun getInterstitialZones(isAuthorized: Boolean) =
        launchInBackground {
            val interstitialZonesResult: Resource<List<InterstitialZonesResponse>> =
                interstitialRepository.getInterstitialZones(isAuthorized)
            if (interstitialZonesResult.status == Status.SUCCESS && interstitialZonesResult.data != null) {
                setInterstitialZoneMap(interstitialZonesResult.data!!)
                send(interstitialLoadedSuccessEvent, true)
            }
        }



    private fun setInterstitialZoneMap(interstitialZones: List<InterstitialZonesResponse>) {
        // A repeated zone name overwrites the earlier id; the map is never cleared, so entries
        // from earlier loads remain.
        interstitialZones.forEach { zone: InterstitialZonesResponse -> interstitialZoneMap[zone.zoneName] = zone.zoneId }
    }

    enum class InterstitialZone {
        POST_FUELING,
        DURING_FUELING,
        HISTORY,
        POST_SIGNUP,
        POST_PUMP_SELECTION,
        POST_LOGIN,
        HOME,
        RECEIPT_SCREEN,
        HOME_NO_PAYMENT,
        PAY_BUTTON
    }

    /**
     * Two-step lookup: enum to display name, then name to backend id, e.g. HOME gives "Home", then
     * interstitialZoneMap["Home"]; null until the zones are loaded or if the backend has no zone
     * of that name.
     */
    private fun getZoneId(zoneType: InterstitialZone): String? {
        return when (zoneType) {
            InterstitialZone.POST_FUELING -> "Post Fueling"
            InterstitialZone.DURING_FUELING -> "During Fueling"
            InterstitialZone.HISTORY -> "History Screen"
            InterstitialZone.POST_SIGNUP -> "Post Sign-Up"
            InterstitialZone.POST_PUMP_SELECTION -> "Post Pump Selection"
            InterstitialZone.POST_LOGIN -> "Post Login"
            InterstitialZone.HOME -> "Home"
            InterstitialZone.RECEIPT_SCREEN -> "Receipt Screen"
            InterstitialZone.HOME_NO_PAYMENT -> "Home - No Payment"
            InterstitialZone.PAY_BUTTON -> "Pay Button"
        }.let { stringZoneValue: String -> interstitialZoneMap[stringZoneValue] }
    }

    fun searchForInterstitialToDisplay(zone: InterstitialZone) =
        launchInBackground {
            // Device id is only available when the session manager is a P97IdentityManager;
            // otherwise reports carry null.
            val deviceId = (sessionManager as? P97IdentityManager)?.deviceId
            var silentUserId : String? = null
            // Unauthorized users are reported with a null user id; authorized users use the cached
            // id, fetched here through home info when none is cached and a location is known.
            if (sessionManager.isAuthorized()) {
                silentUserId = userId.value
                // No cached user id yet: request it together with the home info
                if (silentUserId == null) {
                    location.value?.let { location ->
                        stationRepository.requestHomeInfo(
                            null,
                            location
                        ).takeIf { it.status == Status.SUCCESS }?.data?.let { stationResponse: StationInfoResponse ->
                            stationResponse.userProfile?.userId?.let { userId ->
                                silentUserId = userId
                                send(this@InterstitialsViewModel.userId,userId)
                            }
                        }
                    }
                }
            }

            // Null when no content matches or rules reject the zone, in which case nothing is
            // reported or shown.
            val interstitialContents: InterstitialZoneContent? = findInterstitial(zone, sessionManager.isAuthorized())
            interstitialContents?.also {
                // A POST_LOGIN interstitial is recorded as shown both in session storage and in
                // memory, and only for an authorized session.
                if (zone == InterstitialZone.POST_LOGIN) {
                    if (sessionManager.isAuthorized()) {
                        userSessionStorage.postLoginInterstitialShown = true
                        isPostLoginInterstitialShowed = true
                    } else {
                        return@launchInBackground
                    }
                }
                // Showing the post-signup interstitial clears the just-registered marker so it is
                // not offered again.
                if (zone == InterstitialZone.POST_SIGNUP) {
                    userSessionStorage.justRegistered = false
                    isPostRegistrationInterstitialShowed = true
                }
                // Example: after a post-login interstitial, the first HOME call resets both flags
                // and shows nothing, the second shows the ad and sets isHomeInterstitialShowed,
                // and later HOME calls return early.
                if (zone == InterstitialZone.HOME) {
                    if (isHomeInterstitialShowed) {
                        return@launchInBackground
                    } else if (!isPostLoginInterstitialShowed && !isPostRegistrationInterstitialShowed) {
                        isHomeInterstitialShowed = true
                    } else if (isPostLoginInterstitialShowed || isPostRegistrationInterstitialShowed) {
                        isPostLoginInterstitialShowed = false
                        isPostRegistrationInterstitialShowed = false
                        return@launchInBackground
                    }
                }

                val updateViewRequest = UpdateUserInterstitialDataRequest(
                    interstitialId = it.id,
                    userId = silentUserId,
                    deviceId = deviceId
                )
                // The impression is reported before display; with isPostInteraction false a
                // success does not refresh offers.
                sendUserViewReport(updateViewRequest, isPostInteraction = false/* First Impression is false.*/)
                displayInterstitialAd(it, silentUserId, deviceId)
            }
        }

    /**
     * this function finds an interstitial for the given zone type
     * @param zoneType the zone on which the interstitial is to show
     * @return the interstitial content that must be shown
     */
    private fun findInterstitial(zoneType: InterstitialZone, isAuthorized: Boolean): InterstitialZoneContent? {
        // Returns the first content, in offer order, whose zoneInfoId equals the zone id.
        val zoneId = getZoneId(zoneType)
        if (zoneId == null || interstitialOffers == null) return null
        // Sent whenever both zone id and offers exist, even if the user is then rejected or
        // nothing matches.
        send(zonedInterstitialOffersEvent, true)
        // Unauthorized users may only see HOME and HISTORY interstitials.
        if (!isAuthorized && (zoneType != InterstitialZone.HOME && zoneType != InterstitialZone.HISTORY)) {
            return null
        }
        for (offer in interstitialOffers!!) {
            for (content in offer.interstitialZoneContents) {
                if (content.zoneInfoId == zoneId) {
                    return content
                }
            }
        }
        return null
    }

    private fun displayInterstitialAd(interstitialContents : InterstitialZoneContent, userId : String?, deviceId : String?) {
        // Content without a display type is never shown, though its impression was already
        // reported by the caller.
        interstitialContents.cardDisplayType ?: return
        val adFragment = InterstitialAdDialogFragment.newInstance(
            AdsParams(
                imageUrl =interstitialContents.imageUrl,
                headline = interstitialContents.headline,
                description= interstitialContents.description,
                cardDisplayType = interstitialContents.cardDisplayType,
                linkType1 = interstitialContents.linkType,
                linkType2 = interstitialContents.linkType2,
                ctaText1 = interstitialContents.ctaText,
                ctaText2 = interstitialContents.ctaText2,
                url1 = interstitialContents.url,
                url2 = interstitialContents.url2,
                interstitialTimeout = 0,
                isInterstitial = true),
            object : InterstitialAdDialogFragment.InterstitialOnClickListener{
                // Dismisses first, then reports "close" for an empty link or "Button Click"
                // otherwise.
                override fun onClick(linkType: String, linkURL: String, fragment: InterstitialAdDialogFragment) {
                    fragment.dismiss()
                    var updateViewRequest = UpdateUserInterstitialDataRequest(
                        interstitialId = interstitialContents.id,
                        userId = userId,
                        deviceId = deviceId,
                        interactionType = "close"
                    )
                    if (linkURL.isNotEmpty()) {
                        updateViewRequest = UpdateUserInterstitialDataRequest(
                            interstitialId = interstitialContents.id,
                            userId = userId,
                            deviceId = deviceId,
                            interactionType = "Button Click",
                            clickedData = linkURL,
                            clickedType = if (linkURL != interstitialContents.url && linkURL == interstitialContents.url2) interstitialContents.ctaText2 else interstitialContents.ctaText
                        )
                    }

                    // With isPostInteraction true, a successful report reloads the offers.
                    sendUserViewReport(updateViewRequest, isPostInteraction = true)
                    // A PromoLink route is posted even for a close with an empty URL, always
                    // labelled with the first CTA text.
                    interstitialNavigationEvent.postValue(Route.PromoLink(Link(interstitialContents.ctaText, linkType, linkURL)))
                }
            })
        // The fragment is handed to the observer as a DisplayAd route; nothing here shows it
        // directly.
        interstitialNavigationEvent.postValue(Route.DisplayAd(adFragment))
    }


    /**
     * this function sends a report for the user's interaction with the interstitial
     * @param isPostInteraction is either post or during interaction
     */
    fun sendUserViewReport(request : UpdateUserInterstitialDataRequest, isPostInteraction: Boolean) =
        launchInBackground {
        val updateInterstitialDataResource = interstitialRepository.updateUserInterstitialData(request)

            // Only a successful post-interaction report forces a refresh; failures and impressions
            // leave the current offers in place.
            if (updateInterstitialDataResource.status == Status.SUCCESS && isPostInteraction) {
                getInterstitialOffers(isRefresh = true)
            }
        }



    /**
     * Navigation payloads for the observer: either follow a promo link or show the built ad
     * fragment.
     */
    sealed class Route {
        class PromoLink(val link: Link) : Route()
        class DisplayAd(val ad: InterstitialAdDialogFragment) : Route()
    }


}
