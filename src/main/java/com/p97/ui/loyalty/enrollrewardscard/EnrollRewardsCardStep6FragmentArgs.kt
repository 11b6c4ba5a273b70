/*
 * Carries the enrollment request into step 6 under the key krsData, through a Bundle or a
 * SavedStateHandle. The argument is required: both readers throw IllegalArgumentException when the
 * key is absent or holds null. A step 6 screen therefore cannot be built from arguments without a
 * request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/**
 * The enrollment data collected so far.
 */
data class EnrollRewardsCardStep6FragmentArgs(
  val krsData: KrsEnrollRequest
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The cast requires KrsEnrollRequest to be Parcelable at run time; the value is never null
    // here, since the type forbids it.
    result.putParcelable("krsData", this.krsData as Parcelable)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("krsData", this.krsData as Parcelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollRewardsCardStep6FragmentArgs {
      // The app's class loader is needed to unparcel KrsEnrollRequest.
      bundle.setClassLoader(EnrollRewardsCardStep6FragmentArgs::class.java.classLoader)
      val __krsData : KrsEnrollRequest?
      if (bundle.containsKey("krsData")) {
        // A present key with a null value is also an error, not a fallback, because the argument
        // has no default.
        __krsData = bundle.get("krsData") as KrsEnrollRequest?
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep6FragmentArgs(__krsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrollRewardsCardStep6FragmentArgs {
      val __krsData : KrsEnrollRequest?
      if (savedStateHandle.contains("krsData")) {
        __krsData = savedStateHandle["krsData"]
        if (__krsData == null) {
          throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
      }
      return EnrollRewardsCardStep6FragmentArgs(__krsData)
    }
  }
}
