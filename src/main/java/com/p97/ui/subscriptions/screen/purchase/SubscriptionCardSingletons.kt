/*
 * Holds a composable lambda that renders SubscriptionCard with a fixed sample subscription and
 * tier. Both are built as domain models and passed through toUiModel, so the card receives UI
 * models rather than domain objects.
 */
package com.p97.ui.subscriptions.screen.purchase

import androidx.compose.runtime.Composable
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.ui.subscriptions.mapper.toUiModel

/**
 * The image URL, the description and the tier-detail strings are left empty. Only the name, status
 * and tax method carry meaningful sample values.
 */
internal val subscriptionCardPreview = @Composable {
    SubscriptionCard(
        subscription = Subscription(
            id = 1,
            name = "Unlimited Express Wash",
            imageUrl = "",
            description = "",
            status = SubscriptionStatus.ACTIVE,
            taxMethod = TaxMethod.AMOUNT_BASED
        ).toUiModel(),
        tier = Tier(
            1,
            1,
            DurationUnit.MONTHLY,
            1,
            1,
            1.0,
            TierDetails("", "", 1.0, 1.0, 0.00, "", 1, "", ""),
            emptyList()
        ).toUiModel(false, TaxMethod.AMOUNT_BASED)
    )
}
