package com.p97.common.utils

import android.view.View

/**
 * Told when fadeOutView has faded the view out.
 */
fun interface OnAlphaAnimationEndListener {
    fun onFadeOnAnimationEnd(view: View)
}
