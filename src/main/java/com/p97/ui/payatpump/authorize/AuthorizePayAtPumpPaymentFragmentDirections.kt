/*
 * Exposes the prompts-select action for this screen by delegating to the shared pay-at-pump graph
 * directions, so both produce identical NavDirections.
 */
package com.p97.ui.payatpump.authorize

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.ui.payatpump.NavPayAtPumpDirections

class AuthorizePayAtPumpPaymentFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
        NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
  }
}
