/*
 * Maps each theme to an AppCompat night mode and applies it app-wide; find turns a string key back
 * into its constant.
 */
package com.p97.mfp.enums

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

/**
 *
 * Supported app themes.
 */
enum class Theme(val value: String) {

    LIGHT("light"),
    DARK("dark"),
    SYSTEM_DEFAULT("system_default");

    fun apply() {
        val mode = when (this) {
            LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            DARK -> AppCompatDelegate.MODE_NIGHT_YES
            SYSTEM_DEFAULT -> {
                // Follow-system mode needs API 29; older devices fall back to battery-saver-driven
                // dark mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
            }
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }
    companion object {
        fun find(value: String) : Theme {
            // An unknown or differently cased key throws IllegalStateException.
            return checkNotNull(values().find { theme -> theme.value == value })
        }
    }
}
