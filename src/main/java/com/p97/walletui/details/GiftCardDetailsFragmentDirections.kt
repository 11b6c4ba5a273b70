/*
 * Builds the navigation action from the gift card details screen to the terms and conditions
 * screen, passing the terms text as a single string argument.
 */
package com.p97.walletui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

class GiftCardDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGiftCardDetailsFragmentToTermsAndConditionsFragment(termsAndConditions: String):
        NavDirections = ActionGiftCardDetailsFragmentToTermsAndConditionsFragment(termsAndConditions)
  }

  private data class ActionGiftCardDetailsFragmentToTermsAndConditionsFragment(
    public val termsAndConditions: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_giftCardDetailsFragment_to_termsAndConditionsFragment

    /**
     * A fresh Bundle is built on each access. The destination must read the text under the key
     * termsAndConditions.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
      }
  }
}
