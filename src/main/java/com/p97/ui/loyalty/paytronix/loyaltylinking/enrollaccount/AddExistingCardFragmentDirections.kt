/*
 * Builds the navigation action from the add-existing-card screen to the first registration step,
 * carrying the card number as a nullable string argument.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

/**
 * The private constructor leaves the companion factory as the only way to create these directions.
 */
class AddExistingCardFragmentDirections private constructor() {
  private data class ActionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(
    val cardId: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addExistingCardFragment_to_paytronixRegisterCardStep1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the argument name that the destination reads.
        result.putString("cardId", this.cardId)
        return result
      }
  }

  companion object {
    fun actionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(cardId: String?):
        NavDirections =
        ActionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(cardId)
  }
}
