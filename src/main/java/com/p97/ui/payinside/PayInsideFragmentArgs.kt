/*
 * Carries this screen's navigation arguments: a required stationId and a shouldReset flag that
 * defaults to false. They convert to and from a Bundle or a SavedStateHandle under the same two
 * keys. Both from methods check stationId before building the object and throw
 * IllegalArgumentException when it is missing or null, so every instance they return has a station
 * id.
 */
package com.p97.ui.payinside

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PayInsideFragmentArgs(
    val stationId: String,
    val shouldReset: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stationId", this.stationId)
        result.putBoolean("shouldReset", this.shouldReset)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationId", this.stationId)
        result.set("shouldReset", this.shouldReset)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayInsideFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve its values with this
            // module's classes.
            bundle.classLoader = PayInsideFragmentArgs::class.java.classLoader
            val __stationId : String?
            if (bundle.containsKey("stationId")) {
                __stationId = bundle.getString("stationId")
                if (__stationId == null) {
                    throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            val __shouldReset : Boolean
            // An absent shouldReset falls back to false. getBoolean also yields false for a key
            // that holds a non-boolean value.
            if (bundle.containsKey("shouldReset")) {
                __shouldReset = bundle.getBoolean("shouldReset")
            } else {
                __shouldReset = false
            }
            return PayInsideFragmentArgs(__stationId, __shouldReset)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayInsideFragmentArgs {
            val __stationId : String?
            if (savedStateHandle.contains("stationId")) {
                __stationId = savedStateHandle["stationId"]
                if (__stationId == null) {
                    throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, an explicit null shouldReset in the handle throws instead of
            // becoming false. Only an absent key gives false.
            val __shouldReset : Boolean?
            if (savedStateHandle.contains("shouldReset")) {
                __shouldReset = savedStateHandle["shouldReset"]
                if (__shouldReset == null) {
                    throw IllegalArgumentException("Argument \"shouldReset\" of type boolean does not support null values")
                }
            } else {
                __shouldReset = false
            }
            return PayInsideFragmentArgs(__stationId, __shouldReset)
        }
    }
}
