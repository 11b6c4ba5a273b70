/*
 * View model for the offers screen: it loads offers near the current location, picks the discounts
 * or the coupons subset, and handles coupon clipping. loadOffers and refreshOffers read the latest
 * location and sign-in state, then fetch offers in the background, passing the nearest station's
 * storeId. Results go out through offersState and offersLiveEvent, with loading raised for the
 * duration. The type field picks which subset is published, and updateEmptyState fills the
 * empty-screen image and texts for a tab position. onCTAClick and markRedeem toggle a coupon's
 * redeemed flag and report the outcome through liveEventMarkRedeemTask.
 */
package com.p97.mfp.ui.offers

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.mfp.R
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class OffersViewModel(
    application: Application,
    locationRepository: LocationRepository,
    private val sessionManager: AuthSessionManager,
    private val offersListRepository: IOffersListRepository,
    private val stationRepository: StationRepository
) : MvvmViewModel(application) {

    var TYPE_DISCOUNTS = 0
        private set
    val TYPE_COUPONS = 1

    /**
     * Selects which subset loadOffers publishes and starts on discounts. It is read when the
     * response arrives, not when the load starts.
     */
    val type: MutableLiveData<Int> = createField<Int>().apply { value = TYPE_DISCOUNTS }

    val offersLiveEvent: SingleLiveEvent<List<Offer>> = SingleLiveEvent()
    /**
     * Starts as EMPTY until a successful load reports otherwise.
     */
    val offersState: SingleLiveEvent<OffersState> = SingleLiveEvent<OffersState>().apply {
        value = OffersState.EMPTY
    }

    val location: LiveData<Location> = locationRepository.location

    val liveEventMarkRedeemTask: SingleLiveEvent<Resource<Offer>> = SingleLiveEvent()
    val cannonApplyCouponEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val emptyImage: MutableLiveData<Int> = createField()
    val emptyTitle: MutableLiveData<String> = createField()
    val emptyText: MutableLiveData<String> = createField()

    init {
        // Fills the empty-state fields for tab position 0 at creation, using the sign-in state at
        // that moment.
        updateEmptyState(0)
    }

    /**
     * Returns null without loading when no location has arrived yet. Otherwise it returns the job
     * of a load started with cacheDirty false.
     */
    fun loadOffers(): Job? {
        val location = location.value
        var job: Job? = null
        location?.let {
            val isAuthorized = sessionManager.isAuthorized()
            job = loadOffers(location, isAuthorized)
        }

        return job
    }

    fun refreshOffers() {
        val location = location.value
        // Passes isRefresh so the repository call gets cacheDirty = true. It does nothing without
        // a location, and the job is not returned.
        location?.let { loadOffers(it, sessionManager.isAuthorized(), true) }
    }

    fun isAuthorized(): Boolean {
        return sessionManager.isAuthorized()
    }

    fun updateEmptyState(selectedTabPosition: Int) {
        // user is not authorized
        if (isAuthorized()
                .not()
        ) {
            // Signed-out users get a tab-specific image but a shared sign-in title and an empty
            // message. Positions other than 0 and 1 leave the image as it was.
            when (selectedTabPosition) {
                0 -> send(emptyImage, R.drawable.ic_promotions)
                1 -> send(emptyImage, R.drawable.ic_coupons)
            }
            send(emptyTitle, localized(R.string.pzv5_offers_empty_not_logged))
            send(emptyText, "")
            return
        }

        // For signed-in users, positions other than 0 and 1 send nothing, so the earlier
        // empty-state values remain.
        when (selectedTabPosition) {
            // for discounts tab
            0 -> {
                send(emptyImage, R.drawable.ic_promotions)
                send(emptyTitle, localized(R.string.pzv5_offers_empty_logged_title))
                send(emptyText, localized(R.string.pzv5_offers_empty_logged_message))
            }
            // for coupon tab
            1 -> {
                send(emptyImage, R.drawable.ic_coupons)
                send(emptyTitle, localized(R.string.pzv5_coupons_empty_title))
                send(emptyText, localized(R.string.pzv5_coupons_empty_message))
            }
        }
    }

    private fun loadOffers(
        location: Location,
        isAuthorized: Boolean,
        isRefresh: Boolean = false
    ): Job =
        launchInBackground {
            send(loading, true)

            val station = stationRepository.nearestStation.value
            val preferredStationId = station?.storeId

            // The preferred station id is null when no nearest station is known.
            val response = offersListRepository
                .getOffers(location, isAuthorized, 1000, preferredStationId, cacheDirty = isRefresh)
            // On failure or null data, neither offersState nor offersLiveEvent is sent, so the
            // screen keeps its earlier list and state, and only loading is reset.
            if (response.status == Status.SUCCESS && response.data != null) {

                // keep only offers displayed outside the app home
                val offersRaw: List<Offer> = response.data?.filter { it.isDisplay && !it.isAppHomeDisplay } ?: emptyList()

                // A type value other than the two constants publishes nothing. Each list is sorted
                // by Offer's natural ordering.
                when (type.value) {
                    TYPE_COUPONS -> {
                        val offers = offersRaw.filter { it.offerDisplayType == Offer.OfferDisplayType.coupon }
                        send(offersState, if (offers.isNotEmpty()) OffersState.READY else OffersState.EMPTY)
                        send(offersLiveEvent, offers.sorted())
                    }

                    TYPE_DISCOUNTS -> {
                        val offers = offersRaw.filter { it.offerDisplayType != Offer.OfferDisplayType.coupon }
                        send(offersState, if (offers.isNotEmpty()) OffersState.READY else OffersState.EMPTY)
                        send(offersLiveEvent, offers.sorted())
                    }
                }
            }

            send(loading, false)
        }

    enum class OffersState {
        READY, EMPTY
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun onCTAClick(offer: Offer) {
        // Only offers whose first link type equals "clip" exactly react, and other offers are
        // ignored.
        if (offer.link1?.linkType == "clip") {
            if (isAuthorized()) {
                // Passes the inverse of the current flag, so each click toggles between clipped
                // and unclipped.
                markRedeem(offer, !offer.isCouponRedeemed)
            } else {
                send(cannonApplyCouponEvent)
            }
        }
    }

    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean): Job =
        launchInBackground {
            send(loading, true)

            val response = offersListRepository.markRedeem(offer, isCouponRedeemed)
            // Loading is cleared before the result is examined, on success and failure alike.
            send(loading, false)
            if (response.isNotNullAndSuccess()) {
                // The offer is changed in place only after the call succeeds, and that same
                // instance is emitted.
                offer.isCouponRedeemed = isCouponRedeemed
                send(liveEventMarkRedeemTask, Resource.success(offer))
            } else {
                // Falls back to a localized network-trouble text when the response carries no
                // message.
                val message = response.message ?: getLocalizedString(R.string.network_trouble_label)
                send(liveEventMarkRedeemTask, Resource.error(message, null))
            }
        }
}
