/*
 * Carries the one required navigation argument, the array of prompts, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "prompts". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, and cast each element back to
 * RewardPrompt. PromptsSelectViewModel reads its arguments through fromSavedStateHandle.
 */
package com.p97.ui.prompts.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.RewardPrompt

/**
 * Because prompts is an array, the generated equals and hashCode compare it by reference, so two
 * instances holding equal prompts are unequal.
 */
data class PromptsSelectFragmentArgs(
    val prompts: Array<RewardPrompt>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a Parcelable array so that fromBundle can read it back with
        // getParcelableArray.
        result.putParcelableArray("prompts", this.prompts as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array is stored as it is; fromSavedStateHandle reads it back typed as an array of
        // Parcelable.
        result["prompts"] = this.prompts
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromptsSelectFragmentArgs {
            // Sets the class loader before reading so that unparcelling can resolve RewardPrompt.
            bundle.classLoader = PromptsSelectFragmentArgs::class.java.classLoader
            val __prompts : Array<RewardPrompt>?
            if (bundle.containsKey("prompts")) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val __promptsRaw = bundle.getParcelableArray("prompts")
                // Each element is cast and copied into a new typed array, because a raw Parcelable
                // array cannot be used directly as Array<RewardPrompt>.
                __prompts = if (__promptsRaw != null) {
                    @Suppress("UNCHECKED_CAST")
                    __promptsRaw.map { it as RewardPrompt }.toTypedArray()
                } else {
                    null
                }
                if (__prompts == null) {
                    throw IllegalArgumentException("Argument \"prompts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompts\" is missing and does not have an android:defaultValue")
            }
            return PromptsSelectFragmentArgs(__prompts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromptsSelectFragmentArgs {
            val __prompts : Array<RewardPrompt>?
            if (savedStateHandle.contains("prompts")) {
                // Read with the looser element type so that the per-element cast below does the
                // type check.
                val __promptsRaw = savedStateHandle.get<Array<Parcelable>?>("prompts")
                @Suppress("UNCHECKED_CAST")
                __prompts = if (__promptsRaw != null) {
                    @Suppress("UNCHECKED_CAST")
                    __promptsRaw.map { it as RewardPrompt }.toTypedArray()
                } else {
                    null
                }
                // A key that is present but holds null counts as an error, just like a missing
                // key.
                if (__prompts == null) {
                    throw IllegalArgumentException("Argument \"prompts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompts\" is missing and does not have an android:defaultValue")
            }
            return PromptsSelectFragmentArgs(__prompts)
        }
    }
}
