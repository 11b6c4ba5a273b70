/*
 * Canvas and Context helpers for drawing wrapped text and reading a color from the current theme.
 */
package com.p97.common.utils

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Draws text wrapped to the page's width less the left margin on both sides, from (left, top).
 */
fun Canvas.drawMultilineText(text: CharSequence, textPaint: TextPaint, pageWidth: Int, left: Float, top: Float) {
    // Example: pageWidth 600 and left 40 give a line width of 600 - 80 = 520 pixels.
    val width = (pageWidth - 2 * left).toInt()
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
    // save and restore keep the translation from moving whatever is drawn on this canvas
    // afterwards.
    save()
    translate(left, top)
    layout.draw(this)
    restore()
}

@ColorInt
fun Context.resolveColorAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An attribute that points to a color resource gives that resource's color; a literal color
    // has resourceId 0, so its value is read from data.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
