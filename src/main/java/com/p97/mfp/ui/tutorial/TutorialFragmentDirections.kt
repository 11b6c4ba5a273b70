/*
 * Gathers the navigation actions that can be taken from the tutorial screen, each as a function
 * returning a NavDirections for a NavController to follow. Two actions are local and wrap a
 * resource action id with no arguments in ActionOnlyNavDirections. Every other function forwards
 * its arguments unchanged to the matching function in NavigationDirections, so the tutorial screen
 * reaches the shared global actions through this one class. Callers use the companion functions
 * directly, because the private constructor allows no instances. Default parameter values are
 * declared again here, so a caller who omits an argument gets the default written in this file,
 * not one from NavigationDirections.
 */
package com.p97.mfp.ui.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem

class TutorialFragmentDirections private constructor() {
  companion object {
    fun actionTutorialFragmentToP97idNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorialFragment_to_p97idNavigation)

    /**
     * Only this function and the previous one build directions themselves; every function below
     * delegates.
     */
    fun actionTutorialFragmentToBottomNavContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorialFragment_to_bottomNavContainerFragment)

    fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
            NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Omitting authAction sends NONE, the same value TutorialFragmentArgs falls back to when the
     * argument is missing, so an explicit NONE and an omitted argument reach the tutorial screen
     * alike.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false here, and that value is what gets forwarded, because an
     * explicit argument replaces any default declared in NavigationDirections.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    fun actionGlobalPreferences(): NavDirections = NavigationDirections.actionGlobalPreferences()

    fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is passed on as null.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalSubscriptions(): NavDirections = NavigationDirections.actionGlobalSubscriptions()

    fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections = NavigationDirections.actionGlobalStationsFilter()

    /**
     * Both filter flags are required and have no defaults, so every caller must decide whether
     * fuel and service filters are shown.
     */
    fun actionGlobalStationsQuickFilter(
        showFuelFilters: Boolean,
        showServiceFilters: Boolean,
      ): NavDirections =
        NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, while station and showStationName have no default
     * and must always be supplied.
     */
    fun actionFragmentStationsToStationDetails(
        station: Station,
        showStationName: Boolean,
        hideSelectStoreButton: Boolean = false,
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
     * parentScreen defaults to the literal "offers"; a caller opening the details from another
     * screen passes its own label, which travels as a plain string argument.
     */
    fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
      ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    fun actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
      ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * stationLocation is nullable and is forwarded as is, so null reaches NavigationDirections
     * unchanged.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6, stationLocation: String?):
            NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
            NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are both required non-null Strings passed on in that order, so swapping them
     * at a call site still compiles.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
