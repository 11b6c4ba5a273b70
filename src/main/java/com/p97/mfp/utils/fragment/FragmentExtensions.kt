/*
 * Fragment helpers that set or clear FLAG_SECURE on the host window, forward intents to
 * CanHandleNewIntent fragments, and find a visible fragment.
 */
package com.p97.mfp.utils.fragment

import android.content.Intent
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.p97.mfp.ui.base.properties.CanHandleNewIntent

fun Fragment.disableScreenshot() {
    // Does nothing if the fragment has no activity or the activity has no window.
    this.activity?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

fun Fragment.enableScreenshot() {
    this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment.handleNewIntent(intent: Intent) {
    if (this is CanHandleNewIntent) {
        this.handleNewIntent(intent)
    }
}


val FragmentManager.currentFragment: Fragment?
    get() {
        for (fragment in this.fragments) {
            // Returns the first visible fragment in list order, or null if none is visible.
            if (fragment != null && fragment.isVisible) return fragment
        }
        return null
    }
