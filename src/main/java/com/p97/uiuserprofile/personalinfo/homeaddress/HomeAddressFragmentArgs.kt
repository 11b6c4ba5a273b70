package com.p97.uiuserprofile.personalinfo.homeaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * The data class gives equality, hashCode and copy over the five entries, and implementing NavArgs
 * lets navigation code hand this object to the destination. Every property is nullable, so a
 * caller with no value for a line passes null rather than leaving it out.
 */
data class HomeAddressFragmentArgs(
  val addressLine1: UserInputItem?,
  val addressLine2: UserInputItem?,
  val city: UserInputItem?,
  val state: UserInputItem?,
  val postalCode: UserInputItem?
) : NavArgs {
  /**
   * Writes all five keys, even for null entries. Because fromBundle tests only containsKey, a
   * stored null reads back as null instead of failing. For example, city = null leads to
   * putParcelable("city", null), then containsKey("city") is true, and city comes back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class UserInputItem, not at the value, so the same branch is
    // taken for all five entries. Parcelable is checked first, so a class that implements both
    // interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      // The nullable cast lets a null entry through unchanged. A non-null entry is known to be
      // Parcelable because its class passed the check above.
      result.putParcelable("addressLine1", this.addressLine1 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("addressLine1", this.addressLine1 as Serializable?)
    } else {
      // Throwing here ends the method, so the caller never receives a Bundle that holds only some
      // of the entries.
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice and key scheme as for addressLine1, applied to addressLine2.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("addressLine2", this.addressLine2 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("addressLine2", this.addressLine2 as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("city", this.city as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("city", this.city as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("state", this.state as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("state", this.state as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("postalCode", this.postalCode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("postalCode", this.postalCode as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The returned Bundle always holds exactly these five keys whenever the method gets this far.
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle under the same key names, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The branch order matches toBundle, so Parcelable again wins when UserInputItem implements
    // both interfaces.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("addressLine1", this.addressLine1 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("addressLine1", this.addressLine1 as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("addressLine2", this.addressLine2 as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("addressLine2", this.addressLine2 as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("city", this.city as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("city", this.city as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("state", this.state as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("state", this.state as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("postalCode", this.postalCode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("postalCode", this.postalCode as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The handle holds all five keys, each set once, possibly to null.
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeAddressFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel UserInputItem values
      // with this app's classes. A Bundle restored from a parcel may otherwise fail to find the
      // class when it unpacks them.
      bundle.classLoader = HomeAddressFragmentArgs::class.java.classLoader
      val __addressLine1 : UserInputItem?
      if (bundle.containsKey("addressLine1")) {
        // Either serialisation form is accepted on read, because Bundle.get returns the stored
        // object whichever way it was written.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // get returns Any?, and the nullable cast turns a stored null into a null entry. A value
          // of any other type under this key fails the cast.
          __addressLine1 = bundle.get("addressLine1") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Keys are checked in a fixed order, so when several are missing the error names the first
        // one absent from addressLine1, addressLine2, city, state, postalCode.
        throw IllegalArgumentException("Required argument \"addressLine1\" is missing and does not have an android:defaultValue")
      }
      val __addressLine2 : UserInputItem?
      if (bundle.containsKey("addressLine2")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __addressLine2 = bundle.get("addressLine2") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressLine2\" is missing and does not have an android:defaultValue")
      }
      // city follows the same presence check, type check and cast as the two address lines.
      val __city : UserInputItem?
      if (bundle.containsKey("city")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __city = bundle.get("city") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      // state is read the same way, so a Bundle written by toBundle always passes this check.
      val __state : UserInputItem?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __state = bundle.get("state") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      // postalCode is the last required key, and its absence throws just as the others do.
      val __postalCode : UserInputItem?
      if (bundle.containsKey("postalCode")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __postalCode = bundle.get("postalCode") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postalCode\" is missing and does not have an android:defaultValue")
      }
      // The constructor arguments follow the declared property order, so each value lands in the
      // property of the same name.
      return HomeAddressFragmentArgs(__addressLine1, __addressLine2, __city, __state, __postalCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeAddressFragmentArgs {
      val __addressLine1 : UserInputItem?
      if (savedStateHandle.contains("addressLine1")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // The indexed get takes its result type from the declared UserInputItem? variable, so a
          // stored null becomes a null entry.
          __addressLine1 = savedStateHandle["addressLine1"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The message matches fromBundle's, so callers see the same error whichever source is
        // missing the key.
        throw IllegalArgumentException("Required argument \"addressLine1\" is missing and does not have an android:defaultValue")
      }
      val __addressLine2 : UserInputItem?
      if (savedStateHandle.contains("addressLine2")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __addressLine2 = savedStateHandle["addressLine2"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressLine2\" is missing and does not have an android:defaultValue")
      }
      val __city : UserInputItem?
      if (savedStateHandle.contains("city")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __city = savedStateHandle["city"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      // state uses the same presence and type checks as the fields before it.
      val __state : UserInputItem?
      if (savedStateHandle.contains("state")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __state = savedStateHandle["state"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      // postalCode is read last, and its absence raises the same IllegalArgumentException as the
      // others.
      val __postalCode : UserInputItem?
      if (savedStateHandle.contains("postalCode")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __postalCode = savedStateHandle["postalCode"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postalCode\" is missing and does not have an android:defaultValue")
      }
      // Builds the result only after all five keys have passed their checks, so no partly filled
      // object is ever returned.
      return HomeAddressFragmentArgs(__addressLine1, __addressLine2, __city, __state, __postalCode)
    }
  }
}
