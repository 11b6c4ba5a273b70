/*
 * Carries the single required SessionStep navigation argument of the SMS promotion screen between
 * a typed object and the Bundle or SavedStateHandle forms that the navigation library passes
 * around. Writing goes through toBundle or toSavedStateHandle, and reading goes through the
 * matching companion factory, all under the key "sessionStep", so a value written by one side is
 * read back by the other. Each path checks at run time which interface SessionStep implements to
 * choose Parcelable or Serializable storage. It throws UnsupportedOperationException when
 * SessionStep implements neither.
 */
package com.p97.authui.p97identity.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class SMSMessagesPromotionFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.putParcelable("sessionStep", this.sessionStep as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.putSerializable("sessionStep", this.sessionStep as Serializable)
    } else {
      throw UnsupportedOperationException(SessionStep::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.set("sessionStep", this.sessionStep as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
      result.set("sessionStep", this.sessionStep as Serializable)
    } else {
      throw UnsupportedOperationException(SessionStep::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SMSMessagesPromotionFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal SessionStep when it is a Parcelable
      // class from this module.
      bundle.setClassLoader(SMSMessagesPromotionFragmentArgs::class.java.classLoader)
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The cast is to a nullable type, so a stored null gets past this line and is rejected
          // by the null check below rather than failing as a cast error.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key and a present-but-null value both throw
        // IllegalArgumentException, each with its own message.
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return SMSMessagesPromotionFragmentArgs(__sessionStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SMSMessagesPromotionFragmentArgs {
      // This mirrors fromBundle check for check, so both sources reject a missing or null
      // sessionStep in the same way.
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return SMSMessagesPromotionFragmentArgs(__sessionStep)
    }
  }
}
