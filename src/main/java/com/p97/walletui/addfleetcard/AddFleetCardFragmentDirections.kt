/*
 * Navigation directions for the add fleet card screen. The companion factory wraps a user payment
 * source id in a NavDirections object for the action to the success fragment. The private
 * constructor means only that factory is used.
 */
package com.p97.walletui.addfleetcard

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

internal class AddFleetCardFragmentDirections private constructor() {
  private data class ActionAddFleetCardFragmentToAddCardSuccessFragment(
    public val userPaymentSourceId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addFleetCardFragment_to_addCardSuccessFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, holding the id under "userPaymentSourceId".
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        return result
      }
  }

  public companion object {
    public fun actionAddFleetCardFragmentToAddCardSuccessFragment(userPaymentSourceId: Int):
        NavDirections =
        ActionAddFleetCardFragmentToAddCardSuccessFragment(userPaymentSourceId)
  }
}
