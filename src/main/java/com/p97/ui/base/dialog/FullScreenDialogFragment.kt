/*
 * Builds a dialog that fills the screen, has a transparent background and draws behind the system
 * bars. Through BaseDialogFragment, it closes when navigation moves to another destination.
 */
package com.p97.ui.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.p97.ui.base.R

open class FullScreenDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty RelativeLayout becomes the window content and matches its parent in both
        // directions.
        val view: View = RelativeLayout(activity)
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // On API 30+ the dialog's own window is made edge-to-edge; older versions set layout
        // flags on the content view instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            view.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        return Dialog(requireContext(), R.style.AppTheme_FullScreenDialog).apply {
            // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing
            // the full-screen layout.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // This must run before setContentView, because requesting a window feature after
            // content is added throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(view)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setDecorFitsSystemWindows(false)
            }
            // A transparent background removes the default dialog backdrop, so only the content
            // view shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stretches the window itself to full width and height, since the content's layout
            // params do not size the window.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

}
