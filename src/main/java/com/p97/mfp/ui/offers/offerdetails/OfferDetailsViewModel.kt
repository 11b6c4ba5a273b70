/*
 * Backs an offer detail screen. It takes the offer from the navigation arguments and routes each
 * of the offer's two call-to-action links to a navigation event, a sign-in prompt or background
 * work, chosen by the link's type. Results reach the screen through single-shot live events. Most
 * background jobs send loading true before their repository call and false after it. A clip link
 * toggles redemption through markRedeem, which then reloads the offer list without cache through
 * refreshOffer; kouponMedia and mobivity links first fetch a user id or a generated URL before
 * opening a page.
 */
package com.p97.mfp.ui.offers.offerdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.R
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Job

class OfferDetailsViewModel(
    private val app: Application,
    private val sessionManager: AuthSessionManager,
    private val offersListRepository: IOffersListRepository,
    private val homeRepository: HomeBaseRepository,
    private val locationRepository: LocationRepository,
    private val clickEventManager: ClickEventManager,
    private val surveyRepository: SurveyRepository
) : MvvmViewModel(app) {

    /**
     * The link type values are compared with Link.linkType in onCTAClick; CTA1 and CTA2 select
     * which of the offer's two links onCTAClick reads.
     */
    companion object {
        const val WEB_VIEW: String = "webview"
        const val WALLET: String = "wallet"
        const val WEB: String = "web"
        const val BIM: String = "bim"
        const val BIM_ENROLLMENT: String = "bimEnrollment"
        const val CLIP: String = "clip"
        const val REFER_A_FRIEND: String = "referafriend"
        const val MOBIVITY: String = "mobivity"
        const val KOUPONMEDIA = "kouponMedia"

        const val CTA1: String = "cta1"
        const val CTA2: String = "cta2"
    }

    private val _verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val verifyLoyaltyEvent: LiveData<LoyaltyCard> = _verifyLoyaltyEvent
    /**
     * This is evaluated on every read, so each click checks the session as it is at that moment.
     */
    val isAuthorized get() = sessionManager.isAuthorized()

    /**
     * Carries refreshed copies of the offer from refreshOffer; the lazy offer below is never
     * replaced by them.
     */
    val offerLiveData = SingleLiveEvent<Offer>()
    fun setOffer(offer: Offer) {
        offerLiveData.send(offer)
    }

    /**
     * Resolved once, on first access, from the fragment's navigation arguments; every later use
     * reads this same instance.
     */
    val offer: Offer by lazy {
        val navArgs: OfferDetailsFragmentArgs by navArgs()
        navArgs.offer
    }

    val onReloadOfferEvent = SingleLiveEvent<Unit>()
    val openSurveyEvent = SingleLiveEvent<Survey>()
    val noActiveSurveyEvent = SingleLiveEvent<Unit>()

    val liveEventMarkRedeemTask: SingleLiveEvent<Resource<Offer>> = SingleLiveEvent()
    /**
     * Success requires both SUCCESS status and non-null data; otherwise the repository's message
     * is sent as an error with no offer attached.
     */
    fun markRedeem(isCouponRedeemed: Boolean) = launchInBackground {
        loading.send(true)
        val offer = offer

        val resource: Resource<EmptyRequestResult> =
            offersListRepository.markRedeem(offer, isCouponRedeemed)
        val isSuccess = resource.status == Status.SUCCESS && resource.data != null
        if (isSuccess) {
            // The reload runs as its own job, so the redeemed flag is set here at once and the
            // success event already carries the new state.
            refreshOffer(offerId = offer.offerId, useCache = false)
            offer.isCouponRedeemed = isCouponRedeemed
            this@OfferDetailsViewModel.offer.isCouponRedeemed = isCouponRedeemed
            liveEventMarkRedeemTask.send(Resource.success(offer))
        } else {
            liveEventMarkRedeemTask.send(Resource.error(resource.message, null))
        }
        loading.send(false)
    }

    /**
     * Without a current location it clears loading and returns without any event. It then fetches
     * home info only to read the user's id; a failed call or a missing or empty id shows the
     * generic error and opens nothing.
     */
    private fun loadKouponMedia(url: String): Job = launchInBackground {
        loading.send(true)

        val location = locationRepository.location.value ?: run {
            loading.send(false)
            return@launchInBackground
        }

        val resource = homeRepository.getHomeInfo(null, location)
        var finalUrl: String = url
        if (resource.status == Status.SUCCESS) {
            val userId = resource.data?.userProfile?.userId
            if (userId.isNullOrEmpty()) {
                showError(localized(R.string.error_something_went_wrong), null)
            } else {
                // Substitute the user's id into the URL template
                val pattern: Pattern = Pattern.compile(
                    "<userId>",
                    Pattern.CASE_INSENSITIVE or Pattern.LITERAL or Pattern.UNICODE_CASE
                )
                // The placeholder matches literally and in any case, so a URL ending in
                // id=<UserId> with user id abc becomes id=abc; a URL with no placeholder is opened
                // unchanged.
                val matcher: Matcher = pattern.matcher(finalUrl)
                if (matcher.find()) {
                    // quoteReplacement stops a '$' or '\' in the id from being read as a group
                    // reference.
                    finalUrl = pattern.matcher(finalUrl)
                        .replaceAll(Matcher.quoteReplacement(userId))
                }

                navigateToWebView.send(finalUrl)
            }
        } else {
            showError(localized(R.string.error_something_went_wrong), null)
        }
        loading.send(false)
    }

    /**
     * A null link1 returns before anything is recorded. Web, webview and mobivity links are saved
     * as web clicks; a link without an id is not recorded but still dispatched.
     */
    fun onCTA1Click(offer: Offer) {
        val link = offer.link1 ?: return
        val isWebLink = link.linkType == WEB || link.linkType == WEB_VIEW || link.linkType == MOBIVITY
        link.linkId?.let {
            clickEventManager.saveClickEvent(it, isWebLink)
        }
        onCTAClick(CTA1)
    }

    /**
     * Same flow as onCTA1Click, for link2.
     */
    fun onCTA2Click(offer: Offer) {
        val link = offer.link2 ?: return
        val isWebLink = link.linkType == WEB || link.linkType == WEB_VIEW || link.linkType == MOBIVITY
        link.linkId?.let {
            clickEventManager.saveClickEvent(it, isWebLink)
        }
        onCTAClick(CTA2)
    }

    /**
     * Any value other than CTA2 selects link1. Wallet, BIM and mobivity need a session and
     * otherwise prompt with NONE; clip and kouponMedia prompt with CANT_APPLY_COUPON; referafriend
     * needs no session.
     */
    fun onCTAClick(cta: String) {
        val link = if (cta == CTA2) offer.link2 else offer.link1
        // "clip" matches in any case, as the coupon container shows it; other link types match
        // case-sensitively against the companion constants; a null or unknown type falls to the
        // webview branch.
        val linkType = link?.linkType?.let { if (CLIP.equals(it, true)) CLIP else it }
        when (linkType) {
            WEB -> link?.url?.let { navigateToWebBrowser.send(it) }
            WALLET -> {
                if (isAuthorized) {
                    navigateToWallet.send()
                } else {
                    navigateToNonAuthDialog.send(NoAuthDialogType.NONE)
                }
            }
            BIM, BIM_ENROLLMENT -> {
                if (isAuthorized) {
                    navigateToBIM.send()
                } else {
                    navigateToNonAuthDialog.send(NoAuthDialogType.NONE)
                }
            }
            CLIP -> {
                if (isAuthorized) {
                    // Passes the inverse of the current flag, so repeated clicks alternate between
                    // clipped and unclipped.
                    markRedeem(!offer.isCouponRedeemed)
                } else {
                    navigateToNonAuthDialog.send(NoAuthDialogType.CANT_APPLY_COUPON)
                }
            }
            MOBIVITY -> {
                if (isAuthorized) {
                    link?.let { getExternalCtaUrl(it) }
                } else {
                    navigateToNonAuthDialog.send(NoAuthDialogType.NONE)
                }
            }
            REFER_A_FRIEND -> {
                navigateToRAF.send()
            }
            KOUPONMEDIA -> {
                // A kouponMedia link without a URL does nothing, not even the sign-in prompt.
                link?.url?.let {
                    if (isAuthorized) {
                        loadKouponMedia(it)
                    } else {
                        navigateToNonAuthDialog.send(NoAuthDialogType.CANT_APPLY_COUPON)
                    }
                }
            }
            "appsurvey" -> openSurvey()
            else -> {
                link?.url?.let {
                    navigateToWebView.send(it)
                }
            }
        }
    }

    /**
     * Only the first survey in the returned list is opened; an empty list sends
     * noActiveSurveyEvent, and a failed call sends the repository message.
     */
    private fun openSurvey(): Job = launchInBackgroundWithLoading {
        val resource = surveyRepository.getSurveyList(SurveyType.APP_SURVEY)
        val data = resource.data
        if (resource.status == Status.SUCCESS && data != null) {
            if (data.isNotEmpty()) {
                openSurveyEvent.send(data.first())
            } else {
                noActiveSurveyEvent.send()
            }
        } else {
            error.send(resource.message)
        }
    }

    val navigateToBIM = SingleLiveEvent<Unit>()
    val navigateToWallet = SingleLiveEvent<Unit>()
    val navigateToWebBrowser = SingleLiveEvent<String>()

    enum class NoAuthDialogType {
        NONE,
        CANT_APPLY_COUPON
    }

    val navigateToNonAuthDialog = SingleLiveEvent<NoAuthDialogType>()
    val navigateToWebView = SingleLiveEvent<String>()
    val navigateToRAF = SingleLiveEvent<Unit>()

    /**
     * useCache false becomes cacheDirty true, so markRedeem forces a fresh list. A missing
     * location ends the job without a reload event.
     */
    fun refreshOffer(offerId: String, useCache: Boolean): Job =
        launchInBackground {
            loading.send(true)
            val location = locationRepository.location.value ?: run {
                loading.send(false)
                return@launchInBackground
            }
            val offers = offersListRepository.getOffers(
                location, isAuthorized,
                cacheDirty = !useCache
            ).data
            // When the offer is no longer in the list, or the call returned no data, offerLiveData
            // is left alone, but the reload event below is still sent.
            val offer = offers?.firstOrNull { it.offerId == offerId }
            offer?.let { setOffer(offer) }
            onReloadOfferEvent.send()
            loading.send(false)
        }

    /**
     * A null type or URL is sent as an empty string. On success the generated ctaUrl opens in the
     * external browser; otherwise the generic error is shown with the repository's message.
     */
    fun getExternalCtaUrl(link:Link) = launchInBackground {
        loading.send(true)
        val linkType = link.linkType ?:""
        val linkId = link.linkId.toString()
        val url = link.url ?:""
        val response = offersListRepository.generateCtaLink(
            linkType,
            linkId,
            url,
        )
        val data = response.data
        if (response.status == Status.SUCCESS && data != null) {
            navigateToWebBrowser.send(data.ctaUrl)
        }else{
            showError(localized(R.string.error_something_went_wrong),response.message)
        }
        loading.send(false)
    }

    /**
     * Both methods start the identity flow on the caller's NavController and differ only in the
     * operation type.
     */
    fun login(navController: NavController) =
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController = navController)

    fun signUp(navController: NavController) =
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController = navController)
}
