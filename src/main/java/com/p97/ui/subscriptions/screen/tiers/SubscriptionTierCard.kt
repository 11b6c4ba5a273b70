/*
 * Renders one subscription tier as a tappable card, plus two previews of it. The card reads only
 * the already-mapped TierUiModel. The name and a checkbox share the top row, and the description,
 * full price label and any benefits stack below them. Both the card tap and the checkbox report
 * through the same onClick, so the caller owns selection and feeds it back through isActive. The
 * previews build domain Tier objects by hand and convert them with toUiModel before rendering.
 */
package com.p97.ui.subscriptions.screen.tiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.model.TierUiModel

/**
 * Holds no selection state of its own; the checked look follows tier.isActive on each
 * recomposition.
 */
@Composable
internal fun SubscriptionTierCard(
  tier: TierUiModel,
  onClick: () -> Unit,
) {
  Card(
    modifier = Modifier.fillMaxWidth(),
    onClick = onClick,
    shape = RoundedCornerShape(16.dp),
  ) {
    Row(
      modifier = Modifier.padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // weight(1f) gives the text column all the row width that is left over.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // The weight together with maxLines 1 keeps the checkbox on the row; an overlong name is
          // cut with an ellipsis instead of pushing the box out.
          Text(
            text = tier.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
          )
          // onCheckedChange ignores the new checked value and just forwards to onClick, so tapping
          // the box and tapping the card do the same thing.
          Checkbox(
            modifier =
              Modifier
                .background(
                  color =
                    if (tier.isActive) {
                      Color.Transparent
                    } else {
                      // Inactive tiers get a filled background behind the box in the same color as
                      // uncheckedColor below, while active tiers get none; requiredSize pins the
                      // box at 20dp whatever constraints the row passes.
                      colorResource(id = R.color.color_tier_checkbox_background)
                    },
                ).requiredSize(20.dp),
            checked = tier.isActive,
            onCheckedChange = { onClick() },
            colors =
              CheckboxDefaults.colors(
                uncheckedColor = colorResource(id = R.color.color_tier_checkbox_background),
              ),
          )
        }
        Text(
          modifier = Modifier.padding(top = 4.dp),
          text = tier.description,
          style = MaterialTheme.typography.bodyMedium,
          color = colorResource(id = R.color.color_secondary),
        )
        Text(
          text = tier.fullPriceLabel,
          style = MaterialTheme.typography.bodyMedium,
        )
        // Benefits arrive as one string, and a blank value drops this Text entirely.
        if (tier.benefits.isNotBlank()) {
          Text(
            text = tier.benefits,
            style = MaterialTheme.typography.bodySmall,
            color = colorResource(id = R.color.color_text_secondary),
          )
        }
      }
    }
  }
}

@Preview
@Composable
internal fun SubscriptionTierCardPreview() {
  val tierDetails =
    TierDetails(
      "",
      name = "Standard",
      price = 13.00,
      firstPrice = 12.00,
      taxRate = 2.00,
      description = "Unlimited Refills, Anytime",
      tierId = 1,
      faqUrl = "",
      tosUrl = "",
    )

  // One benefit has an empty description, so the preview includes a benefit with missing text.
  val tier = Tier(
    id = 1,
    subscriptionId = 1,
    durationUnit = DurationUnit.MONTHLY,
    durationUnitNumber = 1,
    consumptionLimit = 1,
    consumptionsLeft = 1.0,
    details = tierDetails,
    benefits = listOf(
      Benefit(
        id = 1,
        title = "Priority lane",
        description = "Skip the line during peak hours",
      ),
      Benefit(
        id = 2,
        title = "Unlimited coffee",
        description = "",
      ),
    ),
  )
  // The inactive preview passes false here instead of true, so the pair show the card for both
  // values of this flag.
  SubscriptionTierCard(
    tier = tier.toUiModel(true, TaxMethod.EMBEDDED),
    onClick = {},
  )
}

@Preview
@Composable
internal fun SubscriptionTierCardPreviewInactive() {
  // The overlong name exercises the title ellipsis, and the long description shows wrapping, since
  // that Text sets no line limit.
  val tierDetails =
    TierDetails(
      "",
      name = "Standard Long Long Long Long Long Long",
      price = 13.00,
      firstPrice = 12.00,
      taxRate = 2.00,
      description =
        "A Sparkle Pass subscription provides a convenient, cost-effective way to keep your vehicle clean. For a monthly fee\u2014you get access to various car wash",
      tierId = 1,
      faqUrl = "",
      tosUrl = "",
    )

  // A null consumptionsLeft and an empty benefits list give the mapper its empty inputs for this
  // preview.
  val tier = Tier(
    id = 1,
    subscriptionId = 1,
    durationUnit = DurationUnit.MONTHLY,
    durationUnitNumber = 1,
    consumptionLimit = 1,
    consumptionsLeft = null,
    details = tierDetails,
    benefits = listOf(),
  )
  SubscriptionTierCard(
    tier = tier.toUiModel(false, TaxMethod.EMBEDDED),
    onClick = {},
  )
}
