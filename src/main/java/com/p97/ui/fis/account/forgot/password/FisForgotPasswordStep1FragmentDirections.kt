/*
 * Type-safe navigation directions out of forgot-password step 1. One action opens the
 * forgot-user-id screen with no arguments. The other opens step 2 and carries three arguments. The
 * companion factories return NavDirections. The step 2 variant builds its argument Bundle only
 * when the navigation component reads it.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.fis.R

import java.io.Serializable

/**
 * The private constructor means only the companion factories are used.
 */
class FisForgotPasswordStep1FragmentDirections private constructor() {
  companion object {
    fun actionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
      userName: String,
      profileId: Int,
      question: FisSecurityQuestion,
    ): NavDirections = ActionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(userName,
        profileId, question)

    fun actionFisForgotPasswordStep1FragmentToFisForgotUserIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fisForgotPasswordStep1Fragment_to_fisForgotUserIdFragment)
  }

  private data class ActionFisForgotPasswordStep1FragmentToFisForgotPasswordStep2Fragment(
    val userName: String,
    val profileId: Int,
    val question: FisSecurityQuestion,
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_fisForgotPasswordStep1Fragment_to_fisForgotPasswordStep2Fragment

    /**
     * A fresh Bundle is built on every read. The keys must equal the argument names declared for
     * the step 2 destination.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userName", this.userName)
      result.putInt("profileId", this.profileId)
      // The type is checked at runtime, and Parcelable is tried first, so a class implementing
      // both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
        result.putParcelable("question", this.question as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
        result.putSerializable("question", this.question as Serializable)
      } else {
        // Thrown only when the arguments are read, which happens at navigate time rather than when
        // the directions object is created.
        throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
