package com.p97.walletui

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.LocalizationInitializer
import com.p97.i18n.i18nModule
import com.p97.logsexporter.data.LogsDatabase
import com.p97.logsexporter.logsExporterModule
import com.p97.payments.Config
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.wallets.data.CardData
import com.p97.walletsUiModule
import com.p97.walletui.threeds.Authorize3DSFragment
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
import org.robolectric.Shadows.shadowOf
import org.koin.dsl.module
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * J32: Click to Pay, whose checkout service can't be reached here, ends in its error and adds no
 * wallet; J15: a pump payment opens the card issuer's 3-D Secure page with the payment's details,
 * and the screens log each step outside production builds only.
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

    @Test
    fun `J15 a pump payment's 3-D Secure page opens with the payment and authorizes it, and cancelling goes back to the pay flow`() {
        // the member signed in: the token the app keeps is the one its calls carry
        stopKoin()
        val token = "member-" + java.util.UUID.randomUUID()
        startWalletuiKoin("Bearer $token")
        val koin = GlobalContext.get()
        loadKoinModules(listOf(
            i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), logsExporterModule,
            paymentsModule(Config("YOUR_TENANT_ID", "Northfuel")), walletsUiModule(koin.get()),
            module { single { P97IdCredentialPrefsManager(get()) } }
        ))
        koin.get<LocalizationInitializer>()
        koin.get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(token, "refresh", null))
        val card = runBlocking {
            val wallets = koin.get<WalletsRepository>()
            wallets.startAddCardFlow(CardData("4111111111111111", "1229", "123", "12345"), "p97token")
            wallets.getWallets(false).data!!.wallets.first { it.fundingProviderName == "p97token" }.wallets.single()
        }
        koin.get<PaymentsRepository>().apply { postWallet(card); postPumpNumber(4); postAmount(50.0) }

        val host = openFromPayFlow("p97://3ds/auth/system_pay/isOutside=true")
        val webview = host.shown<Authorize3DSFragment>().viewBinding.webview
        val page = shadowOf(webview)
        waitUntil { page.lastLoadedUrl != null }
        val url = page.lastLoadedUrl
        assertTrue(url, url.startsWith("https://pin.fuelhost.example/v5/wallet/systempay/authorize/outside?fundingProviderName=p97token" +
            "&pumpNumber=4&userPaymentSourceId=${card.userPaymentSourceId}&preAuthLimit=50.0"))
        assertTrue(url, "&token=$token&" in url)

        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val authorized = Regex("eventCode=success&transactionId=([^\"&]+)").find(html)!!.groupValues[1]
        assertEquals("Authorized", read("v5/transactions/statusPoll/$authorized", "Bearer $token")["response"].asJsonObject["status"].asString)
        val cancel = Regex("href=\"([^\"]*eventCode=error[^\"]*)\"").find(html)!!.groupValues[1]
        page.webViewClient.shouldOverrideUrlLoading(webview, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(cancel)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitUntil { host.navController.currentDestination?.id == android.R.id.home }
    }
}
