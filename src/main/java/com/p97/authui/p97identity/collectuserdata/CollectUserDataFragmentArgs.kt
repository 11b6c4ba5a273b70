/*
 * Carries two SessionStep values as navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "sessionStep" and "optionalSessionStep". Every writer and
 * reader first checks at runtime whether SessionStep implements Parcelable, then Serializable, and
 * throws UnsupportedOperationException if it implements neither. Readers need both keys to be
 * present: sessionStep must also be non-null, while optionalSessionStep may hold null. The keys
 * are the only link between the writers and the readers, so renaming a key on one side alone
 * breaks decoding.
 */
package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class CollectUserDataFragmentArgs(
    val sessionStep: SessionStep,
    val optionalSessionStep: SessionStep?
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a SessionStep that implemented both would be
     * stored with putParcelable, and the same order is kept for both keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            // A null optionalSessionStep is still put, which stores the key with a null value;
            // containsKey then returns true, so fromBundle accepts it instead of reporting the
            // argument as missing.
            result.putParcelable("optionalSessionStep",
                    this.optionalSessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("optionalSessionStep",
                    this.optionalSessionStep as Serializable?)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but fills a SavedStateHandle, whose set accepts both value kinds. A null
     * optionalSessionStep is stored as a null entry, so contains stays true for
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("optionalSessionStep", this.optionalSessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("optionalSessionStep", this.optionalSessionStep as Serializable?)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectUserDataFragmentArgs {
            // Sets the bundle's class loader to this class's loader, so that Parcelable or
            // Serializable values of app classes can be unmarshalled when the bundle is read.
            bundle.classLoader = CollectUserDataFragmentArgs::class.java.classLoader
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // The untyped get is cast to SessionStep?, so a value of another type under
                    // this key fails with ClassCastException rather than returning null.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value, for example after toBundle on a nullable
                // source, so presence alone does not prove the required argument is set.
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            val __optionalSessionStep : SessionStep?
            if (bundle.containsKey("optionalSessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    __optionalSessionStep = bundle.get("optionalSessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is required even though its value may be null, because it has no default
                // value; the writers always put it, so a missing key means the bundle did not come
                // from toBundle.
                throw IllegalArgumentException("Required argument \"optionalSessionStep\" is missing and does not have an android:defaultValue")
            }
            return CollectUserDataFragmentArgs(__sessionStep, __optionalSessionStep)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CollectUserDataFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                // The type check only guards against an unsupported SessionStep type; the value
                // itself is not converted, because SavedStateHandle returns the stored object.
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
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
            // Same rule as fromBundle: the key must exist, but a null value is passed through to
            // the nullable field.
            val __optionalSessionStep : SessionStep?
            if (savedStateHandle.contains("optionalSessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    __optionalSessionStep = savedStateHandle.get<SessionStep?>("optionalSessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"optionalSessionStep\" is missing and does not have an android:defaultValue")
            }
            return CollectUserDataFragmentArgs(__sessionStep, __optionalSessionStep)
        }
    }
}
