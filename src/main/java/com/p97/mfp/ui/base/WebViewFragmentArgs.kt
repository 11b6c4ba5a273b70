/*
 * Navigation arguments for the web view screen, carried as the String entries "title" and "url" of
 * a Bundle. toBundle writes both, and fromBundle reads them back, rejecting a bundle that lacks
 * either key or holds null under it.
 */
package com.p97.mfp.ui.base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Typed arguments for the web view screen: its title and the address it loads, both required.
 */
data class WebViewFragmentArgs(
    val title: String,
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the bundle's class loader to this class's before any read, as Bundle needs when
            // it unparcels values.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing key and a null value are separate errors, each an IllegalArgumentException
            // naming the argument.
            val __title = if (bundle.containsKey("title")) {
                bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url = if (bundle.containsKey("url")) {
                bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__title, __url)
        }
    }
}
