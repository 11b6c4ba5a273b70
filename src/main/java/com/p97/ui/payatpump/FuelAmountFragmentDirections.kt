/*
 * Offers the global prompts-select action under this fragment's name by forwarding the prompts to
 * NavPayAtPumpDirections.
 */
package com.p97.ui.payatpump

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class FuelAmountFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections = NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
    }
}
