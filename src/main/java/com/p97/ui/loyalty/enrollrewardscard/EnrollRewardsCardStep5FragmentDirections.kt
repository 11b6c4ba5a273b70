/*
 * Builds the two navigation actions that leave step 5. One leads to question selection, with the
 * list of security questions and the chosen one, and the other leads to PIN creation, with the
 * enrollment request. Each action pairs a fixed action id with a Bundle that is built anew on
 * every read of arguments. Callers reach the actions only through the companion factories.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.loyalty.R
import java.io.Serializable

class EnrollRewardsCardStep5FragmentDirections private constructor() {
  /**
   * selectedQuestion may be null when no question is chosen yet; a null is written into the Bundle
   * as it is.
   */
  private data class ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardSelectQuestionFragment(
    val questions: Array<KrsSecurityQuestion?>,
    val selectedQuestion: KrsSecurityQuestion?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollRewardsCardStep5Fragment_to_enrollRewardsCardSelectQuestionFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The array is always stored as a Parcelable array, while selectedQuestion goes through
        // the Parcelable-or-Serializable test below.
        result.putParcelableArray("questions", this.questions as Array<out Parcelable?>)
        if (Parcelable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
          result.putParcelable("selectedQuestion", this.selectedQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
          result.putSerializable("selectedQuestion", this.selectedQuestion as Serializable?)
        } else {
          throw UnsupportedOperationException(KrsSecurityQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * A data class would hash the array by identity; contentHashCode hashes its elements instead,
     * so separate arrays holding equal-hashing questions give the same result.
     */
    override fun hashCode(): Int {
      var result = questions.contentHashCode()
      // Combines the two values with the multiplier 31; a null selection adds 0.
      result = 31 * result + (selectedQuestion?.hashCode() ?: 0)
      return result
    }
  }

  private data class ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardCreatePinFragment(
    val krsData: KrsEnrollRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_enrollRewardsCardStep5Fragment_to_enrollRewardsCardCreatePinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // krsData is non-null, so this cast never sees null; Parcelable is tried before
          // Serializable.
          result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          result.putSerializable("krsData", this.krsData as Serializable)
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, so callers never see the private action class.
     */
    fun actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardSelectQuestionFragment(
      questions: Array<KrsSecurityQuestion?>,
      selectedQuestion: KrsSecurityQuestion?
    ): NavDirections =
        ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardSelectQuestionFragment(questions,
        selectedQuestion)

    fun actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardCreatePinFragment(krsData:
        KrsEnrollRequest): NavDirections =
        ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardCreatePinFragment(krsData)
  }
}
