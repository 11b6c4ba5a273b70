/*
 * Exposes navigation actions for the offers "view all" screen, each built by a function on a
 * companion object that returns a NavDirections value for a navigation controller to follow. Every
 * function forwards its arguments, in the order received, to the function of the same name on
 * NavigationDirections and returns that result unchanged, so the whole file is a thin
 * pass-through. No state is kept between calls and the functions can be called in any order. Where
 * a destination takes optional data, the default value is chosen here, before forwarding, so
 * callers that leave an argument out still send a concrete value.
 */
package com.p97.mfp.ui.offers.v6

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
 * The private constructor blocks instances, so the actions are reached only through the companion
 * object, as in OffersV6ViewAllFragmentDirections.actionGlobalInbox().
 */
class OffersV6ViewAllFragmentDirections private constructor() {

    companion object {

        fun actionGlobalLangsFragment(): NavDirections {
            return NavigationDirections.actionGlobalLangsFragment()
        }

        fun actionTransactionsHistoryFragmentToTransactionDetailFragment(
            transactionId: String
        ): NavDirections {
            return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(
                transactionId
            )
        }

        fun actionGlobalSplashFragment(): NavDirections {
            return NavigationDirections.actionGlobalSplashFragment()
        }

        /**
         * When the caller gives no argument, TutorialFragment.AuthAction.NONE is filled in here,
         * so NavigationDirections always receives an explicit auth action.
         */
        fun actionGlobalTutorialFragment(
            authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
        ): NavDirections {
            return NavigationDirections.actionGlobalTutorialFragment(
                authAction
            )
        }

        /**
         * Leaving out intoBottomNav sends false.
         */
        fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections {
            return NavigationDirections.actionGlobalTransactions(
                intoBottomNav
            )
        }

        fun actionGlobalSettingsHelp(): NavDirections {
            return NavigationDirections.actionGlobalSettingsHelp()
        }

        fun actionGlobalPreferences(): NavDirections {
            return NavigationDirections.actionGlobalPreferences()
        }

        fun actionLegalSupport(
        ): NavDirections {
            return NavigationDirections.actionLegalSupport()
        }

        /**
         * userInput is nullable and is forwarded as is, so a null here reaches
         * NavigationDirections as null; this function applies no fallback.
         */
        fun actionGlobalPrivacyAndTerms(
            userInput: UserInputItem?
        ): NavDirections {
            return NavigationDirections.actionGlobalPrivacyAndTerms(
                userInput
            )
        }

        fun actionGlobalUserProfile(): NavDirections {
            return NavigationDirections.actionGlobalUserProfile()
        }

        fun actionGlobalSubscriptions(): NavDirections {
            return NavigationDirections.actionGlobalSubscriptions()
        }

        fun actionGlobalInbox(): NavDirections {
            return NavigationDirections.actionGlobalInbox()
        }

        fun actionGlobalPayments(): NavDirections {
            return NavigationDirections.actionGlobalPayments()
        }

        fun actionGlobalFis(): NavDirections {
            return NavigationDirections.actionGlobalFis()
        }

        fun actionGlobalRewards(): NavDirections {
            return NavigationDirections.actionGlobalRewards()
        }

        fun actionGlobalStationsFilter(): NavDirections {
            return NavigationDirections.actionGlobalStationsFilter()
        }

        /**
         * Neither flag has a default, so callers must state both; they are forwarded fuel first,
         * then service, and swapping them at a call site would not be caught by the types.
         */
        fun actionGlobalStationsQuickFilter(
            showFuelFilters: Boolean,
            showServiceFilters: Boolean
        ): NavDirections {
            return NavigationDirections.actionGlobalStationsQuickFilter(
                showFuelFilters,
                showServiceFilters
            )
        }

        fun actionFragmentStationsToNavStationsFilter(): NavDirections {
            return NavigationDirections.actionFragmentStationsToNavStationsFilter()
        }

        /**
         * Only hideSelectStoreButton has a default; for example
         * actionFragmentStationsToStationDetails(station, true) forwards (station, true, false).
         */
        fun actionFragmentStationsToStationDetails(
            station: Station,
            showStationName: Boolean,
            hideSelectStoreButton: Boolean = false
        ): NavDirections {
            return NavigationDirections.actionFragmentStationsToStationDetails(
                station,
                showStationName,
                hideSelectStoreButton
            )
        }


        fun actionMoreFragmentToSettingsHelpFragment(): NavDirections {
            return NavigationDirections.actionMoreFragmentToSettingsHelpFragment()
        }

        fun actionFragmentMoreToPrivacyAndTermsFragment(
            userInput: UserInputItem?
        ): NavDirections {
            return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(
                userInput
            )
        }

        fun actionFragmentMoreToPaymentsFragment(): NavDirections {
            return NavigationDirections.actionFragmentMoreToPaymentsFragment()
        }

        fun actionFragmentMoreToMoreAboutFragment(): NavDirections {
            return NavigationDirections.actionFragmentMoreToMoreAboutFragment()
        }

        /**
         * parentScreen defaults to "offers", so actionGlobalOfferDetailsFragment(offer, false)
         * forwards (offer, false, "offers"); a different origin screen has to be passed
         * explicitly.
         */
        fun actionGlobalOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers",
        ): NavDirections {
            return NavigationDirections.actionGlobalOfferDetailsFragment(
                offer,
                isAuthorized,
                parentScreen
            )
        }

        /**
         * Uses the same "offers" default as actionGlobalOfferDetailsFragment, so both offer-detail
         * actions report the same parent screen when the caller omits it.
         */
        fun actionGlobalSlideOfferDetailsFragment(
            offer: Offer,
            isAuthorized: Boolean,
            parentScreen: String = "offers",
        ): NavDirections {
            return NavigationDirections.actionGlobalSlideOfferDetailsFragment(
                offer, isAuthorized, parentScreen
            )
        }

        /**
         * stationLocation is nullable but has no default, so every caller has to pass it, even
         * when the value is null.
         */
        fun actionGlobalSlideOffersV6ViewAllFragment(
            category: CategoryOffersV6,
            stationLocation: String?
        ): NavDirections {
            return NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(
                category,
                stationLocation
            )
        }

        fun actionGlobalTwentyOnePreferencesFragment(): NavDirections {
            return NavigationDirections.actionGlobalTwentyOnePreferencesFragment()
        }

        fun actionGlobalBimNavigation(): NavDirections {
            return NavigationDirections.actionGlobalBimNavigation()
        }

        /**
         * The array of card types is handed on exactly as received; this function neither filters
         * it nor checks whether it is empty.
         */
        fun actionGlobalToAddRewardsCardFragment(
            loyaltyCardTypes: Array<LoyaltyCardType>,
        ): NavDirections {
            return NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)
        }

        /**
         * Written as an expression body, but it forwards its argument and returns the result just
         * like the block-bodied functions around it.
         */
        fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections = NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

        fun actionFragmentMoreToReferFriend(): NavDirections {
            return NavigationDirections.actionFragmentMoreToReferFriend()
        }

        /**
         * Both title and url are required strings and are forwarded in that order; this function
         * does not validate the url.
         */
        fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections {
            return NavigationDirections.actionGlobalToWebViewFragment(title, url)
        }

        fun actionGlobalToPayDialog(station: Station): NavDirections {
            return NavigationDirections.actionGlobalToPayDialog(station)
        }

        fun actionGlobalToSurvey(
            survey: Survey
        ): NavDirections {
            return NavigationDirections.actionGlobalToSurvey(survey)
        }


    }

}
