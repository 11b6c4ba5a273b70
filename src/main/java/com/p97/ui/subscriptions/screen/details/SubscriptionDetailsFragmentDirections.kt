/*
 * Builds NavDirections for the two navigation actions that leave the subscription details screen.
 * The companion factories return private data classes, so callers only ever see NavDirections.
 * Each direction pairs a fixed action id with a Bundle of string arguments. The keys "title",
 * "url" and "subscriberId" must match the argument names the destination screens read.
 */
package com.p97.ui.subscriptions.screen.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.subscriptions.R

/**
 * The private constructor means the class is used only through its companion factories.
 */
class SubscriptionDetailsFragmentDirections private constructor() {
    private data class ActionSubscriptionDetailsFragmentToSubscriptionWebFragment(
        public val title: String,
        public val url: String,
    ) : NavDirections {
        public override val actionId: Int =
                    R.id.action_subscriptionDetailsFragment_to_subscriptionWebFragment

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned Bundle does not
         * affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    private data class ActionSubscriptionDetailsFragmentToSelectCancelReasonFragment(
        public val subscriberId: String,
    ) : NavDirections {
        public override val actionId: Int =
                    R.id.action_subscriptionDetailsFragment_to_selectCancelReasonFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subscriberId", this.subscriberId)
                return result
            }
    }

    companion object {
        public fun actionSubscriptionDetailsFragmentToSubscriptionWebFragment(title: String,
            url: String): NavDirections =
                ActionSubscriptionDetailsFragmentToSubscriptionWebFragment(title, url)

        public
                fun actionSubscriptionDetailsFragmentToSelectCancelReasonFragment(subscriberId: String):
                NavDirections =
                ActionSubscriptionDetailsFragmentToSelectCancelReasonFragment(subscriberId)
    }
}
