/*
 * Holds the screen's one nullable userInput argument and converts it to and from a Bundle or a
 * SavedStateHandle. Each direction checks UserInputItem's class with isAssignableFrom, not the
 * instance, so a null value still takes the Parcelable or Serializable branch. On reading, the key
 * must be present even when its value is null.
 */
package com.p97.uiuserprofile.gdpr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class GdprFragmentArgs(
  val userInput: UserInputItem?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putParcelable("userInput", this.userInput as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.putSerializable("userInput", this.userInput as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("userInput", this.userInput as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      result.set("userInput", this.userInput as Serializable?)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GdprFragmentArgs {
      // Sets the class loader so that a Parcelable value can be unmarshalled with this module's
      // classes.
      bundle.classLoader = GdprFragmentArgs::class.java.classLoader
      val userInput : UserInputItem?
      if (bundle.containsKey("userInput")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          userInput = bundle.get("userInput") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
      }

      return GdprFragmentArgs(userInput)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GdprFragmentArgs {
      val userInput : UserInputItem?
      if (savedStateHandle.contains("userInput")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // The stored value is read through a generic cast to UserInputItem?, so no unmarshalling
          // or class-loader step is needed here.
          userInput = savedStateHandle["userInput"]
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
      }

      return GdprFragmentArgs(userInput)
    }
  }
}
