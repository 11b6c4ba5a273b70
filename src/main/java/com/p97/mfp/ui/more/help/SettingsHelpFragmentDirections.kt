/*
 * Navigation helper for the help screen that holds no state. The private constructor blocks
 * instances, and each companion function forwards its arguments unchanged to the matching
 * NavigationDirections function and returns the NavDirections it builds. Callers pass the result
 * to a NavController, so the destinations and argument handling live in NavigationDirections. Some
 * functions supply defaults that callers may omit: authAction NONE, intoBottomNav false,
 * hideSelectStoreButton false and parentScreen "offers".
 */
package com.p97.mfp.ui.more.help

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

class SettingsHelpFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    /**
     * The id is the detail destination's only argument, and it is not checked for emptiness here.
     */
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * A call with no argument forwards TutorialFragment.AuthAction.NONE.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * A bare call forwards false.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    fun actionLegalSupport(): NavDirections =
        NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null, and a null is forwarded as is.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections =
        NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalSubscriptions(): NavDirections =
        NavigationDirections.actionGlobalSubscriptions()

    fun actionGlobalInbox(): NavDirections =
        NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections =
        NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections =
        NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections =
        NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    /**
     * Both flags are required and positional, so swapping the two booleans still compiles but
     * requests the other filter group.
     */
    fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections =
        NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * Only station and showStationName are required. A two-argument call forwards
     * hideSelectStoreButton as false.
     */
    fun actionFragmentStationsToStationDetails(
      station: Station,
      showStationName: Boolean,
      hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName,
        hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers"; callers from other screens can pass their own label.
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * Takes the same arguments and defaults as actionGlobalOfferDetailsFragment and differs only
     * in the action it builds.
     */
    fun actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    /**
     * stationLocation is nullable and is forwarded without a fallback.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6, stationLocation:
        String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array's size is not checked here, so an empty array is forwarded as well.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required and are passed on without validation.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * The survey object is the destination's only argument.
     */
    fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
