/*
 * Supplies the NavDirections objects that the more-about screen uses to navigate. The one action
 * owned by this screen leads to the tutorial screen and is built by a private data class, which
 * packs its authAction argument into a Bundle. Every other function forwards to
 * NavigationDirections and returns its result unchanged, so those actions behave exactly like the
 * shared ones. Callers go through the companion functions only, because the class itself cannot be
 * constructed.
 */
package com.p97.mfp.ui.more.about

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
 * The private constructor leaves the companion object as the only way in; no instance is ever
 * needed because no function reads instance state.
 */
class MoreAboutFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same authAction are equal. Omitting the argument gives
   * FEATURE_TOUR, which matches the default of the public factory below.
   */
  private data class ActionMoreAboutFragmentToTutorialFragment(
    public val authAction: TutorialFragment.AuthAction =
        com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction.FEATURE_TOUR
  ) : NavDirections {
    /**
     * This is the navigation action resource that the NavController looks up; the argument values
     * do not affect it.
     */
    public override val actionId: Int
      get() = R.id.action_moreAboutFragment_to_tutorialFragment

    public override val arguments: Bundle
      /**
       * The casts below are checked at runtime by the branch guards, so the compile-time cast
       * warning is silenced rather than acted on.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read of arguments, so changes to one returned Bundle do
        // not carry over to the next read.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. If AuthAction implements neither, both branches are skipped and an empty
        // Bundle is returned. The receiving screen then finds no "authAction" key.
        if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          // The key "authAction" must match the argument name the destination reads, or the value
          // is lost.
          result.putParcelable("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          result.putSerializable("authAction", this.authAction as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Its default is FEATURE_TOUR, whereas actionGlobalTutorialFragment defaults to NONE. Calling
     * the two without arguments therefore opens the tutorial in different modes.
     */
    public fun actionMoreAboutFragmentToTutorialFragment(authAction: TutorialFragment.AuthAction =
        com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction.FEATURE_TOUR): NavDirections =
        ActionMoreAboutFragmentToTutorialFragment(authAction)

    /**
     * This and every function after it build nothing locally. Each passes its arguments straight
     * to the matching NavigationDirections function, so any argument rules live there.
     */
    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * This uses the shared tutorial action rather than the local one, and its default authAction
     * is NONE.
     */
    public fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        com.p97.mfp.ui.tutorial.TutorialFragment.AuthAction.NONE): NavDirections =
        NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * intoBottomNav defaults to false when omitted.
     */
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections =
        NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null, and the null is passed on unchanged.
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

    public fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections = NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters,
        showServiceFilters)

    public fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        NavigationDirections.actionFragmentStationsToNavStationsFilter()

    /**
     * Only hideSelectStoreButton has a default, false; station and showStationName must always be
     * supplied.
     */
    public fun actionFragmentStationsToStationDetails(
      station: Station,
      showStationName: Boolean,
      hideSelectStoreButton: Boolean = false
    ): NavDirections =
        NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName,
        hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections
        = NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to the string "offers" when not given. The slide variant below has the
     * same default.
     */
    public fun actionGlobalOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    public fun actionGlobalSlideOfferDetailsFragment(
      offer: Offer,
      isAuthorized: Boolean,
      parentScreen: String = "offers"
    ): NavDirections =
        NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized,
        parentScreen)

    /**
     * stationLocation is nullable and is passed through as given.
     */
    public fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6,
        stationLocation: String?): NavDirections =
        NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array reference is handed over as is, not copied here.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>):
        NavDirections =
        NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * title and url are both non-null strings, forwarded in that order.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * The survey object is forwarded unchanged, like the other parcel-style arguments in this
     * companion.
     */
    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
