package com.p97.ui.stations.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Measures and lays the view out at its wrapped size, then draws it into a new bitmap.
 */
fun View.getBitmapFromView(): Bitmap {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
