/*
 * Builds navigation actions that leave the subscriptions screen for either the tier screen or the
 * details screen, each carrying one subscription as its argument. Callers get a NavDirections from
 * a companion factory, and navigation then reads its actionId and arguments. Reading arguments
 * packs the subscription into a new Bundle under the key "subscription". It tries Parcelable
 * first, then Serializable, and throws if the type is neither.
 */
package com.p97.ui.subscriptions.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.ui.subscriptions.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers only reach the
 * companion factories.
 */
public class SubscriptionsFragmentDirections private constructor() {
  public companion object {
    public fun actionSubscriptionsFragmentToSubscriptionTiersFragment(subscription: Subscription):
        NavDirections = ActionSubscriptionsFragmentToSubscriptionTiersFragment(subscription)

    public fun actionSubscriptionsFragmentToSubscriptionDetailsFragment(subscription: UserSubscription):
        NavDirections = ActionSubscriptionsFragmentToSubscriptionDetailsFragment(subscription)
  }

  /**
   * Being a data class, two actions holding equal subscriptions compare equal.
   */
  private data class ActionSubscriptionsFragmentToSubscriptionTiersFragment(
    public val subscription: Subscription,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subscriptionsFragment_to_subscriptionTiersFragment

    public override val arguments: Bundle
      /**
       * Each read of arguments builds and returns a fresh Bundle.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check tests the declared Subscription class, not the runtime instance, so the branch
        // is the same for every call. When the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          // The error is raised only when arguments is read, not when the action is created, and
          // its message names the offending class.
          throw UnsupportedOperationException(Subscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action packs its argument the same way as the tiers action, but for UserSubscription and
   * with the details action id.
   */
  private data class ActionSubscriptionsFragmentToSubscriptionDetailsFragment(
    public val subscription: UserSubscription,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subscriptionsFragment_to_subscriptionDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(UserSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
