package com.p97.ui.subscriptions.screen.cancelreason

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

// waits briefly before bringing the target into view
internal suspend fun BringIntoViewRequester.bringIntoViewAfterDelay() {
    // If the calling coroutine is cancelled during this wait, bringIntoView is never reached.
    delay(420L)
    bringIntoView()
}
