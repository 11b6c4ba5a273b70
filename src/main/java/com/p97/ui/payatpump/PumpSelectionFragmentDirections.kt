/*
 * Gives the pump selection screen only the global prompts action, delegating to
 * NavPayAtPumpDirections so the prompts Bundle has one builder.
 */
package com.p97.ui.payatpump

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class PumpSelectionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
        NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
  }
}
