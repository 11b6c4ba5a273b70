/*
 * Moves the confirmation screen's title and message through a Bundle. toBundle writes both strings
 * under "title" and "message", and fromBundle reads them back under the same keys, so the keys in
 * the two methods must stay in step.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The title and message of the confirmation screen; both are required.
 */
data class SuccessFragmentArgs(
    val title: String,
    val message: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
            bundle.setClassLoader(SuccessFragmentArgs::class.java.classLoader)
            // A missing key or a null value for either argument throws IllegalArgumentException,
            // and no args object is built.
            val __title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            val __message = bundle.getString("message")
                ?: throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            return SuccessFragmentArgs(__title, __message)
        }
    }
}
