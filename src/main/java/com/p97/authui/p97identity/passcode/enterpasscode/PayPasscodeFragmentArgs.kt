/*
 * Carries one required, non-null title to PayPasscodeFragment and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "title". Each from method accepts only what the
 * matching to method wrote. A missing key or a stored null throws IllegalArgumentException,
 * because the title has no default.
 */
package com.p97.authui.p97identity.passcode.enterpasscode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Type-safe navigation arguments for [PayPasscodeFragment].
 */
data class PayPasscodeFragmentArgs(
    val title: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): PayPasscodeFragmentArgs {
            bundle.classLoader = PayPasscodeFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, so either case fails the check below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // The checks above guarantee the title is non-null here.
            return PayPasscodeFragmentArgs(__title)
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayPasscodeFragmentArgs {
            val __title: String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                // Unlike a stored null, a missing key gets its own message, which names the absent
                // default value.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return PayPasscodeFragmentArgs(__title)
        }
    }
}
