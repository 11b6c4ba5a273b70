/*
 * Carries two required UserInputItem navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "firstName" and "lastName". For each field, the writers
 * check at runtime whether UserInputItem implements Parcelable or Serializable, prefer Parcelable,
 * and throw UnsupportedOperationException if it implements neither. The readers require each key
 * to be present with a non-null value and throw IllegalArgumentException otherwise. Because both
 * sides use the same keys and the same type checks, a value written by toBundle or
 * toSavedStateHandle can be read back by the matching from method.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

/**
 * Both properties are non-null, and their names are the keys used in every conversion below.
 */
data class PersonalInfoFragmentArgs(
    val firstName: UserInputItem,
    val lastName: UserInputItem
) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the class, not the instance, so it gives the same result for
        // both fields. When UserInputItem is both Parcelable and Serializable, the Parcelable
        // branch wins.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putParcelable("firstName", this.firstName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putSerializable("firstName", this.firstName as Serializable)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putParcelable("lastName", this.lastName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putSerializable("lastName", this.lastName as Serializable)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read
     * the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("firstName", this.firstName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("firstName", this.firstName as Serializable)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("lastName", this.lastName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("lastName", this.lastName as Serializable)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
            // The class loader is set before any read so that a parcelled UserInputItem can be
            // resolved to this app's class when the bundle is unparcelled.
            bundle.setClassLoader(PersonalInfoFragmentArgs::class.java.classLoader)
            val __firstName: UserInputItem?
            if (bundle.containsKey("firstName")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) || Serializable::class.java.isAssignableFrom(
                        UserInputItem::class.java
                    )
                ) {
                    // The untyped value is cast to a nullable type, so a key stored with null
                    // reaches the explicit check below and raises a clear IllegalArgumentException
                    // instead of a cast failure.
                    __firstName = bundle.get("firstName") as UserInputItem?
                    if (__firstName == null) {
                        throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is a different error from the null case: here the key is absent altogether.
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            // lastName is read only after firstName succeeds, so when both keys are missing the
            // error names firstName.
            val __lastName: UserInputItem?
            if (bundle.containsKey("lastName")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) || Serializable::class.java.isAssignableFrom(
                        UserInputItem::class.java
                    )
                ) {
                    __lastName = bundle.get("lastName") as UserInputItem?
                    if (__lastName == null) {
                        throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null or missing path
            // above throws.
            return PersonalInfoFragmentArgs(__firstName, __lastName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalInfoFragmentArgs {
            val __firstName: UserInputItem?
            if (savedStateHandle.contains("firstName")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) || Serializable::class.java.isAssignableFrom(
                        UserInputItem::class.java
                    )
                ) {
                    __firstName = savedStateHandle.get<UserInputItem>("firstName")
                    if (__firstName == null) {
                        throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName: UserInputItem?
            if (savedStateHandle.contains("lastName")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) || Serializable::class.java.isAssignableFrom(
                        UserInputItem::class.java
                    )
                ) {
                    // If a stored value is not a UserInputItem, get may fail with a cast error
                    // rather than one of the errors thrown here.
                    __lastName = savedStateHandle.get<UserInputItem>("lastName")
                    if (__lastName == null) {
                        throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // This constructs the same args as fromBundle would for equivalent stored values.
            return PersonalInfoFragmentArgs(__firstName, __lastName)
        }
    }
}
