package com.p97.logsexporter

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * The hidden gesture that opens the logs export: five taps in a row in the lower left of the
 * screen (left of x, below y).
 */
class LogGestureListener(private val x: Int, private val y: Int) : GestureDetector.SimpleOnGestureListener() {

    private var successListener: (() -> Unit)? = null
    private var taps = 0

    fun setSuccessListener(listener: () -> Unit) {
        successListener = listener
    }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e.x < x && e.y > y) {
            taps++
            if (taps == TAPS) {
                taps = 0
                successListener?.invoke()
            }
        } else {
            taps = 0
        }
        return true
    }

    private companion object {
        const val TAPS = 5
    }
}
