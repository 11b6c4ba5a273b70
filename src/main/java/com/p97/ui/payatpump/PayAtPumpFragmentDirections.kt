/*
 * The companion exposes one factory per navigation action leaving the pay-at-pump screen:
 * authorize, select pump, select car wash, fuel amount and the global prompts action. Actions that
 * carry arguments are private data classes that build a fresh Bundle each time arguments is read.
 * Argument-free actions use ActionOnlyNavDirections, and the prompts action delegates to
 * NavPayAtPumpDirections.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.RewardPrompt

class PayAtPumpFragmentDirections private constructor() {
  private data class ActionFragmentPayAtPumToAuthorize(
    val transactionId: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentPayAtPumToAuthorize

    override val arguments: Bundle get() {
      val result = Bundle()
      // The transaction id defaults to an empty string but may be passed as null, in which case
      // null is stored under the key.
      result.putString("transactionId", this.transactionId)
      return result
    }
  }

  private data class ActionFragmentPayAtPumToSelectPump(
    val stationId: String,
    val shouldReset: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentPayAtPumToSelectPump

    override val arguments: Bundle get() {
      val result = Bundle()
      // These keys and types match the ones PumpSelectionFragmentArgs.fromBundle reads, so
      // shouldReset falls back to false there only when the key is absent.
      result.putString("stationId", this.stationId)
      result.putBoolean("shouldReset", this.shouldReset)
      return result
    }
  }

  companion object {
    fun actionFragmentPayAtPumToAuthorize(transactionId: String? = ""): NavDirections =
        ActionFragmentPayAtPumToAuthorize(transactionId)

    fun actionFragmentPayAtPumToSelectPump(stationId: String, shouldReset: Boolean = false):
        NavDirections = ActionFragmentPayAtPumToSelectPump(stationId, shouldReset)

    fun actionFragmentPayAtPumToSelectCarwash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPayAtPumToSelectCarwash)

    fun actionFragmentPayAtPumToFuelAmount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPayAtPumToFuelAmount)

    /**
     * Delegates so that the prompts Bundle is built in a single place.
     */
    fun actionGlobalPromptsSelectFragment(prompts: Array<RewardPrompt>): NavDirections =
        NavPayAtPumpDirections.actionGlobalPromptsSelectFragment(prompts)
  }
}
