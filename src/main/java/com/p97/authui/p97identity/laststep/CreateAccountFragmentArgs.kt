/*
 * Carries the SessionStep that CreateAccountFragment is opened with, under the key "sessionStep",
 * into and out of a Bundle or a SavedStateHandle for the Navigation component. toBundle and
 * toSavedStateHandle write the key. fromBundle and fromSavedStateHandle read it back and throw
 * when it is missing or null, so each reader expects a container that its matching writer filled.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

/**
* Arguments holder for
* [CreateAccountFragment].
* @see com.p97.authui.P97idNavigationDirections
*/
data class CreateAccountFragmentArgs(
  val sessionStep: SessionStep
) : NavArgs {
  /**
   * Creates a [Bundle] to match the [NavDirections] created by
   * [com.p97.authui.P97idNavigationDirections].
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // SessionStep is a @Parcelize Parcelable, so this branch is the one taken. The Serializable
    // and throwing branches only matter for a step type that is not Parcelable.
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
   * Creates a [SavedStateHandle] to match the [NavDirections] created by
   * [com.p97.authui.P97idNavigationDirections].
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This makes the same choice as toBundle: the step is stored as a Parcelable, which
    // SavedStateHandle accepts as a value.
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

  public companion object {
    /**
     * Reconstructs an [CreateAccountFragmentArgs] from a [Bundle], which must have
     * previously been created from [toBundle].
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle):
        CreateAccountFragmentArgs {
      // The class loader is set before any read so that unparceling the stored value can find the
      // SessionStep class; without it the read can fail with a ClassNotFoundException.
      bundle.classLoader = CreateAccountFragmentArgs::class.java.classLoader
      val __sessionStep : SessionStep?
      if (bundle.containsKey("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The cast is nullable, so a stored null reaches the explicit check below instead of
          // failing at the cast.
          __sessionStep = bundle.get("sessionStep") as SessionStep?
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionStep == null) {
          throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A Bundle without the key, such as one not built by toBundle, ends here, because the
        // argument has no default value.
        throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
      }
      return CreateAccountFragmentArgs(__sessionStep)
    }

    /**
     * Reconstructs an [CreateAccountFragmentArgs] from a [SavedStateHandle], which must have
     * previously been created from [toSavedStateHandle].
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateAccountFragmentArgs {
      val __sessionStep : SessionStep?
      if (savedStateHandle.contains("sessionStep")) {
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // This reads back what toSavedStateHandle stored. A missing key was ruled out above, so
          // null here means a null value was stored under the key.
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
      return CreateAccountFragmentArgs(__sessionStep)
    }
  }
}
