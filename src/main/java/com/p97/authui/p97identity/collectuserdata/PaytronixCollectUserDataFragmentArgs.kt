/*
 * Carries the one required navigation argument, a SessionStep, for the Paytronix collect-user-data
 * screen. It turns it into a Bundle or SavedStateHandle and back under the fixed key
 * "sessionStep", so writers and readers must agree on that key. Each path checks at runtime
 * whether SessionStep implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it implements neither. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a non-null step.
 */
package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class PaytronixCollectUserDataFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  /**
   * Parcelable is checked first, so a SessionStep that implements both interfaces is stored as a
   * parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Uses the same Parcelable-before-Serializable order as toBundle, so both containers hold the
   * value in the same form.
   */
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
    fun fromBundle(bundle: Bundle): PaytronixCollectUserDataFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal SessionStep when its class is not on
      // the bundle's default loader.
      bundle.classLoader = PaytronixCollectUserDataFragmentArgs::class.java.classLoader
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The unchecked cast throws ClassCastException if another type is stored under the key.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check handles a key that is present but holds null; the else branch below handles a
        // key that is missing.
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return PaytronixCollectUserDataFragmentArgs(__sessionStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaytronixCollectUserDataFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The generic get is not checked, so a wrong stored type only fails later, when the
          // value is used as a SessionStep.
          __sessionStep = savedStateHandle["sessionStep"]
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
      return PaytronixCollectUserDataFragmentArgs(__sessionStep)
    }
  }
}
