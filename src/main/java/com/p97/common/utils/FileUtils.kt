/*
 * Java-callable wrapper around the Context extension readFileFromAssets.
 */
package com.p97.common.utils

import android.content.Context

object FileUtils {
    fun readFileFromAssets(fileName: String, context: Context): String = context.readFileFromAssets(fileName)
}
