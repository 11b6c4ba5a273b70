/*
 * Carries the single required password argument for BiometricsFragment across the navigation
 * Bundle and SavedStateHandle forms. toBundle and toSavedStateHandle write the value under the key
 * "password", and fromBundle and fromSavedStateHandle read the same key back. Both readers reject
 * a missing key and a null value with IllegalArgumentException, so any instance they build holds a
 * non-null string.
 */
package com.p97.authui.p97identity.bio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Type-safe navigation arguments for [BiometricsFragment].
 */
data class BiometricsFragmentArgs(
    val password: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("password", this.password)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): BiometricsFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unparcelled with
            // this class's loader.
            bundle.classLoader = BiometricsFragmentArgs::class.java.classLoader
            val __password: String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return BiometricsFragmentArgs(__password)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BiometricsFragmentArgs {
            // Uses the same two checks as fromBundle but sets no class loader, reading values
            // straight from the handle.
            val __password: String?
            if (savedStateHandle.contains("password")) {
                __password = savedStateHandle["password"]
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            // Reached only after both checks pass, so the non-null constructor parameter is
            // satisfied.
            return BiometricsFragmentArgs(__password)
        }
    }
}
