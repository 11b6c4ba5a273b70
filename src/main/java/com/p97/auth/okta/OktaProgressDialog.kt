package com.p97.auth.okta

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A spinner shown while the Okta sign-in page opens.
 */
class OktaProgressDialog(activity: Activity) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun show() = dialog.show()

    fun hide() = dialog.dismiss()
}
