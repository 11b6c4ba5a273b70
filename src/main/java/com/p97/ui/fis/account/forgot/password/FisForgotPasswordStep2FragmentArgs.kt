/*
 * Holds the three required arguments for the step-two screen: user name, profile id and security
 * question. It converts them to and from a `Bundle` or a `SavedStateHandle` under the keys
 * "userName", "profileId" and "question". The question is stored as `Parcelable` if its class
 * implements that, else as `Serializable`, and otherwise conversion throws
 * `UnsupportedOperationException`. Both `from` methods throw `IllegalArgumentException` for a
 * missing key or a null value, so the `to` and `from` pairs round-trip to an equal instance.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.response.FisSecurityQuestion
import java.io.Serializable

data class FisForgotPasswordStep2FragmentArgs(
  val userName: String,
  val profileId: Int,
  val question: FisSecurityQuestion
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putInt("profileId", this.profileId)
    // `Parcelable` is tested first, so a class that implements both interfaces is stored as
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.putParcelable("question", this.question as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.putSerializable("question", this.question as Serializable)
    } else {
      throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same `Parcelable`-then-`Serializable` order as `toBundle`, so
   * `fromSavedStateHandle` can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("profileId", this.profileId)
    if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.set("question", this.question as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
      result.set("question", this.question as Serializable)
    } else {
      throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FisForgotPasswordStep2FragmentArgs {
      // Lets the bundle unmarshal the question object with this app's classes rather than a
      // default loader.
      bundle.setClassLoader(FisForgotPasswordStep2FragmentArgs::class.java.classLoader)
      val __userName : String?
      if (bundle.containsKey("userName")) {
        // A key that is present but holds null gets its own error, separate from a missing key.
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __profileId : Int
      if (bundle.containsKey("profileId")) {
        // The key was checked above, so a stored `Int` is returned as is; a value of another type
        // would make `getInt` fall back to 0.
        __profileId = bundle.getInt("profileId")
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __question : FisSecurityQuestion?
      if (bundle.containsKey("question")) {
        if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
          // `bundle.get` is untyped, so the cast is to a nullable type to let a stored null reach
          // the check below; a value of an unrelated type fails the cast with
          // `ClassCastException`.
          __question = bundle.get("question") as FisSecurityQuestion?
        } else {
          throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      return FisForgotPasswordStep2FragmentArgs(__userName, __profileId, __question)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FisForgotPasswordStep2FragmentArgs {
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      // Unlike `fromBundle`, this is nullable because the handle's getter can return null for a
      // stored null, which the integer-specific message then rejects.
      val __profileId : Int?
      if (savedStateHandle.contains("profileId")) {
        __profileId = savedStateHandle["profileId"]
        if (__profileId == null) {
          throw IllegalArgumentException("Argument \"profileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __question : FisSecurityQuestion?
      if (savedStateHandle.contains("question")) {
        if (Parcelable::class.java.isAssignableFrom(FisSecurityQuestion::class.java) ||
            Serializable::class.java.isAssignableFrom(FisSecurityQuestion::class.java)) {
          // Read through the handle's generic getter, with the type taken from the declared
          // variable.
          __question = savedStateHandle["question"]
        } else {
          throw UnsupportedOperationException(FisSecurityQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      // Built only after all three values have passed their presence and null checks.
      return FisForgotPasswordStep2FragmentArgs(__userName, __profileId, __question)
    }
  }
}
