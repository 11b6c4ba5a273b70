/*
 * Holds the one required navigation argument, sessionStep, and converts it to and from a Bundle or
 * a SavedStateHandle. Every path stores it under the key "sessionStep", so writing and then
 * reading gives back the same value. How the value is stored depends on whether the SessionStep
 * class is Parcelable or Serializable, and a class that is neither throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null, because the argument has no default.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class VerifyCodeFragmentArgs(
    val sessionStep: SessionStep
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the class, not the value, so every call takes the same branch;
        // Parcelable wins if both apply, and a Kotlin enum is Serializable and so uses the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            // Same branch rule as toBundle, but the value goes into the handle, not a Bundle.
            result.set("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCodeFragmentArgs {
            // Gives the Bundle this class's loader so app-defined Parcelable or Serializable
            // values can be rebuilt when read.
            bundle.setClassLoader(VerifyCodeFragmentArgs::class.java.classLoader)
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // The nullable cast lets a stored null through, so the null check below is
                    // what rejects it.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is present but holds null, which is an error because sessionStep is
                // non-null.
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The key is absent; with no default value there is nothing to fall back to.
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return VerifyCodeFragmentArgs(__sessionStep)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyCodeFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // Reads the value with the handle's typed get; no class loader setup is done
                    // here, unlike fromBundle.
                    __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rejection as fromBundle, so both sources enforce the same rules.
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return VerifyCodeFragmentArgs(__sessionStep)
        }
    }
}
