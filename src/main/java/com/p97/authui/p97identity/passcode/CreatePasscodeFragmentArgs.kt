/*
 * Carries the one required sessionStep argument for the create-passcode screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "sessionStep". The writers choose how to
 * store the value by checking at runtime which interface SessionStep's class implements. The
 * readers accept either storage form. If the type implements neither interface, writing the value
 * throws UnsupportedOperationException, and so does reading a key that is present. The readers
 * throw IllegalArgumentException when the key is missing or holds null, so an instance is only
 * ever built around a real SessionStep.
 */
package com.p97.authui.p97identity.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

/**
 * Immutable holder for the single argument; because sessionStep is non-null, both readers refuse a
 * stored null instead of building an instance.
 */
data class CreatePasscodeFragmentArgs(
    val sessionStep: SessionStep
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable.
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
            // Uses the same key and the same branch order as toBundle, so fromSavedStateHandle
            // finds the value under "sessionStep".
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
        fun fromBundle(bundle: Bundle): CreatePasscodeFragmentArgs {
            // The class loader is set before any read, so classes stored in the bundle can be
            // resolved when it unparcels its contents.
            bundle.classLoader = CreatePasscodeFragmentArgs::class.java.classLoader
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // Bundle.get returns the stored object whichever put method wrote it, and the
                    // nullable cast lets a stored null through to the explicit check below.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return CreatePasscodeFragmentArgs(__sessionStep)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreatePasscodeFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the typed get returns
                    // whatever object was stored, including null, which the next check rejects.
                    __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return CreatePasscodeFragmentArgs(__sessionStep)
        }
    }
}
