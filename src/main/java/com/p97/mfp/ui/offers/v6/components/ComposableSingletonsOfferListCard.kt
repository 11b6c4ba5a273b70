/*
 * Provides two preview lambdas that render OfferListCard with sample OfferV6 values and a click
 * callback that does nothing. One sample has moderate text and the other has long title and
 * subtitle strings.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.runtime.Composable
import com.p97.offers.v6.data.response.OfferV6

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier", "unused")
object ComposableSingletonsOfferListCard {
  /**
   * The title and subtitle include the ¢ sign, so this preview also shows non-ASCII characters in
   * the card.
   */
  internal val lambdaOfferListCardPreview: @Composable () -> Unit = {
      OfferListCard(
          OfferV6(
              "1", "tenant1", "promotion", null,
              "Save 15¢ off on Every Gallon! Now Through 8/20!",
              "Save 15¢ off every gallon of fuel by making secure and contactless mobile transactions",
              "Get amazing discounts on your next purchase", null, null, null, null, 1, null, null, null, false, true,
              null, null, null, false, listOf("fuel"), true, false, false, null, "promo", null, null, null, false,
              "en", null, null, null
          ),
          { it: OfferV6 ->
            // No-op
          }
      )
  }

  /**
   * Unlike the first sample, the seventh argument, which holds a sentence of text there, is null
   * here, so this preview also covers a list card with that field missing alongside the long title
   * and subtitle.
   */
  internal val lambdaOfferListCardLongTextPreview: @Composable () -> Unit = {
      OfferListCard(
          OfferV6(
              "2", "tenant1", "promotion", null,
              "Apply and Save 25¢ off on Every Gallon for 3 Months! This is a very long title that should be truncated",
              "Save 25¢/gal of fuel for the first 3 months when you're approved for a Kaleido Card. This is a long subtitle that should be truncated after two lines",
              null, null, null, null, null, 1, null, null, null, false, true, null, null, null, false,
              listOf("fuel"), true, false, false, null, "promo", null, null, null, false, "en", null, null,
              null
          ),
          { it: OfferV6 ->
            // No-op
          }
      )
  }
}
