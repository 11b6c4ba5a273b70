/*
 * Builds navigation actions that leave the transaction details screen. Each factory wraps its
 * parameters in a private NavDirections whose actionId names the route and whose arguments Bundle
 * is rebuilt on every read. The survey action is built by NavTransactionDetailsDirections.
 */
package com.p97.uitransactiondetails.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.survey.data.network.response.Survey
import com.p97.uitransactiondetails.NavTransactionDetailsDirections
import com.p97.uitransactiondetails.R

/**
 * The constructor is private, so actions are obtained only through the companion factories.
 */
public class TransactionDetailsFragmentDirections private constructor() {
  private data class ActionTransactionDetailsFragmentToTransactionRawFragment(
    public val transactionRaw: String
  ) : NavDirections {
    /**
     * The actionId is fixed for this class; the "transactionRaw" key must match the argument name
     * the destination reads.
     */
    public override val actionId: Int =
        R.id.action_transactionDetailsFragment_to_transactionRawFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionRaw", this.transactionRaw)
        return result
      }
  }

  /**
   * Stores both strings under the keys "title" and "message", which the success destination must
   * read by those names.
   */
  private data class ActionTransactionDetailsFragmentToSuccessFragment(
    public val title: String,
    public val message: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactionDetailsFragment_to_successFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionTransactionDetailsFragmentToTransactionRawFragment(transactionRaw: String):
        NavDirections = ActionTransactionDetailsFragmentToTransactionRawFragment(transactionRaw)

    public fun actionTransactionDetailsFragmentToSuccessFragment(title: String, message: String):
        NavDirections = ActionTransactionDetailsFragmentToSuccessFragment(title, message)

    /**
     * Defines no action class of its own; the action id and Bundle come from
     * NavTransactionDetailsDirections.actionToSurvey.
     */
    public fun actionToSurvey(survey: Survey): NavDirections =
        NavTransactionDetailsDirections.actionToSurvey(survey)
  }
}
