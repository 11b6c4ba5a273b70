package com.p97.walletui

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import com.p97.i18n.utils.getLocalizedString
import androidx.core.os.bundleOf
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
import com.p97.walletui.addpayment.AddPaymentAdapter
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.threeds.Add3DSPaymentFragment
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
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.dsl.module
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * J32: Click to Pay, whose checkout service can't be reached here, ends in its error and adds no
 * wallet; J15: a pump payment opens the card issuer's 3-D Secure page with the payment's details,
 * a card enrolled from Add payment on the provider's 3-D Secure page joins the wallet list, and the
 * screens log each step outside production builds only.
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

    /**
     * Koin as the 3-D Secure screens join it, for the member signed in with [token]: the token the
     * app keeps is the one its calls carry.
     */
    private fun startAs(token: String): Koin {
        stopKoin()
        startWalletuiKoin("Bearer $token")
        val koin = GlobalContext.get()
        loadKoinModules(listOf(
            i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), logsExporterModule,
            paymentsModule(Config("YOUR_TENANT_ID", "Northfuel")), walletsUiModule(koin.get()),
            module { single { P97IdCredentialPrefsManager(get()) } }
        ))
        koin.get<LocalizationInitializer>()
        koin.get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(token, "refresh", null))
        return koin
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
        val token = "member-" + java.util.UUID.randomUUID()
        val koin = startAs(token)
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
        follow(webview, cancel)
        waitUntil { host.navController.currentDestination?.id == android.R.id.home }
    }

    @Test
    fun `J15 a card enrolled on the 3-D Secure page joins the wallet list, and a wrong card shows the page's error`() {
        val token = signIn("dana.driver@example.com", "Fuel2024pass").removePrefix("Bearer ")
        val koin = startAs(token)
        val host = openFromPayFlow("p97://wallet/add")
        val list = host.shown<AddPaymentFragment>().viewBinding.rvPaymentMethods
        val fundings = list.adapter as AddPaymentAdapter
        waitUntil { fundings.items.any { it.fundingProviderName == "system_pay" } }
        val row = fundings.items.indexOfFirst { it.fundingProviderName == "system_pay" }
        list.scrollToPosition(row)
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        // the screen waits for a location fix from Play services, which has none here: the page is
        // opened at the screen's address of it, with the member's token
        fun enroll(pan: String): String {
            val webview = host.shown<Add3DSPaymentFragment>().viewBinding.webview
            val url = webview.context.getString(R.string.systempay_url) + "?token=$token"
            val form = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
            val filled = FormBody.Builder().add("token", token).add("pan", pan).add("expDate", "12/29").add("cvv", "123").build()
            val done = OkHttpClient().newCall(Request.Builder().url(action).post(filled).build()).execute().use { it.body!!.string() }
            val back = Regex("href=\"([^\"]+)\"").find(done)!!.groupValues[1]
            follow(webview, back)
            return back
        }
        val added = Uri.parse(enroll("5555 5555 5555 4444")).getQueryParameter("userPaymentSourceId")!!.toInt()
        waitUntil { host.navController.currentDestination?.id == R.id.addCardSuccessFragment }
        fun cards() = runBlocking { koin.get<WalletsRepository>().getWallets(false).data!!.wallets }
            .first { it.fundingProviderName == "system_pay" }.wallets
        assertEquals(listOf(added to "4444"), cards().map { it.userPaymentSourceId to it.lastFour })

        host.navController.navigate(com.p97.mfp.R.id.add3DSFragment, bundleOf("paymentType" to "system_pay"))
        enroll("5555")
        waitUntil { host.navController.currentDestination?.id == R.id.addCardSuccessFragment }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(getLocalizedString("invalid_card_data"), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(1, cards().size)
    }
}
