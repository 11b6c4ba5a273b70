package com.p97.mfp.ui.base.properties

import android.content.Intent

/**
 * A screen or activity that takes the intents the app receives while it runs (onNewIntent).
 */
interface CanHandleNewIntent {
    fun handleNewIntent(intent: Intent)
}
