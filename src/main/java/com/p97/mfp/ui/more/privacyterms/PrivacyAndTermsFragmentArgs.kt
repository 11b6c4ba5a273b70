/*
 * Carries the privacy and terms screen's single navigation argument, a nullable UserInputItem, to
 * and from a Bundle or SavedStateHandle. Each conversion checks at runtime whether UserInputItem
 * implements Parcelable or Serializable and stores or reads it through that path. A type
 * implementing neither throws UnsupportedOperationException. The "userInput" key must be present,
 * although its value may be null. The fragment gets an instance through navArgs().
 */
package com.p97.mfp.ui.more.privacyterms

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class PrivacyAndTermsFragmentArgs(
    val userInput: UserInputItem?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable; the nullable cast lets a null userInput be stored under the key.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putParcelable("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.putSerializable("userInput", this.userInput as Serializable?)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, writing into a fresh SavedStateHandle with the same Parcelable-first
        // choice.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("userInput", this.userInput as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
            result.set("userInput", this.userInput as Serializable?)
        } else {
            throw UnsupportedOperationException(UserInputItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyAndTermsFragmentArgs {
            // Lets the bundle unmarshal UserInputItem with this class's loader when the value is
            // read below.
            bundle.classLoader = PrivacyAndTermsFragmentArgs::class.java.classLoader
            val __userInput : UserInputItem?
            if (bundle.containsKey("userInput")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
                    // An untyped get plus cast reads the value whether toBundle stored it as
                    // Parcelable or Serializable.
                    __userInput = bundle.get("userInput") as UserInputItem?
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
            }
            return PrivacyAndTermsFragmentArgs(__userInput)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PrivacyAndTermsFragmentArgs {
            val __userInput : UserInputItem?
            if (savedStateHandle.contains("userInput")) {
                if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
                    __userInput = savedStateHandle.get<UserInputItem?>("userInput")
                } else {
                    throw UnsupportedOperationException(UserInputItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue")
            }
            return PrivacyAndTermsFragmentArgs(__userInput)
        }
    }
}
