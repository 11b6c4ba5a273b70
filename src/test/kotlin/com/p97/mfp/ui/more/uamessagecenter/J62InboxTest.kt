/*
 * Feeds two Airship-style FCM data messages to the app's messaging service, after a member has
 * signed in but before any activity runs. It then launches with the messagecenter link. The test
 * passes once both titles appear among the window's texts. The texts helper walks the whole view
 * tree depth first and collects every TextView's text, whether or not it is shown.
 */
package com.p97.mfp.ui.more.uamessagecenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.p97.mfp.R
import com.p97.mfp.pushes.FirebaseMessagingService
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.signInMember
import com.p97.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J62: the messages that Airship pushes bring show in the message-centre inbox, which the
 * messagecenter link opens.
 */
@RunWith(RobolectricTestRunner::class)
class J62InboxTest {
    @Test
    fun `two pushed messages show in the inbox that the messagecenter link opens`() {
        signInMember()
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        for ((id, title) in listOf("m1" to "Double points this weekend", "m2" to "Your receipt is ready")) {
            // Each message carries an id, a title and an alert under Airship's data keys.
            service.onMessageReceived(RemoteMessage.Builder("fcm").setData(mapOf(
                "_uamid" to id, "com.urbanairship.title" to title, "com.urbanairship.push.ALERT" to "Open the app to see more"
            )).build())
        }
        val app = launchApp("p97://messagecenter")
        waitUntil { app.nav.currentDestination?.id == R.id.inboxFragment }
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // containsAll ignores the order of the texts and any other texts on the screen.
        waitUntil { texts(app.window.decorView).containsAll(listOf("Double points this weekend", "Your receipt is ready")) }
    }
}
