/*
 * Builds the navigation actions offered from the web view screen. Each companion function forwards
 * its arguments unchanged to the function of the same name on NavigationDirections and returns the
 * NavDirections it gets back. The private constructor leaves the companion as the only way in.
 * @CheckResult flags callers that build a direction and then drop it instead of passing it to
 * navigation. A few functions supply default argument values, so callers can leave those out.
 */
package com.p97.mfp.ui.base

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem

class WebViewFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and returns whatever NavigationDirections returns, so calling either
     * entry point from this screen gives the same result.
     */
    @CheckResult
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    @CheckResult
    public fun
        /**
         * transactionId is passed on as given, and no check for an empty string happens here.
         */
        actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    @CheckResult
    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    @CheckResult
    public fun
        /**
         * Leaving out authAction passes TutorialFragment.AuthAction.NONE, so a plain call and an
         * explicit NONE build the same direction.
         */
        actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false, so only callers that want true need to pass it.
     */
    @CheckResult
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    @CheckResult
    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    @CheckResult
    public fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    @CheckResult
    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is forwarded as is, so any handling of null happens on the
     * receiving side.
     */
    @CheckResult
    public fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    @CheckResult
    public fun actionGlobalUserProfile(): NavDirections =
        NavigationDirections.actionGlobalUserProfile()

    @CheckResult
    public fun actionGlobalSubscriptions(): NavDirections =
        NavigationDirections.actionGlobalSubscriptions()

    @CheckResult
    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    @CheckResult
    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    @CheckResult
    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    @CheckResult
    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    @CheckResult
    public fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    @CheckResult
    public fun
        /**
         * Neither flag has a default, so every caller must pass both explicitly.
         */
        actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections =
        NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    @CheckResult
    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    @CheckResult
    public fun
        /**
         * Only hideSelectStoreButton has a default (false), so station and showStationName must
         * always be supplied.
         */
        actionFragmentStationsToStationDetails(
      station: Station,
      showStationName: Boolean,
      hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName,
            hideSelectStoreButton)

    @CheckResult
    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * Takes the same argument as actionGlobalPrivacyAndTerms but forwards to a differently named
     * action.
     */
    @CheckResult
    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections
        = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    @CheckResult
    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    @CheckResult
    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    @CheckResult
    public fun
        /**
         * parentScreen defaults to the literal "offers"; for example,
         * actionGlobalOfferDetailsFragment(offer, true) forwards (offer, true, "offers").
         */
        actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    @CheckResult
    public fun
        /**
         * Has the same parameters and default as actionGlobalOfferDetailsFragment, forwarded to
         * the slide variant of the action.
         */
        actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * stationLocation is nullable but has no default, so callers without a location must pass null
     * explicitly.
     */
    @CheckResult
    public fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    @CheckResult
    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    @CheckResult
    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array is neither checked nor copied here, so an empty array is forwarded just like a
     * filled one.
     */
    @CheckResult
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    @CheckResult
    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    @CheckResult
    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Takes two values matching the title and url fields that WebViewFragment reads from its
     * navigation arguments to set its toolbar and load its page.
     */
    @CheckResult
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    @CheckResult
    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * Like every other function in this companion, it passes the survey through unchanged.
     */
    @CheckResult
    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
