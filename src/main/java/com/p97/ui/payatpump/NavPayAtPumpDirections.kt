/*
 * Builds the navigation action that opens the prompts selection screen, storing the reward prompts
 * in its argument Bundle under "prompts". Callers reach it only through the companion factory,
 * because the outer constructor and the action class are both private.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class NavPayAtPumpDirections private constructor() {
  private data class ActionGlobalPromptsSelectFragment(
    val prompts: Array<RewardPrompt>
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_promptsSelectFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // At runtime this array cast throws ClassCastException unless RewardPrompt implements
      // Parcelable.
      result.putParcelableArray("prompts", this.prompts as Array<out Parcelable>)
      return result
    }
  }

  companion object {
    fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
        ActionGlobalPromptsSelectFragment(prompts)
  }
}
