/*
 * Builds the navigation action from the tiers screen to the terms screen. The companion factory
 * returns a NavDirections whose actionId names the nav graph action and whose arguments bundle
 * holds subscription and tier. The private constructor leaves the factory as the only entry point.
 */
package com.p97.ui.subscriptions.screen.tiers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.Tier
import com.p97.ui.subscriptions.R
import java.io.Serializable

public class SubscriptionTiersFragmentDirections private constructor() {
    private data class ActionSubscriptionTiersFragmentToSubscriptionTermsFragment(
        public val subscription: Subscription,
        public val tier: Tier,
    ) : NavDirections {
        /**
         * Navigation looks this id up in the current graph, so it only works while the tiers
         * fragment is the current destination.
         */
        public override val actionId: Int = R.id.action_subscriptionTiersFragment_to_subscriptionTermsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                // The bundle is rebuilt on every read of arguments, so each navigate call gets its
                // own copy.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
                    result.putParcelable("subscription", this.subscription as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
                    result.putSerializable("subscription", this.subscription as Serializable)
                } else {
                    throw UnsupportedOperationException(Subscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Tier gets the same class-level Parcelable-then-Serializable choice as
                // subscription, under the key "tier", which the terms screen's arguments must
                // read.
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

    public companion object {
        /**
         * Returns the private data class typed as NavDirections, so two actions built with equal
         * subscription and tier compare equal.
         */
        public fun actionSubscriptionTiersFragmentToSubscriptionTermsFragment(
            subscription: Subscription,
            tier: Tier,
        ): NavDirections =
                ActionSubscriptionTiersFragmentToSubscriptionTermsFragment(subscription, tier)
    }
}
