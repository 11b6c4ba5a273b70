/*
 * Lists the navigation actions reachable from this screen, each returning the NavDirections built
 * by the function of the same name on NavigationDirections with every argument passed through
 * unchanged. The private constructor plus companion object means callers use it statically, for
 * example RewardsCardDetailsFragmentDirections.actionGlobalInbox(). None of these actions is
 * specific to the card details screen. Each signature has to stay in step with
 * NavigationDirections, because the bodies only forward to it.
 */
package com.p97.mfp.ui.loyaltylist.rewardcarddetails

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

class RewardsCardDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLangsFragment(): NavDirections =
                NavigationDirections.actionGlobalLangsFragment()

        /**
         * The transaction id is forwarded as given; nothing here checks it for emptiness.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
                NavDirections =
            NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

        fun actionGlobalSplashFragment(): NavDirections =
                NavigationDirections.actionGlobalSplashFragment()

        /**
         * Callers that omit authAction get AuthAction.NONE from this default, before
         * NavigationDirections sees the call.
         */
        fun actionGlobalTutorialFragment(
            authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
        ):
                NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

        /**
         * intoBottomNav defaults to false here, so the short call actionGlobalTransactions()
         * forwards false.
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
         * userInput is nullable and forwarded as is, null included.
         */
        fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
                NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

        fun actionGlobalUserProfile(): NavDirections =
                NavigationDirections.actionGlobalUserProfile()

        fun actionGlobalSubscriptions(): NavDirections =
                NavigationDirections.actionGlobalSubscriptions()

        fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

        fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

        fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

        fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

        fun actionGlobalStationsFilter(): NavDirections =
                NavigationDirections.actionGlobalStationsFilter()

        /**
         * Both filter flags are required and forwarded in the same order, fuel first then service.
         */
        fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
                NavDirections =
            NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

        fun actionFragmentStationsToNavStationsFilter(): NavDirections =
                NavigationDirections.actionFragmentStationsToNavStationsFilter()

        /**
         * Only hideSelectStoreButton has a default (false); station and showStationName must
         * always be supplied.
         */
        fun actionFragmentStationsToStationDetails(
            station: Station,
            showStationName: Boolean,
            hideSelectStoreButton: Boolean = false
        ):
                NavDirections =
            NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName, hideSelectStoreButton)

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
                NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
                NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
                NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * parentScreen falls back to the literal "offers" when omitted.
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections =
            NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

        /**
         * Same arguments and "offers" default as actionGlobalOfferDetailsFragment, forwarded to
         * the slide variant instead.
         */
        fun actionGlobalSlideOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections =
            NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

        /**
         * stationLocation may be null and is passed through without a default, so callers must
         * state it.
         */
        fun actionGlobalSlideOffersV6ViewAllFragment(
            category: CategoryOffersV6,
            stationLocation: String?
        ): NavDirections = NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

        fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
            NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

        fun actionGlobalBimNavigation(): NavDirections =
            NavigationDirections.actionGlobalBimNavigation()


        /**
         * The whole array of card types is forwarded; an empty array is passed along unchanged.
         */
        fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
            NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)
        /**
         * Takes the same LoyaltyCard type that RewardsCardDetailsFragmentArgs carries, and
         * forwards it as the only argument.
         */
        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
            NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections =
                NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * title and url are forwarded in that order; swapping them would still compile, since both
         * are String.
         */
        fun actionGlobalToWebViewFragment(title: String, url: String) :
            NavDirections = NavigationDirections.actionGlobalToWebViewFragment(title, url)

        /**
         * The station is the only argument and is forwarded unchanged.
         */
        fun actionGlobalToPayDialog(station: Station): NavDirections =
            NavigationDirections.actionGlobalToPayDialog(station)

        /**
         * The survey object is forwarded unchanged as the only argument.
         */
        fun actionGlobalToSurvey(survey: Survey): NavDirections =
            NavigationDirections.actionGlobalToSurvey(survey)
    }
}
