/*
 * Carries the camera screen's two navigation arguments, the reading kind and a length cap, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "readingType" and
 * "maxLength". The to-methods write both keys. The from-methods fall back to the same defaults as
 * the constructor when a key is absent, so an empty container yields ("capturedOdometer", -1).
 */
package com.p97.ui.fleetexppayflows.screen.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default maxLength of -1 means no cap, since the view model treats any value of zero or below
 * as unlimited.
 */
data class CameraReadingFragmentArgs(
  val readingType: String = "capturedOdometer",
  val maxLength: Int = -1
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("readingType", this.readingType)
    result.putInt("maxLength", this.maxLength)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["readingType"] = this.readingType
    result["maxLength"] = this.maxLength
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraReadingFragmentArgs {
      bundle.classLoader = CameraReadingFragmentArgs::class.java.classLoader
      val __readingType : String?
      if (bundle.containsKey("readingType")) {
        __readingType = bundle.getString("readingType")
        // A key that is present but holds null is rejected; only a missing key gets the
        // "capturedOdometer" default.
        if (__readingType == null) {
          throw IllegalArgumentException("Argument \"readingType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __readingType = "capturedOdometer"
      }
      val __maxLength : Int
      if (bundle.containsKey("maxLength")) {
        // A stored value that is null or not an Int comes back from getInt as 0, which the view
        // model also reads as no cap.
        __maxLength = bundle.getInt("maxLength")
      } else {
        __maxLength = -1
      }
      return CameraReadingFragmentArgs(__readingType, __maxLength)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraReadingFragmentArgs {
      val __readingType : String?
      if (savedStateHandle.contains("readingType")) {
        __readingType = savedStateHandle["readingType"]
        if (__readingType == null) {
          throw IllegalArgumentException("Argument \"readingType\" is marked as non-null but was passed a null value")
        }
      } else {
        __readingType = "capturedOdometer"
      }
      val __maxLength : Int?
      if (savedStateHandle.contains("maxLength")) {
        __maxLength = savedStateHandle["maxLength"]
        // Unlike fromBundle, a stored null maxLength is rejected here instead of becoming 0.
        if (__maxLength == null) {
          throw IllegalArgumentException("Argument \"maxLength\" of type integer does not support null values")
        }
      } else {
        __maxLength = -1
      }
      return CameraReadingFragmentArgs(__readingType, __maxLength)
    }
  }
}
