/*
 * Holds the two arguments of the view-all destination and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "category" and "stationLocation". When writing, a runtime check
 * of which interface CategoryOffersV6 implements picks the Parcelable or the Serializable path.
 * When reading, the same check runs and the stored value is cast back. Both readers require both
 * keys to be present: stationLocation may be null, but a missing or null category throws
 * IllegalArgumentException.
 */
package com.p97.mfp.ui.offers.v6

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.offers.v6.domain.model.CategoryOffersV6
import java.io.Serializable

public data class OffersV6ViewAllFragmentArgs(
  public val category: CategoryOffersV6,
  public val stationLocation: String?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither makes the call throw instead of returning a bundle.
    if (Parcelable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryOffersV6::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString also stores a null value, so the key always exists even without a location, which
    // fromBundle requires.
    result.putString("stationLocation", this.stationLocation)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryOffersV6::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("stationLocation", this.stationLocation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OffersV6ViewAllFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
      // Serializable category class.
      bundle.setClassLoader(OffersV6ViewAllFragmentArgs::class.java.classLoader)
      val __category : CategoryOffersV6?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryOffersV6::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so this one cast covers
          // both the Parcelable and the Serializable paths.
          __category = bundle.get("category") as CategoryOffersV6?
        } else {
          throw UnsupportedOperationException(CategoryOffersV6::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __stationLocation : String?
      if (bundle.containsKey("stationLocation")) {
        __stationLocation = bundle.getString("stationLocation")
      } else {
        throw IllegalArgumentException("Required argument \"stationLocation\" is missing and does not have an android:defaultValue")
      }
      return OffersV6ViewAllFragmentArgs(__category, __stationLocation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OffersV6ViewAllFragmentArgs {
      val __category : CategoryOffersV6?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryOffersV6::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryOffersV6::class.java)) {
          __category = savedStateHandle.get<CategoryOffersV6?>("category")
        } else {
          throw UnsupportedOperationException(CategoryOffersV6::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __stationLocation : String?
      if (savedStateHandle.contains("stationLocation")) {
        // The index operator returns null both for a stored null and for a missing key, so the
        // contains check above is what tells the two cases apart.
        __stationLocation = savedStateHandle["stationLocation"]
      } else {
        throw IllegalArgumentException("Required argument \"stationLocation\" is missing and does not have an android:defaultValue")
      }
      return OffersV6ViewAllFragmentArgs(__category, __stationLocation)
    }
  }
}
