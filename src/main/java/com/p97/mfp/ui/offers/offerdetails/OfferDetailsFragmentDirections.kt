/*
 * Provides the navigation actions that can be used from the offer details screen, each as a
 * NavDirections value. Every function delegates to the matching function on NavigationDirections,
 * passing its arguments unchanged in the same order, and returns that result. No state is held, so
 * the functions can be called in any order. The only logic added here is default values for some
 * parameters, which are filled in before the call is forwarded.
 */
package com.p97.mfp.ui.offers.offerdetails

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
 * The private constructor means the class cannot be instantiated, so callers reach the actions
 * only through the companion object, as in OfferDetailsFragmentDirections.actionGlobalInbox().
 */
class OfferDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLangsFragment(): NavDirections = NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections = NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections = NavigationDirections.actionGlobalSplashFragment()

    /**
     * If authAction is omitted, TutorialFragment.AuthAction.NONE is forwarded. A caller that needs
     * another auth mode must pass it explicitly.
     */
    public fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * If intoBottomNav is omitted, false is forwarded.
     */
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections = NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections = NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections = NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput is nullable here and is passed on as is, so a null value reaches
     * NavigationDirections unchanged.
     */
    public fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections = NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections = NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalSubscriptions(): NavDirections = NavigationDirections.actionGlobalSubscriptions()

    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections = NavigationDirections.actionGlobalStationsFilter()

    /**
     * Both filter flags are required and have no defaults, so every caller must decide on fuel and
     * service filters.
     */
    public fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean): NavDirections = NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections = NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * If hideSelectStoreButton is omitted, false is forwarded. showStationName has no default and
     * must always be supplied.
     */
    public fun actionFragmentStationsToStationDetails(
        station: Station,
        showStationName: Boolean,
        hideSelectStoreButton: Boolean = false,
    ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(
        station,
        showStationName, hideSelectStoreButton
        )

    /**
     * The return type is on the next line, but the function is still a single-expression
     * delegation like the others.
     */
    public fun actionMoreFragmentToSettingsHelpFragment():
        NavDirections = NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment():
        NavDirections = NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment():
        NavDirections = NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * If parentScreen is omitted, the string "offers" is forwarded. For example,
     * actionGlobalOfferDetailsFragment(offer, true) produces the same call as
     * actionGlobalOfferDetailsFragment(offer, true, "offers").
     */
    public fun actionGlobalOfferDetailsFragment(offer: Offer, isAuthorized: Boolean,
        parentScreen: String = "offers"): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer,
        isAuthorized, parentScreen)

    /**
     * This uses the same argument pattern and the same "offers" default as
     * actionGlobalOfferDetailsFragment, but delegates to the slide variant instead.
     */
    public fun actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalSlideOfferDetailsFragment(
        offer,
        isAuthorized, parentScreen
        )

    public fun
        /**
         * stationLocation is nullable and has no default, so callers must pass it explicitly, even
         * when the value is null.
         */
        actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections = NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections = NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections = NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array reference is forwarded as given.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections = NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections = NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are both non-null strings with no defaults, and they are forwarded in that
     * order. Swapping them at the call site would compile without error, because both parameters
     * have the same type.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections = NavigationDirections.actionGlobalToWebViewFragment(title, url)

    public fun actionGlobalToPayDialog(station: Station): NavDirections = NavigationDirections.actionGlobalToPayDialog(station)

    public fun actionGlobalToSurvey(survey: Survey): NavDirections = NavigationDirections.actionGlobalToSurvey(survey)
  }
}
