/*
 * Wraps android.util.Log so that every call does nothing while showLog is false, which is its
 * starting value, so nothing is logged until a caller sets it. The one-letter methods take a
 * caller tag, while error, debug and their format variants use the fixed P97Log tag and go through
 * e and d.
 */
package com.p97.common.utils

import java.util.MissingFormatArgumentException

object Log {

    private val tag = "P97Log"
    private val defaultMsg = "Exception"
    var showLog = false

    @JvmStatic
    fun e(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, throwable: Throwable?) {
        if (!showLog) return
        android.util.Log.e(tag, msg, throwable)
    }

    @JvmStatic
    fun i(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.i(tag, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun v(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.w(tag, msg)
    }


    /**
     * Returns an empty string when logging is off, so nothing is formatted into messages that will
     * not be written.
     */
    fun getStackTraceString(tr: Throwable?): String {
        return if (showLog) {
            android.util.Log.getStackTraceString(tr)
        } else ""
    }

    fun error(message: String) {
        if (!showLog) return
        e(tag, message)
    }

    fun error(message: String?, ex: Exception?) {
        if (!showLog) return
        // Joins the two parts as "message : trace".
        error(String.format("%1\$s : %2\$s", message, getStackTraceString(ex)))
    }

    fun error(ex: Exception?) {
        if (!showLog) return
        error(defaultMsg, ex)
    }

    fun errorFormat(message: String?, vararg params: Any?) {
        if (!showLog) return
        val formattedMessage = getFormattedString(message, *params)
        e(tag, if (formattedMessage == null) "" else formattedMessage)
    }

    fun debug(message: String?) {
        if (!showLog) return
        d(tag, if (message == null) "" else message)
    }

    fun debugFormat(message: String?, vararg params: Any?) {
        if (!showLog) return
        val formattedMessage = getFormattedString(message, *params)
        d(tag, if (formattedMessage == null) "" else formattedMessage)
    }

    /**
     * A null message is formatted as an empty string. When the pattern needs more arguments than
     * were given, for example "%s and %s" with one argument, the error is logged and the pattern
     * is returned unformatted.
     */
    fun getFormattedString(message: String?, vararg params: Any?): String? {
        return try {
            String.format(if (message == null) "" else message, *params)
        } catch (ex: MissingFormatArgumentException) {
            error(ex)
            message
        }
    }
}
