/*
 * Supplies the NavDirections a caller hands to a navigation controller when leaving the splash
 * screen. Two actions are defined here: one to the bottom navigation container with no arguments,
 * and one to the tutorial that packs an AuthAction into a Bundle under the key "authAction". Every
 * other factory in the companion passes its arguments unchanged to the matching
 * NavigationDirections factory and returns that result. Those actions therefore carry whatever id
 * and arguments NavigationDirections builds. The two local factories keep no state and create a
 * new object on each call.
 */
package com.p97.mfp.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The private constructor prevents instances of this class, so callers reach every action through
 * the companion object.
 */
class SplashFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their authAction values match. Omitting the
   * argument gives NONE.
   */
  private data class ActionSplashFragmentToTutorialFragment(
    val authAction: AuthAction = AuthAction.NONE
  ) : NavDirections {
    /**
     * The navigation graph resolves this action id to the destination, while the arguments getter
     * below supplies the payload.
     */
    override val actionId: Int = R.id.action_splashFragment_to_tutorialFragment

    /**
     * This is computed on every read, so each access returns a fresh Bundle that holds at most the
     * single authAction entry.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs at runtime and tries Parcelable before Serializable. If AuthAction
      // implements neither, the Bundle comes back empty and the receiving destination finds no
      // "authAction" key.
      if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
        result.putParcelable("authAction", this.authAction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java))
          {
        // The cast cannot fail, because this branch is entered only after Serializable was found
        // assignable from AuthAction.
        result.putSerializable("authAction", this.authAction as Serializable)
      }
      return result
    }
  }

  public companion object {
    /**
     * This carries only the action id, and the arguments Bundle it exposes is empty.
     */
    public fun actionSplashFragmentToBottomNavContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_bottomNavContainerFragment)

    /**
     * Wraps the argument in the private class above, so the tutorial receives it through the
     * Bundle built by that class's arguments getter.
     */
    public fun actionSplashFragmentToTutorialFragment(authAction: AuthAction = AuthAction.NONE):
        NavDirections = ActionSplashFragmentToTutorialFragment(authAction)

    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * Unlike the splash-to-tutorial factory above, this one takes its action id and argument
     * packing from NavigationDirections.
     */
    public fun actionGlobalTutorialFragment(authAction: AuthAction = AuthAction.NONE):
        NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false when omitted.
     */
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is passed on as it is.
     */
    public fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionGlobalPrivacyAndTerms(userInput)

    public fun actionGlobalUserProfile(): NavDirections =
        NavigationDirections.actionGlobalUserProfile()

    public fun actionGlobalSubscriptions(): NavDirections =
        NavigationDirections.actionGlobalSubscriptions()

    public fun actionGlobalInbox(): NavDirections = NavigationDirections.actionGlobalInbox()

    public fun actionGlobalPayments(): NavDirections = NavigationDirections.actionGlobalPayments()

    public fun actionGlobalFis(): NavDirections = NavigationDirections.actionGlobalFis()

    public fun actionGlobalRewards(): NavDirections = NavigationDirections.actionGlobalRewards()

    public fun actionGlobalStationsFilter(): NavDirections =
        NavigationDirections.actionGlobalStationsFilter()

    public fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters:
        Boolean): NavDirections =
        NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * Only hideSelectStoreButton has a default, which is false. The station and showStationName
     * must always be given.
     */
    public fun actionFragmentStationsToStationDetails(
      station: Station,
      showStationName: Boolean,
      hideSelectStoreButton: Boolean = false,
    ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName,
        hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers", and the slide variant below uses the same default.
     */
    public fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    public fun actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers",
    ): NavDirections = NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    /**
     * stationLocation may be null, but category is required.
     */
    public fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required, non-null strings that are forwarded unchanged.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * This is the last of the forwarding factories, and like the rest it adds no logic beyond
     * passing survey through.
     */
    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
