/*
 * Carries the one required enrollment request into the step-5 screen and stores it in a Bundle or
 * a SavedStateHandle under the key "krsData". toBundle and toSavedStateHandle store it as
 * Parcelable if possible and otherwise as Serializable. fromBundle and fromSavedStateHandle read
 * the same key back and throw on a missing or null value, so both sides must spell the key the
 * same way.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

/**
 * krsData is non-null, so every reader below must throw rather than build an instance when the
 * stored value is absent or null.
 */
data class EnrollRewardsCardStep5FragmentArgs(
  val krsData: KrsEnrollRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the instance, so every call takes the same branch; a
    // type that is both Parcelable and Serializable is stored as Parcelable because this test
    // comes first.
    if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putParcelable("krsData", this.krsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
      result.putSerializable("krsData", this.krsData as Serializable)
    } else {
      // Reached only if the request type implements neither interface, so it cannot be stored at
      // all.
      throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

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
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep5FragmentArgs {
      // The Bundle needs this class's loader before get so that a Parcelable request can be
      // unmarshalled into the app's own class.
      bundle.classLoader = EnrollRewardsCardStep5FragmentArgs::class.java.classLoader
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // Both storage forms are read through the same untyped get; the cast to a nullable type
          // lets a stored null reach the explicit check below.
          __krsData = bundle.get("krsData") as KrsEnrollRequest?
        } else {
          throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a stored null are reported as separate errors.
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep5FragmentArgs(__krsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnrollRewardsCardStep5FragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
          // Unlike fromBundle, no class loader is set here; the declared nullable variable fixes
          // the type of this get.
          __krsData = savedStateHandle["krsData"]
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
      return EnrollRewardsCardStep5FragmentArgs(__krsData)
    }
  }
}
