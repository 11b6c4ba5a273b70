/*
 * Names the one action that leaves the enrollment complete screen, which goes to the loyalty card
 * details screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The actions that leave this screen.
 */
class EnrollRewardsCardCompleteFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument Bundle, so the details screen receives no
     * card.
     */
    fun actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_enrollRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment)
  }
}
