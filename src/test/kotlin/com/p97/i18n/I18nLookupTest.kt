package com.p97.i18n

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.testing.coreTestModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * How every screen's text is looked up (localized / getLocalizedString): in the current language,
 * then in English, then the key itself; keys of the other prefix family map to the configured one;
 * and the strings that the servers send replace the bundled ones.
 */
@RunWith(RobolectricTestRunner::class)
class I18nLookupTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(app)
            modules(coreTestModule(app), i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")))
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun lookupFallsBackFromTheCurrentLanguageToEnglishToTheKey() {
        val repository = get<ILocalizationRepository>(ILocalizationRepository::class.java)
        assertEquals("en", repository.getCurrentLanguage().languageId)
        assertEquals("Spanish", getLocalizedString("pzv5_language_es"))

        repository.setCurrentLanguage(repository.getLanguageByLangId("es")!!)
        assertEquals("Español", getLocalizedString("pzv5_language_es"))
        assertEquals("Español", getLocalizedString("p66_custom_language_es"))
        assertEquals("This invoice has been cancelled.", getLocalizedString("invoice_cancelled"))
        assertEquals("pzv5_no_such_key", getLocalizedString("pzv5_no_such_key"))
    }

    @Test
    fun stringsFromTheServersReplaceTheBundledOnes() {
        val repository = get<ILocalizationRepository>(ILocalizationRepository::class.java)
        repository.setCurrentLanguage(repository.getLanguageByLangId("es")!!)

        assertTrue(runBlocking { get<I18nUpdateRepository>(I18nUpdateRepository::class.java).loadAndSave() })

        assertEquals("Esta factura ha sido cancelada.", getLocalizedString("invoice_cancelled"))
        assertEquals(2L, repository.getLanguageByLangId("es")!!.version)
    }
}
