/*
 * Collects the navigation actions that can be reached from the notifications screen. Every
 * function is a one-line wrapper that passes its arguments unchanged to the function of the same
 * name on NavigationDirections. Each one returns a NavDirections for a NavController to navigate
 * with. The class holds no state, and its constructor is private, so callers reach it only through
 * the companion.
 */
package com.p97.ui.notifications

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

/**
 * The private constructor keeps the class from being created, so the companion functions are the
 * only entry point.
 */
class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
            NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * When no argument is given, the tutorial destination receives
     * TutorialFragment.AuthAction.NONE.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false and is passed on as is; callers must set true when the
     * transactions screen should be opened as a bottom navigation destination.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    fun actionGlobalPreferences(): NavDirections = NavigationDirections.actionGlobalPreferences()

    fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is forwarded unchanged, so the privacy and terms destination has
     * to handle a missing item.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalSubscriptions(): NavDirections =
        NavigationDirections.actionGlobalSubscriptions()

    fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    /**
     * Both flags are required and have no defaults, so callers must choose which filter groups
     * appear. For example, (true, false) asks for only the fuel filters.
     */
    fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections = NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters,
            showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, so a call with only a station and showStationName
     * keeps the select store button shown.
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
     * parentScreen defaults to "offers" when the caller does not name the screen it came from.
     */
    fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers",
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * This takes the same three arguments and the same "offers" default as
     * actionGlobalOfferDetailsFragment but points to the slide version of the offer details
     * destination.
     */
    fun actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers",
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * stationLocation is nullable and has no default, so callers must pass null explicitly when no
     * station is known.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6, stationLocation: String?):
        NavDirections =
            NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The card types go to the destination as an Array, which is the form NavigationDirections
     * takes here.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
            NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required and non-null; this wrapper does not check them.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * The Survey object is passed on unchanged as the destination's argument.
     */
    fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
