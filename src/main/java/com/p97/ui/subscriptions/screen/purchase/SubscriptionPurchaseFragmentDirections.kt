/*
 * Builds the navigation action from the purchase screen to the success screen. The companion
 * factory wraps a Subscription and a Tier in a private NavDirections. Its actionId selects the
 * action, and its arguments Bundle uses the same "subscription" and "tier" keys and the same
 * Parcelable-then-Serializable order as SubscriptionPurchaseFragmentArgs.
 */
package com.p97.ui.subscriptions.screen.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.subscriptions.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so the class serves only as a namespace for the
 * companion factory.
 */
class SubscriptionPurchaseFragmentDirections private constructor() {
  private data class ActionSubscriptionPurchaseFragmentToSubscriptionSuccessFragment(
    val subscription: Subscription,
    val tier: Tier
  ) : NavDirections {
    /**
     * The resource id names the action declared in the navigation graph, which decides the
     * destination.
     */
    override val actionId: Int = R.id.action_subscriptionPurchaseFragment_to_subscriptionSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(Subscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
          result.putParcelable("tier", this.tier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
          result.putSerializable("tier", this.tier as Serializable)
        } else {
          throw UnsupportedOperationException(Tier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers can pass the result to navigation without
     * seeing the private class.
     */
    fun actionSubscriptionPurchaseFragmentToSubscriptionSuccessFragment(
      subscription: Subscription,
      tier: Tier
    ): NavDirections = ActionSubscriptionPurchaseFragmentToSubscriptionSuccessFragment(subscription,
        tier)
  }
}
