/*
 * Builds the NavDirections for the two navigation actions out of the KRS home screen, one with no
 * arguments and one carrying a Boolean flag.
 */
package com.p97.ui.loyalty.krs.krshome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The private constructor leaves the companion factory functions as the only way to get
 * directions.
 */
class KRSHomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal.
   */
  private data class ActionKRSHomeFragmentToVerifyRewardsCardFragment(
    public val openCardDetailsAfterVerify: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_KRSHomeFragment_to_verifyRewardsCardFragment

    /**
     * Each read builds a new Bundle that stores the flag under the key
     * "openCardDetailsAfterVerify".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openCardDetailsAfterVerify", this.openCardDetailsAfterVerify)
        return result
      }
  }

  public companion object {
    public fun actionKRSHomeFragmentToCheckRewardsCardExistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_KRSHomeFragment_to_checkRewardsCardExistFragment)

    public
        fun actionKRSHomeFragmentToVerifyRewardsCardFragment(openCardDetailsAfterVerify: Boolean):
        NavDirections = ActionKRSHomeFragmentToVerifyRewardsCardFragment(openCardDetailsAfterVerify)
  }
}
