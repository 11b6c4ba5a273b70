package com.p97.walletui

import android.app.Activity
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.logsexporter.data.LogsDatabase
import com.p97.logsexporter.logsExporterModule
import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.threeds.Add3DSPaymentViewModel
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J32: Click to Pay, whose checkout service can't be reached here, ends in its error and adds no
 * wallet; J15: the 3-D Secure screens log each step outside production builds only.
 */
@RunWith(RobolectricTestRunner::class)
class J15J32CheckoutTest {

    @Before
    fun setUp() {
        startWalletuiKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J32 a checkout that ends in error adds no wallet`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val visa = make<VisaCheckoutAddViewModel>().withArgs()
        val errors = visa.error.record()
        val opened = visa.openCardDetailsEvent.record()
        visa.initVisaCheckout(activity)
        waitUntil { errors.isNotEmpty() }
        assertEquals("Payment error", errors.single())
        assertTrue(opened.isEmpty())
        val wallets = runBlocking { GlobalContext.get().get<WalletsRepository>().getWallets(false).data!!.wallets }
        assertTrue(wallets.first { it.fundingProviderName == "visa_checkout" }.wallets.isEmpty())
    }

    @Test
    fun `J15 each 3-D Secure step is logged with its error key, but not in a production build`() {
        loadKoinModules(listOf(i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), logsExporterModule))
        val dao = GlobalContext.get().get<LogsDatabase>().logsDAO()
        val add3ds = make<Add3DSPaymentViewModel>().withArgs()
        add3ds.saveLog("https://pin.fuelhost.example/3ds", "failed", "card_declined")
        waitUntil { runBlocking(Dispatchers.IO) { dao.getAll() }.isNotEmpty() }
        add3ds.saveLog("https://pin.fuelhost.example/3ds", "authorized", isProd = true)
        val logs = runBlocking(Dispatchers.IO) { dao.getAll() }
        assertEquals(listOf("failed\nerrorKey: card_declined"), logs.map { it.responseBody })
        assertEquals("https://pin.fuelhost.example/3ds", logs.single().url)
    }
}
