/*
 * Exposes the global prompts-selection action under this screen's name by delegating to
 * NavPayAtPumpDirections; the private constructor leaves only the companion function usable.
 */
package com.p97.ui.payatpump

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class AmountSelectionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
            NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
    }
}
