/*
 * Holds step four's one required navigation argument, a KrsEnrollRequest under the key krsData,
 * and converts it to and from a Bundle or a SavedStateHandle. Writing stores the value as
 * Parcelable if the class implements that interface, otherwise as Serializable. Reading requires
 * the key to be present with a non-null value and throws IllegalArgumentException if not. Every
 * method throws UnsupportedOperationException when the class implements neither interface, and all
 * of them depend on the same key string.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardStep4FragmentArgs(
  val krsData: KrsEnrollRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putParcelable("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putSerializable("krsData", this.krsData as Serializable)
    } else {
      // This test looks at the class, not the value, so for a given build it either fails on every
      // call or never fails.
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type order as toBundle, so fromSavedStateHandle can read the
   * value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.set("krsData", this.krsData as Serializable)
    } else {
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep4FragmentArgs {
      // Setting the loader before any read lets the Bundle rebuild KrsEnrollRequest from the app's
      // classes when it unparcels.
      bundle.classLoader = EnrollRewardsCardStep4FragmentArgs::class.java.classLoader
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // One cast covers both storage forms, and a value of any other type under this key fails
          // here with ClassCastException.
          __krsData = bundle.get("krsData") as KrsEnrollRequest?
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, separate from a missing key.
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      // __krsData is smart-cast to non-null here, because every null path above has thrown.
      return EnrollRewardsCardStep4FragmentArgs(__krsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnrollRewardsCardStep4FragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          __krsData = savedStateHandle.get<KrsEnrollRequest?>("krsData")
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep4FragmentArgs(__krsData)
    }
  }
}
