/*
 * Builds NavDirections objects that pair a navigation action id from R.id with a Bundle of
 * arguments, for handing to a NavController. Each companion function either wraps an action that
 * takes no arguments in ActionOnlyNavDirections or constructs one of the private data classes
 * below. Those classes hold the typed arguments and pack them into a new Bundle whenever arguments
 * is read. Object arguments go through a runtime class check that picks putParcelable or
 * putSerializable, and every such class except the tutorial one throws
 * UnsupportedOperationException when neither interface fits. No state is shared between calls;
 * each call returns a new, independent object.
 */
package com.p97.mfp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.survey.data.network.response.Survey
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated, so callers reach everything
 * through the companion functions.
 */
class NavigationDirections private constructor() {
  /**
   * Each function returns the NavDirections interface, so callers cannot see or build the private
   * argument classes directly and depend only on actionId and arguments.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle; it is used
     * here for every action that takes no arguments.
     */
    fun actionGlobalLangsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_langsFragment)

    fun actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId: String):
        NavDirections =
        ActionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId)

    fun actionGlobalSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_splashFragment)

    /**
     * The function always passes authAction, so the matching default on the data class constructor
     * only matters for direct construction inside this class; both defaults must be changed
     * together to stay in step.
     */
    fun actionGlobalTutorialFragment(authAction: TutorialFragment.AuthAction =
        TutorialFragment.AuthAction.NONE): NavDirections = ActionGlobalTutorialFragment(authAction)

    /**
     * With the default, actionGlobalTransactions() yields a Bundle holding intoBottomNav = false
     * rather than an empty Bundle, so a reader always finds the key.
     */
    fun actionGlobalTransactions(intoBottomNav: Boolean = false): NavDirections =
        ActionGlobalTransactions(intoBottomNav)

    fun actionGlobalSettingsHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settings_help)

    fun actionGlobalPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_preferences)

    fun actionLegalSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_legal_support)

    /**
     * userInput may be null; the null is still stored under the "userInput" key rather than the
     * key being omitted.
     */
    fun actionGlobalPrivacyAndTerms(userInput: UserInputItem?): NavDirections =
        ActionGlobalPrivacyAndTerms(userInput)

    fun actionGlobalUserProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_userProfile)

    fun actionGlobalSubscriptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_subscriptions)

    fun actionGlobalInbox(): NavDirections = ActionOnlyNavDirections(R.id.action_global_inbox)

    fun actionGlobalPayments(): NavDirections = ActionOnlyNavDirections(R.id.action_global_payments)

    fun actionGlobalFis(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fis)

    fun actionGlobalRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_global_rewards)

    fun actionGlobalStationsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_stations_filter)

    /**
     * Both flags are required with no defaults, and each is stored under its own key in the
     * Bundle.
     */
    fun actionGlobalStationsQuickFilter(showFuelFilters: Boolean, showServiceFilters: Boolean):
        NavDirections = ActionGlobalStationsQuickFilter(showFuelFilters, showServiceFilters)

    fun actionFragmentStationsToNavStationsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentStations_to_navStationsFilter)

    /**
     * Because hideSelectStoreButton defaults to false,
     * actionFragmentStationsToStationDetails(station, true) yields station, showStationName = true
     * and hideSelectStoreButton = false.
     */
    fun actionFragmentStationsToStationDetails(station: Station, showStationName: Boolean,
            hideSelectStoreButton: Boolean = false): NavDirections =
        ActionFragmentStationsToStationDetails(station, showStationName, hideSelectStoreButton)

    fun actionMoreFragmentToSettingsHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsHelpFragment)

    fun actionFragmentMoreToPrivacyAndTermsFragment(userInput: UserInputItem?): NavDirections =
        ActionFragmentMoreToPrivacyAndTermsFragment(userInput)

    fun actionFragmentMoreToPaymentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_paymentsFragment)

    fun actionFragmentMoreToMoreAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_moreAboutFragment)

    /**
     * Passing only offer and true yields the arguments offer, isAuthorized = true and parentScreen
     * = "offers", taken from the default.
     */
    fun actionGlobalOfferDetailsFragment(offer: Offer, isAuthorized: Boolean,
            parentScreen: String = "offers"): NavDirections = ActionGlobalOfferDetailsFragment(offer,
        isAuthorized, parentScreen)

    /**
     * Takes the same arguments and default as actionGlobalOfferDetailsFragment but is bound to a
     * different action id, so the two differ only in which navigation action runs.
     */
    fun actionGlobalSlideOfferDetailsFragment(offer: Offer, isAuthorized: Boolean,
            parentScreen: String = "offers"): NavDirections =
        ActionGlobalSlideOfferDetailsFragment(offer, isAuthorized, parentScreen)

    /**
     * stationLocation is nullable, and putString stores a null under its key as is.
     */
    fun actionGlobalSlideOffersV6ViewAllFragment(category: CategoryOffersV6, stationLocation: String?):
        NavDirections = ActionGlobalSlideOffersV6ViewAllFragment(category, stationLocation)

    fun actionGlobalTwentyOnePreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_twentyOnePreferencesFragment)

    fun actionGlobalBimNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_bimNavigation)

    /**
     * The array is handed to the data class as is, so later changes to its elements by the caller
     * are visible when arguments is read.
     */
    fun actionGlobalToAddRewardsCardFragment(loyaltyCardTypes: Array<LoyaltyCardType>): NavDirections
        = ActionGlobalToAddRewardsCardFragment(loyaltyCardTypes)

    fun actionGlobalToRewardCardDetailsFragment(loyaltyCard: LoyaltyCard): NavDirections =
        ActionGlobalToRewardCardDetailsFragment(loyaltyCard)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_referFriend)

    /**
     * Both strings are non-null and are stored unchanged under "title" and "url".
     */
    fun actionGlobalToWebViewFragment(title: String, url: String): NavDirections =
        ActionGlobalToWebViewFragment(title, url)

    /**
     * Uses the same "station" key and packing rule as the station details action, under a
     * different action id.
     */
    fun actionGlobalToPayDialog(station: Station): NavDirections = ActionGlobalToPayDialog(station)

    fun actionGlobalToSurvey(survey: Survey): NavDirections = ActionGlobalToSurvey(survey)
  }

  /**
   * Being a data class, two instances with the same transactionId are equal, and actionId is the
   * same for every instance.
   */
  private data class ActionTransactionsHistoryFragmentToTransactionDetailFragment(
    val transactionId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_transactionsHistoryFragment_to_transactionDetailFragment

    /**
     * The getter builds a fresh Bundle on every read, so edits to a returned Bundle never reach
     * this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the name the value is stored under; anything reading the Bundle must
        // use the identical key.
        result.putString("transactionId", this.transactionId)
        return result
      }
  }

  private data class ActionGlobalTutorialFragment(
    val authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_tutorialFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not on the runtime value, so the same branch is taken
        // on every read. Parcelable is tried first, so a class that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          result.putParcelable("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
          result.putSerializable("authAction", this.authAction as Serializable)
        }
        return result
      }
  }

  private data class ActionGlobalTransactions(
    val intoBottomNav: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_transactions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Boolean is always written, even when false, so the key is present in every Bundle
        // built here.
        result.putBoolean("intoBottomNav", this.intoBottomNav)
        return result
      }
  }

  private data class ActionGlobalPrivacyAndTerms(
    val userInput: UserInputItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_privacy_and_terms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable cast lets a null userInput through as a null entry, while a non-null value
        // is cast to whichever interface the check chose.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
          // The exception is raised when arguments is read, not when the object is built, so an
          // unsupported type only surfaces at navigation time.
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalStationsQuickFilter(
    val showFuelFilters: Boolean,
    val showServiceFilters: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_stations_quick_filter

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showFuelFilters", this.showFuelFilters)
        result.putBoolean("showServiceFilters", this.showServiceFilters)
        return result
      }
  }

  /**
   * Constructor order differs from Bundle key order, but Bundle is keyed by name, so the order of
   * the puts does not affect what a reader receives.
   */
  private data class ActionFragmentStationsToStationDetails(
    val station: Station,
    val showStationName: Boolean,
    val hideSelectStoreButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentStations_to_stationDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs before the Booleans are added, so on the throwing path no partly
        // filled Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        result.putBoolean("showStationName", this.showStationName)
        return result
      }
  }

  private data class ActionFragmentMoreToPrivacyAndTermsFragment(
    val userInput: UserInputItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentMore_to_privacyAndTermsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Repeats the userInput packing of ActionGlobalPrivacyAndTerms under the More-to-privacy
        // action id; a change to one packing rule has to be mirrored in the other.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalOfferDetailsFragment(
    val offer: Offer,
    val isAuthorized: Boolean,
    val parentScreen: String = "offers"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_offerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // offer is non-null here, so the cast is to a non-null interface type and the stored value
        // is never null.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAuthorized", this.isAuthorized)
        // parentScreen holds the caller's value or "offers" when the companion function's default
        // was used.
        result.putString("parentScreen", this.parentScreen)
        return result
      }
  }

  private data class ActionGlobalSlideOfferDetailsFragment(
    val offer: Offer,
    val isAuthorized: Boolean,
    val parentScreen: String = "offers"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_slide_offerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAuthorized", this.isAuthorized)
        result.putString("parentScreen", this.parentScreen)
        return result
      }
  }

  /**
   * category is required while stationLocation is nullable, so only the category goes through the
   * Parcelable or Serializable check.
   */
  private data class ActionGlobalSlideOffersV6ViewAllFragment(
    val category: CategoryOffersV6,
    val stationLocation: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_slide_offersV6ViewAllFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryOffersV6::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stationLocation is written as a null entry, so the key exists even when there is
        // no location.
        result.putString("stationLocation", this.stationLocation)
        return result
      }
  }

  /**
   * Data-class equality compares an Array property by reference, so two instances built from
   * different arrays with equal contents are not equal.
   */
  private data class ActionGlobalToAddRewardsCardFragment(
    val loyaltyCardTypes: Array<LoyaltyCardType>
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_addRewardsCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray compiles only because LoyaltyCardType is a Parcelable subtype, so no
        // runtime branch or exception path is needed here.
        result.putParcelableArray("loyaltyCardTypes", this.loyaltyCardTypes)
        return result
      }
  }

  private data class ActionGlobalToRewardCardDetailsFragment(
    val loyaltyCard: LoyaltyCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_rewardCardDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // loyaltyCard follows the same check order: Parcelable first, then Serializable, otherwise
        // an exception when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalToWebViewFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    /**
     * actionId is a fixed resource id and does not depend on title or url.
     */
    override val actionId: Int = R.id.action_global_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionGlobalToPayDialog(
    val station: Station
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_payDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The packing rule for station matches the station details action, so a Station that works
        // there also works here.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalToSurvey(
    val survey: Survey
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_survey

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // survey is stored under the single key "survey"; no other arguments go with this action.
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
          result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
          result.putSerializable("survey", this.survey as Serializable)
        } else {
          throw UnsupportedOperationException(Survey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
