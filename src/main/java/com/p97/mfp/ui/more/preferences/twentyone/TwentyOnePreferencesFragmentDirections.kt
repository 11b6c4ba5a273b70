/*
 * Gives the twenty-one preferences screen a set of navigation actions. Each is a one-line
 * companion function that passes its arguments unchanged to the NavigationDirections function of
 * the same name and returns the NavDirections that function builds. The private constructor blocks
 * creating an instance, so callers use only the companion functions. Defaults declared here, such
 * as AuthAction.NONE, false flags and the "offers" parent screen, fill in any argument the caller
 * leaves out before the call is forwarded.
 */
package com.p97.mfp.ui.more.preferences.twentyone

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

class TwentyOnePreferencesFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments and returns exactly what NavigationDirections builds. Every other
         * zero-argument action below follows the same pattern.
         */
        fun actionGlobalLangsFragment(): NavDirections =
            NavigationDirections.actionGlobalLangsFragment()

        /**
         * The transaction id is not checked here, so an empty or unknown id reaches the
         * destination unchanged.
         */
        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String): NavDirections =
            NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(
                transactionId
            )

        fun actionGlobalSplashFragment(): NavDirections =
            NavigationDirections.actionGlobalSplashFragment()

        /**
         * When the caller leaves it out, authAction is TutorialFragment.AuthAction.NONE, and that
         * value is passed on explicitly.
         */
        fun actionGlobalTutorialFragment(
            authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
        ): NavDirections =
            NavigationDirections.actionGlobalTutorialFragment(
                authAction
            )

        /**
         * intoBottomNav defaults to false, so actionGlobalTransactions() with no arguments
         * forwards false.
         */
        fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
            NavigationDirections.actionGlobalTransactions(
                intoBottomNav
            )

        fun actionGlobalSettingsHelp(): NavDirections =
            NavigationDirections.actionGlobalSettingsHelp()

        fun actionGlobalPreferences(): NavDirections = NavigationDirections.actionGlobalPreferences()

        fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

        /**
         * userInput may be null and has no default, so a caller without input must pass null
         * explicitly. It is forwarded as given.
         */
        fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
            NavigationDirections.actionGlobalPrivacyAndTerms(
                userInput
            )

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
         * Both filter flags are required here, with no defaults, and are forwarded in the same
         * order.
         */
        fun actionGlobalStationsQuickFilter(
            showFuelFilters: Boolean,
            showServiceFilters: Boolean
        ): NavDirections =
            NavigationDirections.actionGlobalStationsQuickFilter(
                showFuelFilters,
                showServiceFilters
            )

        fun actionFragmentStationsToNavStationsFilter(): NavDirections =
            NavigationDirections.actionFragmentStationsToNavStationsFilter()

        /**
         * Only hideSelectStoreButton has a default. For example,
         * actionFragmentStationsToStationDetails(station, true) forwards station, true and false.
         */
        fun actionFragmentStationsToStationDetails(
            station: Station,
            showStationName: Boolean,
            hideSelectStoreButton: Boolean = false
        ): NavDirections =
            NavigationDirections.actionFragmentStationsToStationDetails(
                station,
                showStationName,
                hideSelectStoreButton
            )

        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
            NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

        /**
         * Follows the same nullable userInput rule as actionGlobalPrivacyAndTerms, but builds a
         * different NavigationDirections action.
         */
        fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
            NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(
                userInput
            )

        fun actionFragmentMoreToPaymentsFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToPaymentsFragment()

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
            NavigationDirections.actionFragmentMoreToMoreAboutFragment()

        /**
         * parentScreen defaults to "offers", so a call with (offer, false) forwards offer, false
         * and "offers". Any other string is passed on without checks.
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections =
            NavigationDirections.actionGlobalOfferDetailsFragment(
                offer,
                isAuthorized,
                parentScreen
            )

        /**
         * Takes the same arguments and defaults as actionGlobalOfferDetailsFragment, but forwards
         * to its own NavigationDirections action.
         */
        fun actionGlobalSlideOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers"
        ): NavDirections =
            NavigationDirections.actionGlobalSlideOfferDetailsFragment(
                offer,
                isAuthorized,
                parentScreen
            )

        /**
         * stationLocation is nullable with no default, so a caller without a location passes null
         * explicitly.
         */
        fun actionGlobalSlideOffersV6ViewAllFragment(
            category: CategoryOffersV6,
            stationLocation: String?
        ): NavDirections =
            NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

        fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
            NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

        fun actionGlobalBimNavigation(): NavDirections =
            NavigationDirections.actionGlobalBimNavigation()

        /**
         * The card type array is forwarded as given, and an empty array is not rejected here.
         */
        fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections =
            NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
            NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections =
            NavigationDirections.actionFragmentMoreToReferFriend()

        /**
         * title and url are both required non-null strings. They are forwarded in that order
         * without checks.
         */
        fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
            NavigationDirections.actionGlobalToWebViewFragment(title, url)

        fun actionGlobalToPayDialog(station: Station): NavDirections =
            NavigationDirections.actionGlobalToPayDialog(station)

        /**
         * The survey is only passed on, and nothing here reads it.
         */
        fun actionGlobalToSurvey(survey: Survey): NavDirections =
            NavigationDirections.actionGlobalToSurvey(survey)
    }
}
