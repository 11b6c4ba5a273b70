package com.p97.testing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity as Android does from the launcher, or with [link] as its data as a deep link
 * opens it, the person answering the start's permission prompt (notifications, location) with Allow.
 */
fun launchApp(link: String? = null): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val intent = Intent(Intent.ACTION_VIEW).setClassName("com.p97.mfp", MainActivity::class.java.name)
    link?.let { intent.data = Uri.parse(it) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The main graph's nav controller (activity_main's nav_host_main). */
val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

/**
 * Clicks the button or row whose text is [text] once it shows (on the screen or the dialog on top),
 * as a person taps it: the text's own view if it is clickable, else the row around it that is.
 */
fun MainActivity.click(text: String) {
    fun clickable(view: View): View? =
        if (view.isClickable) view else (view.parent as? View)?.let { clickable(it) }
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> clickable(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var button: View? = null
    waitUntil(10_000) {
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        (dialogs.reversed() + window.decorView).firstNotNullOfOrNull { find(it) }.also { button = it } != null
    }
    button!!.performClick()
}
