package com.p97.ui.base.fragment

import android.view.WindowManager

/**
 * A screen that shows card or account data: while it is resumed in prod mode, its window is
 * secure, so it is left out of screenshots and the recent apps preview.
 */
abstract class BaseSecureFragment : BaseFragment() {

    abstract val isProdMode: Boolean

    override fun onResume() {
        super.onResume()
        setSecure(requireActivity().window, isProdMode)
    }

    override fun onPause() {
        super.onPause()
        setSecure(requireActivity().window, false)
    }
}

internal fun setSecure(window: android.view.Window, secure: Boolean) {
    if (secure) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
