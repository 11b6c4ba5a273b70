/*
 * Builds the NavDirections objects used to leave the privacy-and-terms screen. One action is
 * defined here: a private data class holding an optional email and a Mode, which reports a fixed
 * action id and packs both values into a Bundle whenever its arguments are read. Every other
 * factory in the companion object passes its parameters to the same-named function on
 * NavigationDirections and returns that result unchanged. Callers therefore reach both this
 * screen's action and the app-wide actions through one companion object.
 */
package com.p97.mfp.ui.more.privacyterms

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
import com.p97.uigdpr.Mode
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * object.
 */
class PrivacyAndTermsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email and mode compare equal and share a hash
   * code.
   */
  private data class ActionFragmentPrivacyAndTermsToGdprCompleteFragment(
    public val email: String?,
    public val mode: Mode
  ) : NavDirections {
    /**
     * The navigation controller looks up this id in the nav graph to find the GDPR-complete
     * destination.
     */
    public override val actionId: Int =
        R.id.action_fragmentPrivacyAndTerms_to_GdprCompleteFragment

    /**
     * The getter runs on every read, so each access builds and returns a new Bundle.
     */
    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // A null email is still stored, as a null value under the "email" key.
          result.putString("email", this.email)
          // The Parcelable check comes first, so a Mode type that implements both Parcelable and
          // Serializable is stored as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
              result.putParcelable("mode", this.mode as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
              // Java enums implement Serializable, so an enum Mode that is not Parcelable is
              // stored through this branch.
              result.putSerializable("mode", this.mode as Serializable)
          } else {
              // The failure surfaces only when arguments is read, not when the action object is
              // created.
              throw UnsupportedOperationException(Mode::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          // The keys "email" and "mode" must match the argument names the destination reads back.
          return result
      }
  }

  public companion object {
    /**
     * The private class is returned typed as NavDirections, so callers never see its concrete
     * type.
     */
    public fun actionFragmentPrivacyAndTermsToGdprCompleteFragment(email: String?, mode: Mode):
        NavDirections = ActionFragmentPrivacyAndTermsToGdprCompleteFragment(email, mode)

    public fun actionGlobalLangsFragment(): NavDirections =
        NavigationDirections.actionGlobalLangsFragment()

    public fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavigationDirections.actionGlobalSplashFragment()

    /**
     * If no auth action is passed, AuthAction.NONE is used.
     */
    public fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE):
        NavDirections = NavigationDirections.actionGlobalTutorialFragment(authAction)

    /**
     * If not given, intoBottomNav defaults to false.
     */
    public fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalTransactions(intoBottomNav)

    public fun actionGlobalSettingsHelp(): NavDirections =
        NavigationDirections.actionGlobalSettingsHelp()

    public fun actionGlobalPreferences(): NavDirections =
        NavigationDirections.actionGlobalPreferences()

    public fun actionLegalSupport(): NavDirections = NavigationDirections.actionLegalSupport()

    /**
     * userInput may be null and is forwarded as it is.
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

    /**
     * The block body returns the same forwarded result as the one-line factories around it.
     */
    public fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean): NavDirections {
        return NavigationDirections.actionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)
    }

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
    ): NavDirections = NavigationDirections.actionFragmentStationsToStationDetails(station, showStationName, hideSelectStoreButton)

    public fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        NavigationDirections.actionMoreFragmentToSettingsHelpFragment()

    public fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput)

    public fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToPaymentsFragment()

    public fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        NavigationDirections.actionFragmentMoreToMoreAboutFragment()

    /**
     * parentScreen defaults to "offers" when the caller does not pass a screen name.
     */
    public fun actionGlobalOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * This slide variant takes the same arguments and the same "offers" default as the plain
     * offer-details factory above it.
     */
    public fun actionGlobalSlideOfferDetailsFragment(
        offer: Offer,
        isAuthorized: Boolean,
        parentScreen: String = "offers"
    ): NavDirections = NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * stationLocation is nullable, while category is required.
     */
    public fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6, stationLocation: String?):
        NavDirections = NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    public fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        NavigationDirections.actionGlobalTwentyOnePreferencesFragment()

    public fun actionGlobalBimNavigation(): NavDirections =
        NavigationDirections.actionGlobalBimNavigation()

    /**
     * The array of card types is handed to NavigationDirections unchanged.
     */
    public fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections {
        return NavigationDirections.actionGlobalToAddRewardsCardFragment(loyaltyCardTypes)
    }

    public fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard)

    public fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * Both title and url are non-null strings and are forwarded in that order.
     */
    public fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        NavigationDirections.actionGlobalToWebViewFragment(title, url)

    public fun actionGlobalToPayDialog(station: Station): NavDirections =
        NavigationDirections.actionGlobalToPayDialog(station)

    /**
     * The survey is forwarded to NavigationDirections like every other factory here, with no extra
     * arguments added.
     */
    public fun actionGlobalToSurvey(survey: Survey): NavDirections =
        NavigationDirections.actionGlobalToSurvey(survey)
  }
}
