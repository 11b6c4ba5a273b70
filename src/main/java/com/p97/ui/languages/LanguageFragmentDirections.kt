/*
 * Collects navigation actions reachable from the language screen; every function hands its
 * arguments, in the same order, to the same-named function of NavigationDirections and returns the
 * NavDirections that call produces, adding no logic of its own. The private constructor leaves the
 * companion as the only way in, so calls read LanguageFragmentDirections.actionX(...). Default
 * values declared here take effect only when a caller leaves that argument out, and the chosen
 * value is then what NavigationDirections receives.
 */
package com.p97.ui.languages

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

public class LanguageFragmentDirections private constructor() {
  public companion object {
    /**
     * Argument-free actions such as this one need nothing from the caller and simply return what
     * NavigationDirections builds.
     */
    public fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

    public fun
        /**
         * transactionId goes through untouched; no check for blank or malformed ids happens at
         * this layer.
         */
        actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

    public fun
        /**
         * Omitting authAction passes TutorialFragment.AuthAction.NONE onward.
         */
        actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false, so a bare call actionGlobalTransactions() forwards false.
     */
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections = NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    public fun
        /**
         * userInput is nullable and null is forwarded as is rather than replaced with a default.
         */
        actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalSubscriptions(): NavDirections = NavigationDirections.actionGlobalSubscriptions()

    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections = NavigationDirections.actionGlobalStationsFilter()

    public fun
        /**
         * Both filter flags are required and keep their order: showFuelFilters first, then
         * showServiceFilters.
         */
        actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections = NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters,
        showServiceFilters)

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    public fun
        /**
         * Only hideSelectStoreButton has a default (false); station and showStationName must be
         * given, e.g. (station, true) forwards (station, true, false).
         */
        actionFragmentStationsToStationDetails(
        station: Station,
        showStationName: Boolean,
        hideSelectStoreButton: Boolean = false,
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName,
        hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun
        actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    public fun
        /**
         * parentScreen defaults to the string "offers", so (offer, true) forwards (offer, true,
         * "offers").
         */
        actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer,
        isAuthorized, parentScreen)

    public fun
        /**
         * Same parameters and default as actionGlobalOfferDetailsFragment but delegates to the
         * slide variant in NavigationDirections.
         */
        actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer,
        isAuthorized, parentScreen)

    public fun
        /**
         * stationLocation may be null while category is required; both pass through unchanged.
         */
        actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

    public fun
        /**
         * The card type array is handed over as given; an empty array is not rejected here.
         */
        actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun
        actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    public fun
        /**
         * title comes before url; swapping them at a call site compiles fine since both are
         * String.
         */
        actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    /**
     * Takes the full Station object rather than an id.
     */
    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * Like the pay dialog action, this forwards a whole object, here the Survey, as its only
     * argument.
     */
    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
