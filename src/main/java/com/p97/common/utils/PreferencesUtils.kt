package com.p97.common.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import java.util.UUID

/**
 * These method provides quick access and method chaining to preference editor, for example:
 * ```kotlin
 * activity.editPreferences() {
 *     putBoolean(DEVELOPER_MODE, isDevMode)
 *     putString(FOO_KEY, value)
 *     putString(BAR_KEY, value)
 * }
 * ```
 *
 * Additionally you can pass commit to execute preference application after code block like:
 *
 * ```kotlin
 * activity.editPreferences(commit = true) { putBoolean(DEVELOPER_MODE, isDevMode) }
 * ```
 *
 * When commit is false, the changes are stored with `apply` instead of `commit`
 * */
fun Fragment.editPreferences(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    // requireContext() throws IllegalStateException if the fragment is not attached.
    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().also {
        it.action()
        // commit writes synchronously and its result is ignored; apply returns at once and writes
        // in the background.
        if (commit) it.commit()
        else it.apply()
    }
}

fun Context.editPreferences(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    PreferenceManager.getDefaultSharedPreferences(this).edit().also {
        it.action()
        if (commit) it.commit()
        else it.apply()
    }
}

/**
 * If needed, returns an installation's GUID. If there is none, it
 * generates a random one. Each call should produce the same result for a given
 * installation of this application (package).
 *
 * @receiver context needed to access the default preferences collection
 *
 * @return String instance of the installation GUID
 */
fun Context.getInstallId(): String {
    val keySettingsGUID = "GLOBALLY_UNIQUE_ID"
    val preferences = PreferenceManager.getDefaultSharedPreferences(this)
    var returnId = preferences.getString(keySettingsGUID, null)
    // An empty stored value counts as missing and is replaced.
    if (returnId == null || returnId == "") {
        // generate and save a new ID
        val newId = UUID.randomUUID().toString()
        // apply updates the in-memory preferences at once, so later calls in this process return
        // the same ID before the disk write ends.
        preferences.edit().putString(keySettingsGUID, newId).apply()
        returnId = newId
    }

    return returnId
}

/**
 * Throws when the fragment is detached; returns whatever the block returns.
 */
fun <T> Fragment.getFromPreferences(action: SharedPreferences.() -> T): T {
    return PreferenceManager
        .getDefaultSharedPreferences(requireContext())
        .action()
}


/**
 * Reads the same default preferences file that editPreferences writes to.
 */
fun <T> Context.getFromPreferences(action: SharedPreferences.() -> T): T {
    return PreferenceManager
        .getDefaultSharedPreferences(this)
        .action()
}
