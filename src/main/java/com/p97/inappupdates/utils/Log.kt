package com.p97.inappupdates.utils

/**
 * The in-app updates log; it writes only when visible.
 */
class Log(private val isVisible: Boolean) {
    fun i(message: String) {
        if (isVisible) android.util.Log.i(TAG, message)
    }

    fun e(message: String) {
        if (isVisible) android.util.Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "InAppUpdates"
    }
}
