/*
 * Holds shared composable lambdas for the subscription success screen: the done button label and a
 * preview. The preview builds domain Subscription and Tier objects from placeholder values and
 * maps each to its UI model through toUiModel. It wraps both in SubscriptionSuccessViewState and
 * renders SubscriptionSuccessScreen with an empty done callback.
 */
package com.p97.ui.subscriptions.screen.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.mapper.toUiModel

/**
 * Each lambda is created once as a property of this object, so every caller reuses the same
 * instance across recompositions instead of allocating a new one. In the preview, the tier is
 * mapped with false and TaxMethod.EMBEDDED, the same tax method the subscription uses, and it is
 * given an empty Benefit list.
 */
internal object ComposableSingletonsSubscriptionSuccessScreen {
    // Label of the "done" button.
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(localizedString(R.string.pzv5_done_bttn))
    }

    // Sample content showing the success screen with placeholder data.
    val previewContent: @Composable () -> Unit = {
        val subscription = Subscription(
            1,
            "Klean Klub",
            "",
            "",
            SubscriptionStatus.ACTIVE,
            TaxMethod.EMBEDDED
        ).toUiModel()
        val tier = Tier(
            1,
            1,
            DurationUnit.DAILY,
            1,
            0,
            0.0,
            TierDetails(
                "",
                "Unlimited Express Wash",
                1.0,
                1.0,
                0.0,
                "Enjoy the convenience of keeping your vehicle spotless with unlimited washes and top-notch care. We’re excited to help your car shine and look its best, every time. Get a code on the subscription section on home when you arrive at the car wash location.",
                1,
                "",
                ""
            ),
            emptyList<Benefit>()
        ).toUiModel(false, TaxMethod.EMBEDDED)
        SubscriptionSuccessScreen(
            SubscriptionSuccessViewState(
                subscription,
                tier
            ), {}
        )
    }
}
