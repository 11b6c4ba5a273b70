/*
 * Navigation arguments carrying one flag, isOutside; toBundle and fromBundle use the same key.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromptsSelectFragmentArgs(val isOutside: Boolean) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isOutside", isOutside) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromptsSelectFragmentArgs {
            // The key check is needed because getBoolean returns false for a missing key, so a
            // missing flag throws IllegalArgumentException instead of reading as false.
            require(bundle.containsKey("isOutside")) { "Required argument \"isOutside\" is missing and does not have an android:defaultValue" }
            return PromptsSelectFragmentArgs(bundle.getBoolean("isOutside"))
        }
    }
}
