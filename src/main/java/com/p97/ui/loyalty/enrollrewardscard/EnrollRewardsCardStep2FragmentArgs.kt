/*
 * Holds the one required krsData enrollment request for the step-2 screen, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "krsData". The writers choose Parcelable or
 * Serializable storage by checking, through reflection, which interface KrsEnrollRequest
 * implements. The readers accept either form. They reject a missing key or a null value with
 * IllegalArgumentException, so every instance holds a non-null request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.io.Serializable

data class EnrollRewardsCardStep2FragmentArgs(
    val krsData: KrsEnrollRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The test runs on the declared class, not on the runtime object.
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putParcelable("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.putSerializable("krsData", this.krsData as Serializable)
        } else {
            // Thrown before anything is stored when the request type implements neither interface.
            // The same check repeats in each of the other three methods.
            throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but fills a new SavedStateHandle, with the same key and the same
     * interface order, so fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.set("krsData", this.krsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
            result.set("krsData", this.krsData as Serializable)
        } else {
            throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep2FragmentArgs {
            // Setting the class loader lets the Bundle rebuild the parceled KrsEnrollRequest when
            // it is read below.
            bundle.classLoader = EnrollRewardsCardStep2FragmentArgs::class.java.classLoader
            val __krsData : KrsEnrollRequest?
            if (bundle.containsKey("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    // The cast is to the nullable type, so a stored null passes this line and is
                    // caught by the null check below. A value of some other type fails the cast
                    // with ClassCastException.
                    __krsData = bundle.get("krsData") as KrsEnrollRequest?
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so an absent key is an error and nothing is
                // used in its place.
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep2FragmentArgs(__krsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollRewardsCardStep2FragmentArgs {
            val __krsData : KrsEnrollRequest?
            if (savedStateHandle.contains("krsData")) {
                if (Parcelable::class.java.isAssignableFrom(KrsEnrollRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(KrsEnrollRequest::class.java)) {
                    // The typed get takes its type, KrsEnrollRequest?, from the declared variable.
                    __krsData = savedStateHandle["krsData"]
                } else {
                    throw UnsupportedOperationException(KrsEnrollRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__krsData == null) {
                    throw IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"krsData\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardStep2FragmentArgs(__krsData)
        }
    }
}
