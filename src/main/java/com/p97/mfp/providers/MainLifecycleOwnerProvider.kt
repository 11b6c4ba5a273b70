/*
 * Exposes MainActivity as a LifecycleOwner, returning the same activity on every read.
 */
package com.p97.mfp.providers

import androidx.lifecycle.LifecycleOwner
import com.p97.mfp.MainActivity

/**
 *
 * Supplies MainActivity as a [LifecycleOwner].
 *
 */
class MainLifecycleOwnerProvider(private val activity: MainActivity) {
    val owner: LifecycleOwner
        get() = activity
}
