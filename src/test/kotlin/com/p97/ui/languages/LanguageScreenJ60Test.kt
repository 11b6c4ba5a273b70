package com.p97.ui.languages

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.i18n.utils.getLocalizedString
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.testing.coreTestModule
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J60, choosing the app's language: the language screen lists the languages by their translated
 * names, marks the current one, and a tap makes the tapped one current, sends it to the servers as
 * the user's language and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenJ60Test {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FragmentContainerView(this).apply { id = CONTAINER })
            if (savedInstanceState == null) {
                val host = NavHostFragment.create(com.p97.mfp.R.navigation.nav_core)
                supportFragmentManager.beginTransaction().replace(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
            }
        }
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(app)
            modules(coreTestModule(app), i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), smsmessagespromotionModule(), langsViewModelModule)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun tappingALanguageMakesItCurrentAndSavesItForTheUser() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.itemsList)
        waitUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("English", "Spanish"), rows.map { it.findViewById<TextView>(R.id.text).text.toString() })
        assertEquals(android.view.View.VISIBLE, rows[0].findViewById<android.view.View>(com.p97.mfp.R.id.checkbox).visibility)

        rows[1].performClick()

        val localization = get<ILocalizationRepository>(ILocalizationRepository::class.java)
        assertEquals("es", localization.getCurrentLanguage().languageId)
        assertEquals("Inglés", getLocalizedString("pzv5_language_en"))
        val preferences = get<UserPreferencesRepository>(UserPreferencesRepository::class.java)
        waitUntil { runBlocking { preferences.getUserPreferences().data?.language } == "es" }
    }

    private companion object {
        const val CONTAINER = 0x7f0a7001
    }
}
