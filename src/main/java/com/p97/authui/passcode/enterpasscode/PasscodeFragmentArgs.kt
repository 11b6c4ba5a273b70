/*
 * Converts the passcode screen's single launchMode argument between this data class and two
 * Android state containers, a Bundle and a SavedStateHandle. Values are written with toBundle or
 * toSavedStateHandle and read back with fromBundle or fromSavedStateHandle. Both directions use
 * the same "launchMode" key, so each reader accepts what its matching writer stored. Every method
 * checks at runtime whether LaunchMode is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. The readers also throw IllegalArgumentException
 * when the key is missing or holds null, because the argument has no default.
 */
package com.p97.authui.passcode.enterpasscode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.passcode.LaunchMode
import java.io.Serializable

/**
 * Type-safe navigation arguments for [PasscodeFragment].
 */
data class PasscodeFragmentArgs(
    val launchMode: LaunchMode
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a LaunchMode implementing both is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        } else {
            throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same check order as toBundle, so both containers hold the value in the
        // same form.
        if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
            result.set("launchMode", this.launchMode as Serializable)
        } else {
            throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): PasscodeFragmentArgs {
            // Pointing the bundle at this class's loader lets it resolve a Parcelable LaunchMode
            // when it unpacks the stored value.
            bundle.classLoader = PasscodeFragmentArgs::class.java.classLoader
            val __launchMode: LaunchMode?
            if (bundle.containsKey("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) || Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // bundle.get returns the stored object whichever way it was written. The cast
                    // to a nullable type lets a stored null pass through to the check below rather
                    // than fail here.
                    __launchMode = bundle.get("launchMode") as LaunchMode?
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected with its own message,
                // separate from the missing-key case.
                if (__launchMode == null) {
                    throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue")
            }
            return PasscodeFragmentArgs(__launchMode)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasscodeFragmentArgs {
            val __launchMode: LaunchMode?
            if (savedStateHandle.contains("launchMode")) {
                if (Parcelable::class.java.isAssignableFrom(LaunchMode::class.java) || Serializable::class.java.isAssignableFrom(LaunchMode::class.java)) {
                    // The generic getter infers LaunchMode? from the variable. The contains check
                    // above is needed because a null read alone cannot tell a missing key from a
                    // stored null.
                    __launchMode = savedStateHandle["launchMode"]
                } else {
                    throw UnsupportedOperationException(LaunchMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launchMode == null) {
                    throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue")
            }
            return PasscodeFragmentArgs(__launchMode)
        }
    }
}
