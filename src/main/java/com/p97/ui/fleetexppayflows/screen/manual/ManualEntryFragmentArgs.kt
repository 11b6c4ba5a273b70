/*
 * Converts the manual-entry screen's two navigation arguments, a nullable ScanningResult and a
 * reading-type string, to and from a Bundle or SavedStateHandle under the keys "scanningResult"
 * and "readingType". The writers choose Parcelable or Serializable storage by checking at runtime
 * which interface ScanningResult implements, and they throw if it implements neither. The readers
 * apply the same check. Reading falls back to "capturedOdometer" when the reading-type key is
 * absent, yet it requires the scanning-result key to exist even though its value may be null.
 */
package com.p97.ui.fleetexppayflows.screen.manual

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import java.io.Serializable

data class ManualEntryFragmentArgs(
  val scanningResult: ScanningResult?,
  val readingType: String = "capturedOdometer"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("readingType", this.readingType)
    // Reflection on the class, not on the value, picks the storage call, so a null scanningResult
    // is stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(ScanningResult::class.java)) {
      result.putParcelable("scanningResult", this.scanningResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScanningResult::class.java)) {
      result.putSerializable("scanningResult", this.scanningResult as Serializable?)
    } else {
      throw UnsupportedOperationException(ScanningResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("readingType", this.readingType)
    if (Parcelable::class.java.isAssignableFrom(ScanningResult::class.java)) {
      result.set("scanningResult", this.scanningResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScanningResult::class.java)) {
      result.set("scanningResult", this.scanningResult as Serializable?)
    } else {
      throw UnsupportedOperationException(ScanningResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManualEntryFragmentArgs {
      // Sets the class loader used to unparcel the stored ScanningResult before get is called.
      bundle.setClassLoader(ManualEntryFragmentArgs::class.java.getClassLoader())
      val __readingType : String?
      if (bundle.containsKey("readingType")) {
        __readingType = bundle.getString("readingType")
        // A key that is present but holds null is rejected, while an absent key falls through to
        // the default below.
        if (__readingType == null) {
          throw IllegalArgumentException("Argument \"readingType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __readingType = "capturedOdometer"
      }
      val __scanningResult : ScanningResult?
      if (bundle.containsKey("scanningResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScanningResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanningResult::class.java)) {
          __scanningResult =
              bundle.get("scanningResult") as ScanningResult?
        } else {
          throw UnsupportedOperationException(ScanningResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must be present, but a present null value is accepted and yields a null
        // scanningResult. Example: a bundle holding only readingType "capturedLicensePlate" throws
        // here.
        throw IllegalArgumentException("Required argument \"scanningResult\" is missing and does not have an android:defaultValue")
      }
      return ManualEntryFragmentArgs(__scanningResult, __readingType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualEntryFragmentArgs {
      // Mirrors fromBundle without the class-loader step. The view model builds its arguments
      // through this path.
      val __readingType : String?
      if (savedStateHandle.contains("readingType")) {
        __readingType = savedStateHandle["readingType"]
        if (__readingType == null) {
          throw IllegalArgumentException("Argument \"readingType\" is marked as non-null but was passed a null value")
        }
      } else {
        __readingType = "capturedOdometer"
      }
      val __scanningResult : ScanningResult?
      if (savedStateHandle.contains("scanningResult")) {
        if (Parcelable::class.java.isAssignableFrom(ScanningResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanningResult::class.java)) {
          __scanningResult = savedStateHandle["scanningResult"]
        } else {
          throw UnsupportedOperationException(ScanningResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanningResult\" is missing and does not have an android:defaultValue")
      }
      return ManualEntryFragmentArgs(__scanningResult, __readingType)
    }
  }
}
