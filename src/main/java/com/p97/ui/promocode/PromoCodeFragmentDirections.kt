/*
 * Builds the navigation action from the promo code screen to the redeem screen, packing the
 * optional code into a Bundle under the key "promocode", which RedeemPromoCodeFragmentArgs reads
 * back.
 */
package com.p97.ui.promocode

import android.os.Bundle
import androidx.navigation.NavDirections

class PromoCodeFragmentDirections private constructor() {
  private data class ActionPromoCodeFragmentToRedeemPromoCodeFragment(
    val promocode: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_promoCodeFragment_to_redeemPromoCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written even when promocode is null, because the receiving side throws if the
        // key is absent.
        result.putString("promocode", this.promocode)
        return result
      }
  }

  companion object {
    public fun actionPromoCodeFragmentToRedeemPromoCodeFragment(
      promocode: String?
    ): NavDirections = ActionPromoCodeFragmentToRedeemPromoCodeFragment(promocode)
  }
}
