package com.p97.ui.payatpump

import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class CarWashFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
            NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
    }
}
