/*
 * Holds the single epToken navigation argument, with an empty string as its default, and converts
 * it to and from a Bundle or a SavedStateHandle under the same "epToken" key.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeEmailFragmentArgs(
    val epToken: String = ""
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("epToken", epToken)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("epToken", this@ChangeEmailFragmentArgs.epToken)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ChangeEmailFragmentArgs::class.java.classLoader
            // A missing key falls back to the empty default, but a key that is present and holds
            // null throws IllegalArgumentException. For example, an empty bundle gives epToken ""
            // and never throws.
            return ChangeEmailFragmentArgs(
                if (bundle.containsKey("epToken")) bundle.getString("epToken") ?: throw IllegalArgumentException(
                    "Argument \"epToken\" is marked as non-null but was passed a null value."
                ) else ""
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeEmailFragmentArgs {
            // Applies the same rules as fromBundle: an absent key gives "", and a stored null
            // throws.
            return ChangeEmailFragmentArgs(
                if (savedStateHandle.contains("epToken")) savedStateHandle.get<String>("epToken")
                    ?: throw java.lang.IllegalArgumentException(
                        """
                                    Argument "epToken" is marked as non-null but was passed a null value
                                    """.trimIndent()
                    ) else ""
            )
        }
    }
}
