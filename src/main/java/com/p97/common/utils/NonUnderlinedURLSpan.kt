/*
 * URL span that keeps URLSpan's link styling but draws no underline.
 */
package com.p97.common.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link drawn without underline.
 */
class NonUnderlinedURLSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Has to come after super, which turns the underline on.
        ds.isUnderlineText = false
    }
}
