/*
 * Carries the single required navigation argument, a FisLoginRequest, for the second sign-up
 * screen. It converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "requestData". Each direction checks at runtime whether FisLoginRequest is Parcelable or
 * Serializable, and a type that is neither raises UnsupportedOperationException. On reading, a
 * missing key or a null value raises IllegalArgumentException, so a built instance always holds a
 * non-null request.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.fis.data.network.request.FisLoginRequest
import java.io.Serializable

data class FisSignUpStep2FragmentArgs(
    val requestData: FisLoginRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
            result.putParcelable("requestData", this.requestData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
            result.putSerializable("requestData", this.requestData as Serializable)
        } else {
            throw UnsupportedOperationException(FisLoginRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type check and key as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
            result.set("requestData", this.requestData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
            result.set("requestData", this.requestData as Serializable)
        } else {
            throw UnsupportedOperationException(FisLoginRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FisSignUpStep2FragmentArgs {
            // Setting this class's loader lets the bundle resolve the stored request class when it
            // is unparcelled.
            bundle.setClassLoader(FisSignUpStep2FragmentArgs::class.java.classLoader)
            val __requestData : FisLoginRequest?
            if (bundle.containsKey("requestData")) {
                if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
                    // A stored value of another type would fail this cast with ClassCastException
                    // rather than IllegalArgumentException.
                    __requestData = bundle.get("requestData") as FisLoginRequest?
                } else {
                    throw UnsupportedOperationException(FisLoginRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected separately from a missing key, and
                // each case has its own message.
                if (__requestData == null) {
                    throw IllegalArgumentException("Argument \"requestData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestData\" is missing and does not have an android:defaultValue")
            }
            return FisSignUpStep2FragmentArgs(__requestData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FisSignUpStep2FragmentArgs {
            // Mirrors fromBundle without the class-loader step and fails in the same two cases.
            val __requestData : FisLoginRequest?
            if (savedStateHandle.contains("requestData")) {
                if (Parcelable::class.java.isAssignableFrom(FisLoginRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(FisLoginRequest::class.java)) {
                    __requestData = savedStateHandle.get<FisLoginRequest?>("requestData")
                } else {
                    throw UnsupportedOperationException(FisLoginRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestData == null) {
                    throw IllegalArgumentException("Argument \"requestData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestData\" is missing and does not have an android:defaultValue")
            }
            return FisSignUpStep2FragmentArgs(__requestData)
        }
    }
}
