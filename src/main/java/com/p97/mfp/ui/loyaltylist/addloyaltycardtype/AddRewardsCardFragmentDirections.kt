/*
 * Builds the navigation requests that leave the add-rewards-card screen, each as a NavDirections
 * object that a NavController reads for its action id and argument Bundle. Only the move to the
 * reward card details screen is defined here, with a LoyaltyCard argument. Every other factory
 * passes its parameters unchanged to the matching NavigationDirections function, so this screen
 * reaches the shared global destinations through one entry point. The class has a private
 * constructor and is used only through its companion.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

/**
 * The private constructor stops instances from being created, so callers can only use the
 * companion functions.
 */
class AddRewardsCardFragmentDirections private constructor() {
    /**
     * Being private, this type reaches callers only as NavDirections; as a data class, two
     * instances with equal loyaltyCard values are equal.
     */
    private data class ActionAddRewardsCardFragmentToRewardCardDetailsFragment(
  val loyaltyCard: LoyaltyCard
) : NavDirections {
  /**
   * The NavController resolves this resource id against the current navigation graph to find the
   * target destination.
   */
  public override val actionId: Int =
      R.id.action_addRewardsCardFragment_to_rewardCardDetailsFragment

  /**
   * The getter builds a new Bundle on every read, so changes to one returned Bundle do not carry
   * over to the next.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared LoyaltyCard class, not on the runtime object, and
      // Parcelable is tried first, so a class that implements both is stored as a Parcelable; the
      // key "loyaltyCard" has to match the argument name the destination reads.
      if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
        result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
        // Serializable is the fallback, used only when LoyaltyCard is not Parcelable.
        result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
      } else {
        // The exception is raised when arguments is read, usually at navigation time, not when the
        // direction object is created.
        throw UnsupportedOperationException(LoyaltyCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}

  companion object {
    /**
     * This is the only factory that builds a local direction; it takes no default, so a card is
     * always required.
     */
    public fun actionAddRewardsCardFragmentToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard):
        NavDirections =
        ActionAddRewardsCardFragmentToRewardCardDetailsFragment(loyaltyCard)

    /**
     * This factory and the ones below are defined locally, but each returns whatever
     * NavigationDirections builds for the same arguments.
     */
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    public
      /**
       * If no AuthAction is given, NONE is used.
       */
      fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE):
        NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    public
      /**
       * Callers that leave out intoBottomNav get false.
       */
      fun actionGlobalTransactions(intoBottomNav: Boolean = false):
        NavDirections = NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * A null userInput is passed on as is, so the destination has to accept a missing value.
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

    public fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean,
        showServiceFilters: Boolean): NavDirections =
        NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    public
      /**
       * Only hideSelectStoreButton has a default (false); station and showStationName must always
       * be given.
       */
      fun actionFragmentStationsToStationDetails(
      station: Station,
      showStationName: Boolean,
      hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station,showStationName,hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections
        = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    public
      /**
       * When parentScreen is left out, it is set to "offers" before being forwarded.
       */
      fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer,isAuthorized,parentScreen)

    public
      fun actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer,isAuthorized,parentScreen)

    /**
     * stationLocation may be null and is forwarded unchanged.
     */
    public fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array of card types is handed over unchanged to the global action that opens the add
     * rewards card screen.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections = NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are required and non-null.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
