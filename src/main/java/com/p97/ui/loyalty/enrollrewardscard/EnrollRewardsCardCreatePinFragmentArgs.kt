/*
 * Carries the single required navigation argument, krsData, into the create-PIN screen and reads
 * it back. toBundle and toSavedStateHandle store the request under the key "krsData", as a
 * Parcelable or a Serializable depending on which interface KrsEnrollRequest implements at
 * runtime. fromBundle and fromSavedStateHandle reverse this. Each path throws
 * UnsupportedOperationException when the type is neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they return has a
 * non-null request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardCreatePinFragmentArgs(
  val krsData: KrsEnrollRequest
) : NavArgs {
  /**
   * The casts are guarded by runtime class checks rather than static types, which is why the cast
   * warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putParcelable("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putSerializable("krsData", this.krsData as Serializable)
    } else {
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Serializable)
    } else {
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardCreatePinFragmentArgs {
      // Sets this class's loader on the bundle before reading, so KrsEnrollRequest is unparcelled
      // with the app's class loader.
      bundle.classLoader = EnrollRewardsCardCreatePinFragmentArgs::class.java.classLoader
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected by the
          // check below rather than failing the cast.
          __krsData = bundle.get("krsData") as KrsEnrollRequest?
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets its own message, distinct from a missing key.
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardCreatePinFragmentArgs(__krsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnrollRewardsCardCreatePinFragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          __krsData = savedStateHandle.get<KrsEnrollRequest?>("krsData")
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardCreatePinFragmentArgs(__krsData)
    }
  }
}
