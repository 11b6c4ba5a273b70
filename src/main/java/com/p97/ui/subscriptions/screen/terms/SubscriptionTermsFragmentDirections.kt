/*
 * Provides the terms screen's one outgoing navigation: a companion factory wraps a Subscription
 * and a Tier into a NavDirections object whose action id leads to the payment screen. The
 * arguments Bundle is rebuilt each time the property is read. It uses the same keys and the same
 * Parcelable-then-Serializable rule as the terms screen's argument class. The outer class has a
 * private constructor and no members of its own, so it only holds the companion factory.
 */
package com.p97.ui.subscriptions.screen.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.subscriptions.R
import java.io.Serializable

class SubscriptionTermsFragmentDirections private constructor() {
    /**
     * Private, so callers get it only through the companion factory and see it as plain
     * NavDirections; as a data class, two actions with equal arguments compare equal.
     */
    private data class ActionSubscriptionTermsFragmentToSubscriptionPaymentFragment(
        val subscription: Subscription,
        val tier: Tier
    ) : NavDirections {
        /**
         * Resource id of the navigation action; it picks the destination, while arguments only
         * carry the data.
         */
        override val actionId: Int =
      R.id.action_subscriptionTermsFragment_to_subscriptionPaymentFragment

        /**
         * A getter rather than a stored value, so each read allocates a new Bundle from the
         * current fields.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Decided by the declared class: Parcelable wins if both interfaces apply, and a
                // type with neither makes every read of this getter throw.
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
         * Returns the NavDirections interface, so the concrete class stays hidden.
         */
        fun actionSubscriptionTermsFragmentToSubscriptionPaymentFragment(
            subscription: Subscription,
            tier: Tier
        ): NavDirections =
        ActionSubscriptionTermsFragmentToSubscriptionPaymentFragment(subscription, tier)
    }
}
