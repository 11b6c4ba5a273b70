/*
 * Holds the phone number screen's arguments, a nullable SessionStep and an isForStartAuthFlow flag
 * that defaults to false, and moves them to and from a Bundle or a SavedStateHandle under the keys
 * "sessionStep" and "isForStartAuthFlow". When writing, it checks at runtime whether SessionStep
 * implements Parcelable or Serializable to choose how to store it, and throws
 * UnsupportedOperationException if it implements neither. When reading, the "sessionStep" key must
 * be present, though its value may be null, while a missing flag falls back to false. The writers
 * and readers must use the same key strings, so renaming a key means changing all four methods.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class PhoneNumberFragmentArgs(
    val sessionStep: SessionStep?,
    val isForStartAuthFlow: Boolean = false
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            // A null sessionStep is still written under the key, so fromBundle later finds the key
            // and accepts the null.
            result.putParcelable("sessionStep", this.sessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable?)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isForStartAuthFlow", this.isForStartAuthFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Serializable?)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isForStartAuthFlow", this.isForStartAuthFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // Setting the class loader lets a stored Parcelable be rebuilt with this class's
            // loader when the value is read.
            bundle.classLoader = PhoneNumberFragmentArgs::class.java.classLoader
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) || Serializable::class.java.isAssignableFrom(
                        SessionStep::class.java
                    )) {
                    // The cast to SessionStep? lets a stored null through, but a value of any
                    // other type fails with ClassCastException.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key is rejected here, unlike isForStartAuthFlow, which has a
                // default.
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return PhoneNumberFragmentArgs(
                __sessionStep, if (bundle.containsKey("isForStartAuthFlow")) {
                    // getBoolean gives false for a null or non-boolean value, so this path never
                    // throws for the flag.
                    bundle.getBoolean("isForStartAuthFlow")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhoneNumberFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) || Serializable::class.java.isAssignableFrom(
                        SessionStep::class.java
                    )) {
                    // The typed get is unchecked, so a value of the wrong type only fails later,
                    // when it is used as a SessionStep.
                    __sessionStep = savedStateHandle.get<SessionStep>("sessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return PhoneNumberFragmentArgs(
                __sessionStep, if (savedStateHandle.contains("isForStartAuthFlow")) {
                    // Unlike fromBundle, a present key holding null is rejected here instead of
                    // being read as false.
                    val __isForStartAuthFlow = savedStateHandle.get<Boolean>("isForStartAuthFlow") ?: throw
                    IllegalArgumentException("Argument \"isForStartAuthFlow\" of type boolean does not support null values")
                    __isForStartAuthFlow
                } else {
                    false
                }
            )
        }
    }
}
