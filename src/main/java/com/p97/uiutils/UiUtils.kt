/*
 * Small view and context helpers: a night mode check, email validation, turning off copy and paste
 * on fields, and holding the app's night mode on a chosen theme. startDarkThemeFix and
 * stopDarkThemeFix share one file-level slot that holds the registered fragment manager and
 * callbacks, so at most one fix is active at a time.
 */
package com.p97.uiutils

import android.content.Context
import android.content.res.Configuration
import android.util.Patterns
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.p97.common.utils.removeUnderlines

/**
 * uiMode is masked to its night bits so that other mode flags don't affect the comparison.
 */
fun Context.isDarkModeEnabled(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Turns off selection, the copy and paste menu and long presses on a field.
 */
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    // onCreateActionMode returns false, so the selection menu never opens.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    // Reusing the same callback also blocks the paste menu of the insertion handle.
    customInsertionActionModeCallback = customSelectionActionModeCallback
}

/**
 * Both forms would compile to the same static JVM signature, so this one takes another name.
 */
@JvmName("disableCopyPasteOf")
fun disableCopyPaste(editText: EditText) = editText.disableCopyPaste()

fun stripUnderlines(textView: TextView) = textView.removeUnderlines()

private var darkThemeFix: Pair<FragmentManager, FragmentManager.FragmentLifecycleCallbacks>? = null

/**
 * Keeps the app's night mode on the chosen theme ("light", "dark" or "system_default") each time a
 * screen of the fragment manager resumes, until stopDarkThemeFix.
 */
fun startDarkThemeFix(theme: String, fragmentManager: FragmentManager) {
    // Any earlier callbacks are unregistered first, so two fixes never run at once.
    stopDarkThemeFix()
    // Any other value, including system_default, follows the system setting.
    val mode = when (theme) {
        "light" -> AppCompatDelegate.MODE_NIGHT_NO
        "dark" -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // The mode is set only when it differs, because changing the default night mode can
            // recreate running activities.
            if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
    // Passing true also covers fragments held by child fragment managers.
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    darkThemeFix = fragmentManager to callbacks
}

fun stopDarkThemeFix() {
    darkThemeFix?.let { (fragmentManager, callbacks) -> fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks) }
    darkThemeFix = null
}
