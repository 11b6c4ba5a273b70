/*
 * Carries the single required navigation argument of the terms-confirmation screen, a SessionStep.
 * It converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "sessionStep". Each conversion stores the value as Parcelable if SessionStep implements it,
 * otherwise as Serializable, and throws UnsupportedOperationException if it implements neither.
 * Because these checks test the fixed SessionStep class, a given build always takes the same
 * branch. Reading the value back throws IllegalArgumentException if the key is missing or the
 * value is null, since the argument has no default.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class ConfirmTermsFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  /**
   * The cast runs only after the isAssignableFrom check above it has passed, which is why the
   * never-succeeds warning is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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

    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ConfirmTermsFragmentArgs {
      // The class loader is set so that a Parcelable SessionStep can be unmarshalled from the
      // bundle; without it, the read below may fail to find the class.
      bundle.setClassLoader(ConfirmTermsFragmentArgs::class.java.classLoader)
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The deprecated Bundle.get reads the value whether it was stored as Parcelable or as
          // Serializable, then casts it back to SessionStep.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
          if (__sessionStep == null) {
            throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle with no "sessionStep" key is rejected, because this argument is required and
        // has no default value.
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return ConfirmTermsFragmentArgs(__sessionStep)
    }

    @JvmStatic

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmTermsFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // This reads the same key that toSavedStateHandle writes; a stored null is rejected just
          // below, exactly as in fromBundle.
          __sessionStep = savedStateHandle.get<Parcelable?>("sessionStep") as SessionStep?
          if (__sessionStep == null) {
            throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return ConfirmTermsFragmentArgs(__sessionStep)
    }
  }
}
