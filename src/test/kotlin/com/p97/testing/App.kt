package com.p97.testing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.authui.authNavController
import com.p97.authui.delegated
import com.p97.authui.signIn
import com.p97.mfp.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.mfp.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Starts MainActivity as Android does from the launcher, or with [link] as its data as a deep link
 * opens it, the person answering the start's permission prompt (notifications, location) with Allow.
 */
fun launchApp(link: String? = null): MainActivity = startApp(link).get()

/** launchApp's start, keeping the controller that turns or ends MainActivity as Android does. */
fun startApp(link: String? = null): ActivityController<MainActivity> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val intent = Intent(Intent.ACTION_VIEW).setClassName("com.p97.mfp", MainActivity::class.java.name)
    link?.let { intent.data = Uri.parse(it) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** Signs the stand-in's seed member (dana.driver@example.com) in through the app's e-mail login, as auth's signIn does. */
fun signInMember() = signIn(authNavController(), "dana.driver@example.com", "Fuel2024pass")

/** The seed member signed in, [signedIn] run, the app started (launchApp) with [link], and on its home tab when no link is given. */
fun memberApp(link: String? = null, signedIn: () -> Unit = {}): MainActivity {
    signInMember()
    signedIn()
    val app = launchApp(link)
    if (link == null) waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
    return app
}

/** The main graph's nav controller (activity_main's nav_host_main). */
val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

/**
 * Clicks the button or row whose text is [text] once it shows (on the screen or the dialog on top),
 * as a person taps it: the text's own view if it is clickable, else the row around it that is.
 */
fun MainActivity.click(text: String) {
    var button: View? = null
    waitUntil(10_000) {
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        (dialogs.reversed() + window.decorView).firstNotNullOfOrNull { it.clickableText(text) }.also { button = it } != null
    }
    button!!.performClick()
}

/** The clickable view that a finger on the shown text [text] under this view reaches. */
private fun View.clickableText(text: String): View? {
    fun clickable(view: View): View? =
        if (view.isClickable) view else (view.parent as? View)?.let { clickable(it) }
    return when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> clickable(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickableText(text) }
        else -> null
    }
}

/** Types [text] into the field whose hint (its TextInputLayout's) reads [hint] once it shows, as a person fills a form. */
fun MainActivity.type(hint: String, text: String) {
    var field: EditText? = null
    waitUntil(10_000) { window.decorView.field(hint).also { field = it } != null }
    field!!.setText(text)
}

private fun View.field(hint: String): EditText? = when {
    !isShown -> null
    this is EditText && this.hint?.toString() == hint -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).field(hint) }
    else -> null
}

/** Taps the bottom navigation's tab [id] (an item of the bottom_nav menu) once it shows. */
fun MainActivity.tab(id: Int) {
    waitUntil { findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.isShown == true }
    findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = id
}

/**
 * The screen [type] once it shows in the app (its view there, resumed): in the main nav host, one
 * nested in it (a tab's), or a dialog.
 */
inline fun <reified T : Fragment> FragmentActivity.screen(): T = screen(T::class.java)

fun <T : Fragment> FragmentActivity.screen(type: Class<T>): T {
    fun find(fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.view != null && it.isResumed) type.cast(it) else find(it.childFragmentManager.fragments)
    }
    var found: T? = null
    runCatching { waitUntil { find(supportFragmentManager.fragments).also { found = it } != null } }.onFailure {
        throw AssertionError("${type.simpleName} not shown; ${(this as? MainActivity)?.nav?.currentDestination} shows", it)
    }
    return found!!
}

/** A screen's view model, as Koin's `by viewModel()` hands it to the screen (private ones too). */
fun <T> Fragment.viewModelOf(): T = delegated("viewModel")

/** The TextView under this view whose text is [text]. */
fun View.textView(text: String): TextView? = when (this) {
    is TextView -> takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).takeIf(View::isShown)?.textView(text) }
    else -> null
}

/** Where this view lies on the screen. */
fun View.onScreen(): Rect = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/**
 * Fails unless [list] shows at least [rows] rows, laid out one under another, and the texts each
 * row shows lie apart: no row or text over another on the screen, as a person reads them.
 */
fun assertRowsApart(list: RecyclerView, rows: Int = 2) {
    fun texts(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view).filter { it.text.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun apart(views: List<View>) {
        val places = views.map { it.onScreen() }
        places.forEachIndexed { i, a -> places.drop(i + 1).forEach { b -> if (Rect.intersects(a, b)) throw AssertionError("$a lies over $b") } }
    }
    shadowOf(Looper.getMainLooper()).idle()
    val shown = (0 until list.childCount).map(list::getChildAt).filter(View::isShown)
    if (shown.size < rows) throw AssertionError("${shown.size} rows show, not $rows")
    apart(shown)
    shown.forEach { apart(texts(it)) }
}

/** Taps the row or button under this view that shows [text] once it shows, as [click] does. */
fun View.tap(text: String) {
    waitUntil { clickableText(text) != null }
    clickableText(text)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Confirms the dialog on top with its positive button. */
fun confirm() {
    waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The lines that the backend stand-in has logged so far: its requests, and the mail and texts it "sent". */
fun backendLog(): List<String> = java.io.File("target/backend/backend.log").readLines()

/** A list in the app's theme showing [adapter] in a column, without animations; [layOut] lays it out. */
fun listShowing(adapter: RecyclerView.Adapter<*>) = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
    layoutManager = LinearLayoutManager(context)
    itemAnimator = null
    this.adapter = adapter
}

/** Measures and lays the list out on a phone's screen, as the next frame does. */
fun RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}
