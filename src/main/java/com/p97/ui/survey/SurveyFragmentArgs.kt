/*
 * Converts the survey screen's one required argument, a Survey, between a typed object and either
 * a navigation Bundle or a SavedStateHandle. Writers and readers all use the key "survey", so both
 * sides must agree on it. Each method checks Survey's class at runtime, Parcelable first and then
 * Serializable, and throws UnsupportedOperationException if it is neither. Readers throw
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.p97.ui.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.survey.data.network.response.Survey
import java.io.Serializable

data class SurveyFragmentArgs(
  val survey: Survey
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a Survey that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
      result.putParcelable("survey", this.survey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
      result.putSerializable("survey", this.survey as Serializable)
    } else {
      throw UnsupportedOperationException(Survey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
      result.set("survey", this.survey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
      result.set("survey", this.survey as Serializable)
    } else {
      throw UnsupportedOperationException(Survey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SurveyFragmentArgs {
      // The bundle needs this class loader to rebuild the parcelled Survey class when the value is
      // read.
      bundle.classLoader = SurveyFragmentArgs::class.java.classLoader
      val __survey : Survey?
      if (bundle.containsKey("survey")) {
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
            Serializable::class.java.isAssignableFrom(Survey::class.java)) {
          // A non-null value of another type stored under the key fails this cast with
          // ClassCastException.
          __survey = bundle.get("survey") as Survey?
        } else {
          throw UnsupportedOperationException(Survey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, so checking for the key alone does not prove
        // the argument is usable.
        if (__survey == null) {
          throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
      }
      return SurveyFragmentArgs(__survey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyFragmentArgs {
      val __survey : Survey?
      if (savedStateHandle.contains("survey")) {
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
            Serializable::class.java.isAssignableFrom(Survey::class.java)) {
          __survey = savedStateHandle["survey"]
        } else {
          throw UnsupportedOperationException(Survey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value put under "survey" is rejected here, just as in fromBundle.
        if (__survey == null) {
          throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
      }
      return SurveyFragmentArgs(__survey)
    }
  }
}
