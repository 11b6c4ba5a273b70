/*
 * Tests picking the app language from Preferences in the running member app. openPreferences waits
 * for the bottom navigation, selects the More tab, taps Preferences and returns the activity once
 * that destination is current. The test then opens the language list and checks its two rows and
 * the mark on the current language. It taps Spanish and checks four results: the localization
 * repository's current language, a string now read in Spanish, the language saved in the user's
 * preferences, and the return to Preferences.
 */
package com.p97.ui.languages

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.MainActivity
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** A signed-in user opens More, then Preferences. */
fun openPreferences(): MainActivity {
    val app = memberApp()
    // The view is looked up again after the wait because it can be missing until the activity's
    // layout is in place.
    waitUntil { app.findViewById<BottomNavigationView>(com.p97.mfp.R.id.bottom_nav_view) != null }
    app.findViewById<BottomNavigationView>(com.p97.mfp.R.id.bottom_nav_view).selectedItemId = com.p97.mfp.R.id.moreFragment
    app.click("Preferences")
    waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.preferencesFragment }
    return app
}

/**
 * J60, choosing the app's language from the preferences: the language screen lists the languages
 * by their translated names, marks the current one, and a tap makes the tapped one current, sends
 * it to the servers as the user's language and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenJ60Test {

    @Test
    fun tappingALanguageMakesItCurrentAndSavesItForTheUser() {
        val activity = openPreferences()
        activity.click("Language")
        waitUntil { activity.nav.currentDestination?.id == com.p97.mfp.R.id.langsFragment }
        // Waiting for exactly two children ensures both rows are laid out before they are read by
        // index.
        waitUntil { activity.findViewById<RecyclerView>(R.id.itemsList)?.childCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.itemsList)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("English", "Spanish"), rows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        // Before the tap, the first row (English) shows its checkbox as the current language.
        assertEquals(android.view.View.VISIBLE, rows[0].findViewById<android.view.View>(com.p97.mfp.R.id.checkbox).visibility)

        rows[1].performClick()

        val localization = get<ILocalizationRepository>(ILocalizationRepository::class.java)
        assertEquals("es", localization.getCurrentLanguage().languageId)
        // After the switch, even the English language name reads in Spanish.
        assertEquals("Inglés", getLocalizedString("pzv5_language_en"))
        val preferences = get<UserPreferencesRepository>(UserPreferencesRepository::class.java)
        // The saved preference is waited for rather than asserted at once.
        waitUntil { runBlocking { preferences.getUserPreferences().data?.language } == "es" }
        waitUntil { activity.nav.currentDestination?.id == com.p97.mfp.R.id.preferencesFragment }
    }
}
