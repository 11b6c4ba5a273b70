package com.p97.googleapi

import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.googleapi.addressvalidation.di.googleApiModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The postal code check of the address forms (googleApiModule): a code must have its country's
 * format, then Google's address validation (its stand-in) must confirm it; an empty optional code
 * passes.
 */
@RunWith(RobolectricTestRunner::class)
class ZipCodeValidationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCodeMustHaveTheFormatAndBeConfirmed() {
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin { modules(googleApiModule(apiKey = "test-key", isProd = true)) }
        val repository = get<IAddressValidationRepository>(IAddressValidationRepository::class.java)
        fun check(zip: String?, optional: Boolean = false) = runBlocking { repository.validateZipCode(zip, optional) }

        assertEquals(
            listOf(true, true, false, false, true, false),
            listOf(check("77002"), check("K1A 0B1"), check("77999"), check("7700"), check("", optional = true), check(""))
        )
    }
}
