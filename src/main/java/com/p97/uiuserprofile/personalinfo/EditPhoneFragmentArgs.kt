/*
 * Carries the one nullable UserInputItem argument for the edit-phone screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "phoneNumber". The write methods choose the
 * Parcelable or Serializable form at runtime by checking which interface UserInputItem implements.
 * The read methods require the key to exist, though its value may be null. Every method throws
 * UnsupportedOperationException if UserInputItem implements neither interface.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class EditPhoneFragmentArgs(
  val phoneNumber: UserInputItem?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("phoneNumber", this.phoneNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("phoneNumber", this.phoneNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPhoneFragmentArgs {
      // The class loader is set so the bundle can unmarshal UserInputItem instances.
      bundle.classLoader = EditPhoneFragmentArgs::class.java.classLoader
      val __phoneNumber : UserInputItem?
      if (bundle.containsKey("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __phoneNumber = bundle.get("phoneNumber") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return EditPhoneFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneFragmentArgs {
      val __phoneNumber : UserInputItem?
      if (savedStateHandle.contains("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // Unlike fromBundle, no class-loader step is needed here; the stored value is returned
          // as is.
          __phoneNumber = savedStateHandle.get("phoneNumber")
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return EditPhoneFragmentArgs(__phoneNumber)
    }
  }
}
