/*
 * Carries the fleet prompt array and a result key as navigation arguments, and converts them to
 * and from a Bundle or a SavedStateHandle under the promptsArg and resultKeyArg keys. Each
 * from-method rebuilds a typed prompt array element by element. It checks prompts before the
 * result key. A key that is absent and a key that holds null both raise IllegalArgumentException,
 * with different messages.
 */
package com.p97.ui.fleet.prompts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.CapstoneFleetCardPrompt

/**
 * Because prompts is an Array, data-class equality and hashCode compare it by reference, so two
 * instances holding equal prompts are not equal.
 */
data class FleetPromptsFragmentArgs(
    val prompts: Array<CapstoneFleetCardPrompt>,
    val resultKey: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The prompts are stored as Parcelables, so fromBundle gets back an Array<Parcelable> and
        // must cast each element back.
        result.putParcelableArray(promptsArg, this.prompts)
        result.putString(resultKeyArg, this.resultKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[promptsArg] = this.prompts
        result[resultKeyArg] = this.resultKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FleetPromptsFragmentArgs {
            // The class loader is set so the bundle can unparcel CapstoneFleetCardPrompt objects,
            // which the default loader may not be able to resolve.
            bundle.classLoader = FleetPromptsFragmentArgs::class.java.classLoader
            val __prompts : Array<CapstoneFleetCardPrompt>?
            if (bundle.containsKey(promptsArg)) {
                @Suppress("DEPRECATION") val __promptsRaw = bundle.getParcelableArray(promptsArg)
                @Suppress("UNCHECKED_CAST")
                __prompts = if (__promptsRaw != null) {
                    // Copies into a new typed array because an Array<Parcelable> cannot be cast
                    // whole to Array<CapstoneFleetCardPrompt>. An element of any other type throws
                    // ClassCastException here.
                    Array<CapstoneFleetCardPrompt>(__promptsRaw.size) { __promptsRaw[it] as CapstoneFleetCardPrompt }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"$promptsArg\" is missing and does not have an android:defaultValue")
            }
            // Reached when the key exists but maps to null, which is rejected just like a missing
            // key.
            if (__prompts == null) {
                throw IllegalArgumentException("Argument \"$promptsArg\" is marked as non-null but was passed a null value.")
            }
            val __resultKey : String?
            if (bundle.containsKey(resultKeyArg)) {
                __resultKey = bundle.getString(resultKeyArg)
            } else {
                throw IllegalArgumentException("Required argument \"$resultKeyArg\" is missing and does not have an android:defaultValue")
            }
            if (__resultKey == null) {
                throw IllegalArgumentException("Argument \"$resultKeyArg\" is marked as non-null but was passed a null value.")
            }
            return FleetPromptsFragmentArgs(__prompts, __resultKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FleetPromptsFragmentArgs {
            val __prompts : Array<CapstoneFleetCardPrompt>?
            if (savedStateHandle.contains(promptsArg)) {
                // The stored value is read as Array<Parcelable> and copied element-wise, as in
                // fromBundle.
                @Suppress("USELESS_CAST") val __promptsRaw = savedStateHandle.get<Array<Parcelable>>(promptsArg)
                @Suppress("UNCHECKED_CAST")
                __prompts = if (__promptsRaw != null) {
                    Array<CapstoneFleetCardPrompt>(__promptsRaw.size) { __promptsRaw[it] as CapstoneFleetCardPrompt }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"$promptsArg\" is missing and does not have an android:defaultValue")
            }
            if (__prompts == null) {
                throw IllegalArgumentException("Argument \"$promptsArg\" is marked as non-null but was passed a null value")
            }
            val __resultKey : String?
            if (savedStateHandle.contains(resultKeyArg)) {
                __resultKey = savedStateHandle.get<String>(resultKeyArg)
            } else {
                throw IllegalArgumentException("Required argument \"$resultKeyArg\" is missing and does not have an android:defaultValue")
            }
            if (__resultKey == null) {
                throw IllegalArgumentException("Argument \"$resultKeyArg\" is marked as non-null but was passed a null value")
            }
            return FleetPromptsFragmentArgs(__prompts, __resultKey)
        }
    }
}
