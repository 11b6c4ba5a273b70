/*
 * Builds the navigation action from this step to the loyalty card details screen. The private
 * constructor leaves the companion factory as the only entry point. It returns a private data
 * class typed as NavDirections.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

import android.os.Bundle

import androidx.navigation.NavDirections

import com.p97.ui.loyalty.R

class AddRewardsCardStep2FragmentDirections private constructor() {
  private data class ActionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(
    public val bottomNavMode: String = "false",
    public val tab: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addRewardsCardStep2Fragment_to_loyaltyCardDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bottomNavMode", this.bottomNavMode)
        result.putString("tab", this.tab)
        return result
      }
  }

  public companion object {
    public fun actionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(bottomNavMode: String =
        "false", tab: String = ""): NavDirections =
        ActionAddRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(bottomNavMode, tab)
  }
}
