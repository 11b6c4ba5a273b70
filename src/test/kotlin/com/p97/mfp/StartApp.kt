package com.p97.mfp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.p97.testing.launchApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part, and no more: starts the app (com.p97.mfp.Application and MainActivity) under
 * Robolectric against the backend stand-in, optionally with a deep link as Android hands it to
 * MainActivity, lets it run, then prints the navigation destination and the visible texts, fields
 * and buttons. Not a test; the README's start command runs it:
 * mvn -q test -Dtest=StartApp [-Dlink=p97://...] [-Dseconds=8]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp(System.getProperty("link")?.takeIf { it.isNotBlank() })
        val end = System.currentTimeMillis() + (System.getProperty("seconds")?.toLongOrNull() ?: 8) * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        println(describe(activity))
    }

    private fun describe(activity: Activity): String {
        val out = StringBuilder()
        val hostId = activity.resources.getIdentifier("nav_host_main", "id", activity.packageName)
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(hostId) as? NavHostFragment
        val destination = host?.navController?.currentDestination
        out.append("destination: ")
            .append(destination?.let { activity.resources.getResourceEntryName(it.id) + (it.label?.let { l -> " ($l)" } ?: "") } ?: "none")
            .append('\n')
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is EditText -> out.append("field: ").append(view.text.ifEmpty { view.hint ?: "" }).append('\n')
                is Button -> out.append("button: ").append(view.text).append('\n')
                is TextView -> if (view.text.isNotBlank()) out.append("text: ").append(view.text).append('\n')
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.toString()
    }
}
