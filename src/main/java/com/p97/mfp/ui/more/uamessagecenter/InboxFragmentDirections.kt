/*
 * Supplies navigation actions for the inbox screen. Each call is forwarded, arguments unchanged,
 * to the function of the same name on com.p97.mfp.NavigationDirections, and the NavDirections it
 * builds is returned. Nothing is stored between calls, and the private constructor leaves the
 * companion object as the only way in. A caller passes the returned NavDirections to a
 * NavController's navigate.
 */
package com.p97.mfp.ui.more.uamessagecenter

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem

/**
 * The constructor is private and the class has no members of its own, so it is never instantiated;
 * every action is reached as InboxFragmentDirections.actionX(...).
 */
class InboxFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLangsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalLangsFragment()

    /**
     * transactionId is a non-null String and is passed straight through; no check on its content
     * happens here.
     */
    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        com.p97.mfp.NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSplashFragment()

    /**
     * With no argument the action carries AuthAction.NONE. InboxFragment's openSignUp and
     * openLogin build the same action through TutorialFragmentDirections, passing SIGN_UP and
     * LOGIN.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false, so actionGlobalTransactions() and
     * actionGlobalTransactions(false) make the same call.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTransactions(intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSettingsHelp()

    fun actionGlobalPreferences(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPreferences()

    fun actionLegalSupport(): NavDirections = com.p97.mfp.NavigationDirections.actionLegalSupport()

    /**
     * userInput is nullable, and a null is forwarded as null rather than replaced here.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalUserProfile()

    fun actionGlobalSubscriptions(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSubscriptions()

    fun actionGlobalInbox(): NavDirections = com.p97.mfp.NavigationDirections.actionGlobalInbox()

    fun actionGlobalPayments(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalPayments()

    fun actionGlobalFis(): NavDirections = com.p97.mfp.NavigationDirections.actionGlobalFis()

    fun actionGlobalRewards(): NavDirections = com.p97.mfp.NavigationDirections.actionGlobalRewards()

    fun actionGlobalStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalStationsFilter()

    /**
     * Neither filter flag has a default, so callers must give both, e.g. (true, false) for fuel
     * filters only.
     */
    fun actionGlobalStationsQuickFilter(
        showFuelFilters: Boolean,
        showServiceFilters: Boolean
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters,
            showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * Only hideSelectStoreButton has a default: actionFragmentStationsToStationDetails(station,
     * true) forwards (station, true, false).
     */
    fun actionFragmentStationsToStationDetails(
        station: Station,
        showStationName: Boolean,
        hideSelectStoreButton: Boolean = false
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentStationsToStationDetails(station,
            showStationName, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    /**
     * Handles a nullable userInput the same way as actionGlobalPrivacyAndTerms, but forwards it to
     * a separate NavigationDirections function.
     */
    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToPaymentsFragment()

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to the literal "offers", so a call such as (offer, false) forwards
     * (offer, false, "offers").
     */
    fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
            parentScreen)

    /**
     * Has the same parameters and default as actionGlobalOfferDetailsFragment but calls a
     * different NavigationDirections function.
     */
    fun actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized,
            parentScreen)

    /**
     * stationLocation has no default, so callers must pass it explicitly, even when it is null.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
            stationLocation: String?): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category,
            stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    fun actionGlobalBimNavigation(): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array reference is forwarded as is, and an empty array is not rejected here.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        com.p97.mfp.NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are forwarded unvalidated, so a blank url is not rejected in this class.
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToWebViewFragment(title, url)

    fun actionGlobalToPayDialog(station: Station): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * Like the other single-argument actions, survey is forwarded without any check in this class.
     */
    fun actionGlobalToSurvey(survey: Survey): NavDirections =
        com.p97.mfp.NavigationDirections.actionGlobalToSurvey(survey)
  }
}
