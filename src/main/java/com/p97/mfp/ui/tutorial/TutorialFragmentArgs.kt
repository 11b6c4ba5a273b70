/*
 * Carries the single navigation argument authAction for the tutorial screen, converting between a
 * typed value and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * key "authAction", and fromBundle and fromSavedStateHandle read that same key back, so the key
 * string must stay identical in all four methods. Whether the value is stored as Parcelable or
 * Serializable is decided at runtime by checking the AuthAction class. On the read side, a missing
 * key falls back to AuthAction.NONE.
 */
package com.p97.mfp.ui.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default NONE matches the value the readers use when the key is absent, so an instance built
 * with no argument equals one read from an empty Bundle.
 */
data class TutorialFragmentArgs(
        val authAction: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, no entry is written and the returned Bundle is
        // empty, which fromBundle then reads back as NONE.
        if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
            result.putParcelable("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
            result.putSerializable("authAction", this.authAction as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
            result.set("authAction", this.authAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
            result.set("authAction", this.authAction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal AuthAction with this app's
            // classes rather than the framework default.
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            val __authAction : TutorialFragment.AuthAction?
            if (bundle.containsKey("authAction")) {
                if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
                    __authAction = bundle.get("authAction") as TutorialFragment.AuthAction?
                } else {
                    throw UnsupportedOperationException(TutorialFragment.AuthAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected rather than defaulted; only an
                // absent key yields NONE.
                if (__authAction == null) {
                    throw IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                __authAction = TutorialFragment.AuthAction.NONE
            }
            return TutorialFragmentArgs(__authAction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TutorialFragmentArgs {
            val __authAction : TutorialFragment.AuthAction?
            if (savedStateHandle.contains("authAction")) {
                if (Parcelable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TutorialFragment.AuthAction::class.java)) {
                    __authAction = savedStateHandle.get<TutorialFragment.AuthAction?>("authAction")
                } else {
                    throw UnsupportedOperationException(TutorialFragment.AuthAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authAction == null) {
                    throw IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value")
                }
            } else {
                __authAction = TutorialFragment.AuthAction.NONE
            }
            return TutorialFragmentArgs(__authAction)
        }
    }
}
