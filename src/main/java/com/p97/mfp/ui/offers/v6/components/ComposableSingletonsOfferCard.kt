/*
 * Supplies two preview lambdas that render OfferCard with hand-built OfferV6 samples and a click
 * callback that does nothing. The two samples match except for the id, the three text fields, the
 * one-element list and two short strings, so comparing them isolates how the card handles short
 * versus long text.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.runtime.Composable
import com.p97.offers.v6.data.response.OfferV6

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier", "unused")
object ComposableSingletonsOfferCard {
  /**
   * Arguments are positional, so each value lands by its place in OfferV6's constructor, and
   * inserting or reordering a parameter there shifts every value here.
   */
  internal val lambdaOfferCardPreview: @Composable () -> Unit = {
      OfferCard(
          OfferV6(
              "1", "tenant1", "promotion", null, "Special Discount Offer", "Save big today",
              "Get amazing discounts on your next purchase. Limited time offer available now!", null, null, null,
              null, 1, null, null, null, false, true, null, null, null, false, listOf("food"), true, false, false,
              null, "promo", null, null, null, false, "en", null, null, null
          ),
          { it: OfferV6 ->
            // No-op
          }
      )
  }

  /**
   * Same shape as the first sample but with long title, subtitle and description strings, to show
   * the card with text that may not fit its layout.
   */
  internal val lambdaOfferCardLongTextPreview: @Composable () -> Unit = {
      OfferCard(
          OfferV6(
              "2", "tenant1", "discount", null,
              "This is a very long title that should be truncated after two lines of text",
              "This is a long subtitle that will be truncated",
              "This is a very long description that should be truncated after three lines. It contains a lot of text to demonstrate the truncation behavior of the card component.",
              null, null, null, null, 1, null, null, null, false, true, null, null, null, false,
              listOf("fuel"), true, false, false, null, "discount", null, null, null, false, "en", null, null,
              null
          ),
          { it: OfferV6 ->
            // No-op
          }
      )
  }
}
