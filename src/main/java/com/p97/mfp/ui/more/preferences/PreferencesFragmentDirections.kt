/*
 * Holds the navigation targets reachable from the preferences screen as NavDirections factories.
 * The class cannot be instantiated, and every factory lives in the companion object. Three
 * factories wrap local action ids of the preferences destination in ActionOnlyNavDirections, which
 * carries no arguments. The rest forward their parameters to the matching NavigationDirections
 * factory, which supplies the action ids and argument bundles. PreferencesFragment passes the
 * returned objects to navController.navigate.
 */
package com.p97.mfp.ui.more.preferences

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The private constructor leaves the type as a namespace, so callers use the companion functions
 * directly, as PreferencesFragment does.
 */
class PreferencesFragmentDirections private constructor() {
  companion object {
    /**
     * Action ids like this one resolve only while the current destination is the preferences
     * fragment. Navigating with it from anywhere else makes NavController throw
     * IllegalArgumentException.
     */
    fun actionFragmentPreferencesToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPreferences_to_notificationsFragment)

    fun actionFragmentPreferencesToLangsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPreferences_to_langsFragment)

    /**
     * PreferencesFragment uses this one for a KRS holder with a pin code. The other branch
     * navigates by deep link and does not go through this class.
     */
    fun actionFragmentPreferencesToTwentyOnePreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPreferences_to_twentyOnePreferencesFragment)

    /**
     * From here on each function passes its arguments straight through. Renaming a function or
     * argument in NavigationDirections means changing the matching wrapper here. Defaults declared
     * here apply only to callers of this class.
     */
    fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
            NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId = transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Supplies AuthAction.NONE when the caller leaves out authAction, and passes the value on
     * explicitly.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction = authAction)

    /**
     * intoBottomNav is false unless the caller sets it.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav = intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is forwarded as null.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput = userInput)

    fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalSubscriptions(): NavDirections = NavigationDirections.actionGlobalSubscriptions()

    fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    /**
     * Both flags are required. Since both are Boolean, a positional call with them swapped still
     * compiles.
     */
    fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections =
            NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters =
                    showFuelFilters, showServiceFilters = showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, but showStationName has no default, so every caller
     * must decide whether the name is shown.
     */
    fun actionFragmentStationsToStationDetails(
        station: Station,
        showStationName: Boolean,
        hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station = station,
            showStationName = showStationName, hideSelectStoreButton = hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput = userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to the string offers when omitted. The slide variant below has the
     * same parameters and default and differs only in the NavigationDirections action it calls.
     */
    fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer = offer, isAuthorized =
                isAuthorized, parentScreen = parentScreen)

    fun actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer = offer, isAuthorized =
                isAuthorized, parentScreen = parentScreen)

    /**
     * stationLocation is nullable and is forwarded as given.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(
        category: CategoryOffersV6,
        stationLocation: String?
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category = category,
            stationLocation = stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * Takes an Array of card types, not a List.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes =
            loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard = loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are non-null strings passed by name.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title = title, url = url)

    fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station = station)

    fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey = survey)
  }
}
