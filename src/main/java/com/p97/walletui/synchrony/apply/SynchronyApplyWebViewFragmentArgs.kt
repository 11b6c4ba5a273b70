/*
 * Arguments of the apply web view. fromBundle throws IllegalArgumentException when url is missing,
 * while a missing title becomes empty.
 */
package com.p97.walletui.synchrony.apply

import android.os.Bundle
import androidx.navigation.NavArgs

data class SynchronyApplyWebViewFragmentArgs(val url: String, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SynchronyApplyWebViewFragmentArgs = SynchronyApplyWebViewFragmentArgs(
            requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" },
            bundle.getString("title").orEmpty()
        )
    }
}
