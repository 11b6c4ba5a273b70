/*
 * Offers the two actions out of the switch-type screen, one to the card-number step and one to the
 * phone-number step. Neither carries arguments, so ActionOnlyNavDirections wraps just the action
 * id and returns an empty argument Bundle.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class AddRewardsCardSwitchTypeFragmentDirections private constructor() {
  companion object {
    fun actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1CardNumberFragment)
    fun actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1PhoneNumberFragment)
  }
}
