/*
 * Converts the one required KrsEnrollRequest argument, stored under the key krsData, to and from a
 * Bundle or a SavedStateHandle. Writing chooses Parcelable first and Serializable second, by a
 * runtime check on the declared class. Reading accepts either form. Reading throws
 * IllegalArgumentException when the key is missing or holds null. If the class is neither
 * Parcelable nor Serializable, every conversion throws UnsupportedOperationException.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

public data class EnrollRewardsCardStep3FragmentArgs(
  public val krsData: KrsEnrollRequest,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is always stored
    // with putParcelable. The test is on KrsEnrollRequest's class, not on the runtime object.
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

  /**
   * Uses the same key and the same Parcelable-first order as toBundle, so fromSavedStateHandle
   * reads back exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnrollRewardsCardStep3FragmentArgs {
      // Setting the class loader lets the bundle find this module's classes when it rebuilds a
      // parcelled KrsEnrollRequest. Without it, reading the value could fail.
      bundle.classLoader = EnrollRewardsCardStep3FragmentArgs::class.java.classLoader
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // The untyped get returns whichever form was stored. Casting to a nullable type lets a
          // stored null pass to the check below instead of failing here.
          __krsData = bundle.get("krsData") as KrsEnrollRequest?
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that holds null is rejected separately from a missing key, so the message tells
        // which of the two cases happened.
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep3FragmentArgs(__krsData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnrollRewardsCardStep3FragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read from the handle
          // under the same key.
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
      return EnrollRewardsCardStep3FragmentArgs(__krsData)
    }
  }
}
