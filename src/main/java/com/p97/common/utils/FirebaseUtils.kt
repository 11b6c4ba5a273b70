package com.p97.common.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Analytics events of the screens, sent as a local broadcast for the analytics receiver.
 */
object FirebaseUtils {

    const val ACTION_FIREBASE_EVENT = "com.p97.FIREBASE_EVENT"

    fun sendFirebaseBroadcast(context: Context?, screen: String, action: String) {
        context ?: return
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(ACTION_FIREBASE_EVENT).putExtra("screen", screen).putExtra("action", action)
        )
    }
}
