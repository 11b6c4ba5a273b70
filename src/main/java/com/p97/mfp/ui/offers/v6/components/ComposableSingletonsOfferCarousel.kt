/*
 * Provides two preview lambdas for OfferCarousel, each passing a callback that ignores the tapped
 * offer. One passes three OfferV6 samples and the other an empty list, so the carousel can be seen
 * both with several items and with nothing to display.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.runtime.Composable
import com.p97.offers.v6.data.response.OfferV6

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier", "unused")
object ComposableSingletonsOfferCarousel {
  /**
   * The three samples differ in id, text, the integer argument (1, 2, 3), the one-item list and
   * two short label strings, so each item is distinct on screen; values map to OfferV6 by
   * position.
   */
  internal val lambdaOfferCarouselPreview: @Composable () -> Unit = {
      OfferCarousel(
          listOf(
              OfferV6(
                  "1", "tenant1", "promotion", null, "Special Discount", "Save 20%",
                  "Get amazing discounts on your next purchase", null, null, null, null, 1, null, null, null, false, true,
                  null, null, null, false, listOf("food"), true, false, false, null, "promo", null, null, null, false,
                  "en", null, null, null
              ),
              OfferV6(
                  "2", "tenant1", "coupon", null, "Free Coffee", "Limited time",
                  "Redeem this coupon for a free coffee", null, null, null, null, 2, null, null, null, false, true, null,
                  null, null, false, listOf("drinks"), true, false, false, null, "coupon", null, null, null, false,
                  "en", null, null, null
              ),
              OfferV6(
                  "3", "tenant1", "discount", null, "Fuel Discount", "Save on fuel",
                  "Get discounts on all fuel purchases", null, null, null, null, 3, null, null, null, false, true, null,
                  null, null, false, listOf("fuel"), true, false, false, null, "discount", null, null, null, false,
                  "en", null, null, null
              ),
          ),
          { it: OfferV6 ->
            // No-op
          }
      )
  }

  /**
   * The list is explicitly typed as empty OfferV6, so the call resolves with no sample offers at
   * all.
   */
  internal val lambdaOfferCarouselEmptyPreview: @Composable () -> Unit = {
      OfferCarousel(
          emptyList<OfferV6>(),
          { it: OfferV6 ->
            // No-op
          }
      )
  }
}
