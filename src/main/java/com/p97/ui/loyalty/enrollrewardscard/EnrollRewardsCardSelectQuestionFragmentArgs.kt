/*
 * Holds the two arguments of the question picker: the array of questions and the current
 * selection, which may be null. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "questions" and "selectedQuestion". When writing, the selection is stored as Parcelable
 * or as Serializable, depending on which interface KrsSecurityQuestion implements. When reading,
 * the untyped Parcelable array is copied into a typed array. Both keys must be present when
 * reading, although the selection's value may be null.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import java.io.Serializable

data class EnrollRewardsCardSelectQuestionFragmentArgs(
    val questions: Array<KrsSecurityQuestion>,
    val selectedQuestion: KrsSecurityQuestion?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("questions", this.questions)
        // This check runs on every call. If KrsSecurityQuestion implements both interfaces, the
        // Parcelable branch is taken.
        if (Parcelable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
            // A null selection is still written, so the key exists and fromBundle later accepts it
            // as null.
            result.putParcelable("selectedQuestion", this.selectedQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
            result.putSerializable("selectedQuestion", this.selectedQuestion as Serializable?)
        } else {
            throw UnsupportedOperationException(KrsSecurityQuestion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The typed array is stored as it is; fromSavedStateHandle reads it back as
        // Array<Parcelable> and copies it.
        result.set("questions", this.questions)
        if (Parcelable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
            result.set("selectedQuestion", this.selectedQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
            result.set("selectedQuestion", this.selectedQuestion as Serializable?)
        } else {
            throw UnsupportedOperationException(KrsSecurityQuestion::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollRewardsCardSelectQuestionFragmentArgs {
            // The class loader is set so the bundle can recreate the parcelled KrsSecurityQuestion
            // objects when it is read.
            bundle.classLoader = EnrollRewardsCardSelectQuestionFragmentArgs::class.java.classLoader
            val __questions : Array<KrsSecurityQuestion>?
            if (bundle.containsKey("questions")) {
                // This returns Parcelable[], not the element type, so each element is cast. An
                // element of any other type throws ClassCastException.
                val __array = bundle.getParcelableArray("questions")
                __questions = __array?.let { array ->
                    Array(array.size){ array[it] as KrsSecurityQuestion }
                }
                // A "questions" key that holds null is rejected, unlike a null selection.
                if (__questions == null) {
                    throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
            }
            val __selectedQuestion : KrsSecurityQuestion?
            if (bundle.containsKey("selectedQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through instead of
                    // throwing.
                    __selectedQuestion = bundle.get("selectedQuestion") as KrsSecurityQuestion?
                } else {
                    throw UnsupportedOperationException(KrsSecurityQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedQuestion\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardSelectQuestionFragmentArgs(__questions, __selectedQuestion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollRewardsCardSelectQuestionFragmentArgs {
            val __questions : Array<KrsSecurityQuestion>?
            if (savedStateHandle.contains("questions")) {
                // The array is read as Parcelable elements and then copied into a typed array, the
                // same way the bundle path does it.
                val __array = savedStateHandle.get<Array<Parcelable>>("questions")
                __questions = __array?.let { array ->
                    Array(array.size){ array[it] as KrsSecurityQuestion }
                }
                if (__questions == null) {
                    throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
            }
            val __selectedQuestion : KrsSecurityQuestion?
            if (savedStateHandle.contains("selectedQuestion")) {
                if (Parcelable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java) ||
                        Serializable::class.java.isAssignableFrom(KrsSecurityQuestion::class.java)) {
                    // This returns null when the key holds null, which is a valid empty selection.
                    __selectedQuestion = savedStateHandle.get<KrsSecurityQuestion>("selectedQuestion")
                } else {
                    throw UnsupportedOperationException(KrsSecurityQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedQuestion\" is missing and does not have an android:defaultValue")
            }
            return EnrollRewardsCardSelectQuestionFragmentArgs(__questions, __selectedQuestion)
        }
    }
}
