/*
 * Lets a layout add the system bar insets to a view's padding or margins through binding
 * attributes. The view's padding and margins are read once, when the adapter runs, and kept as a
 * base. The insets listener then adds the bar sizes to that base each time insets arrive, so
 * repeated dispatches never stack. The call ends by asking for a fresh insets dispatch, so the new
 * listener runs without waiting for the next change.
 */
package com.p97.uiutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter

/**
 * Adds the system bars' insets to a view's padding or margins, on the sides that the layout asks
 * for, so content drawn edge to edge stays clear of the status and navigation bars.
 */
object InsetsBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = [
            "paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets",
            "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets",
            "layout_marginLeftSystemWindowInsets", "layout_marginTopSystemWindowInsets",
            "layout_marginRightSystemWindowInsets", "layout_marginBottomSystemWindowInsets"
        ],
        requireAll = false
    )
    /**
     * With requireAll false, any attribute the layout leaves out arrives as false, so nothing is
     * added on that side.
     */
    fun applySystemWindows(
        view: View,
        padLeft: Boolean, padTop: Boolean, padRight: Boolean, padBottom: Boolean,
        marginLeft: Boolean, marginTop: Boolean, marginRight: Boolean, marginBottom: Boolean
    ) {
        // This base is captured before the listener is set. For example, a top padding of 16 with
        // a 24 px status bar gives 40 on every dispatch, never 64.
        val padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        // Margins change only when the layout params support margins; other views get padding
        // only.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = params?.let { intArrayOf(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                padding[0] + if (padLeft) bars.left else 0,
                padding[1] + if (padTop) bars.top else 0,
                padding[2] + if (padRight) bars.right else 0,
                padding[3] + if (padBottom) bars.bottom else 0
            )
            if (params != null && margins != null && (marginLeft || marginTop || marginRight || marginBottom)) {
                params.setMargins(
                    margins[0] + if (marginLeft) bars.left else 0,
                    margins[1] + if (marginTop) bars.top else 0,
                    margins[2] + if (marginRight) bars.right else 0,
                    margins[3] + if (marginBottom) bars.bottom else 0
                )
                // Setting the params again makes the view lay out with the new margins.
                v.layoutParams = params
            }
            // The insets are returned as received, so children still get them.
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
