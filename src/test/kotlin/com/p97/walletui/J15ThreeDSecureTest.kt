/*
 * Drives the 3-D Secure screens under Robolectric against the app's server. The test reads the URL
 * and extra headers that a screen gave its WebView, fetches those pages itself with OkHttp, fills
 * in and posts the provider's form, and gives the resulting return address back to the WebView
 * through follow. The main test goes from a refused card, to an accepted one, to paying at pump 3,
 * and ends with the server reporting the transaction as Authorized. The other tests check the
 * location parameters when the device has no fix, and what saveLog stores in the logs database.
 */
package com.p97.walletui

import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.core.net.toUri
import com.p97.i18n.utils.getLocalizedString
import com.p97.logsexporter.data.LogsDatabase
import com.p97.mfp.R
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.walletui.threeds.Add3DSPaymentFragment
import com.p97.walletui.threeds.Add3DSPaymentViewModel
import com.p97.walletui.threeds.Authorize3DSFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J15: a card is enrolled from Add payment on the provider's 3-D Secure page, which the screen opens
 * with the member's token in its Authorization header and the device's location in its address;
 * paying at the pump with it opens the issuer's 3-D Secure page with the payment, which authorizes
 * it. The screens log each step outside production builds only.
 */
@RunWith(RobolectricTestRunner::class)
class J15ThreeDSecureTest {
    /**
     * All page fetches share this one client. It adds no Authorization header of its own, so the
     * requests carry only the headers copied from the WebView.
     */
    private val http = OkHttpClient()
    /**
     * Returns the page body as text; use closes the response, and body!! fails the test if there
     * is no body.
     */
    private fun page(request: Request) = http.newCall(request).execute().use { it.body!!.string() }

    @Test
    fun `J15 a card enrolled on its 3-D Secure page after a wrong one pays at the pump through the issuer's page`() {
        // Kept so the final status check can read the transaction as this member.
        val member = newMember()
        val app = openWallet()
        // Gives the location service a GPS fix; the lat and lon that are asserted in the
        // enrollment URL repeat these numbers.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.6101; longitude = -122.3421 })

        // the provider's page, filled in as the member does, ends in the screen's return address
        fun enroll(pan: String): String {
            // Each enrollment starts from the system_pay row of Add payment, so the retry after a
            // refused card goes through the same path.
            app.addPayment("system_pay")
            val webview = app.screen<Add3DSPaymentFragment>().viewBinding.webview
            // The WebView loads asynchronously, so the URL is read only after it has been set.
            waitUntil { shadowOf(webview).lastLoadedUrl != null }
            val url = shadowOf(webview).lastLoadedUrl
            // The location must appear in the query while the token must not; the token is
            // expected only among the extra headers.
            assertTrue(url, "&lat=47.6101&lon=-122.3421&" in url && "token=" !in url)
            // The page is fetched with the same extra headers the screen passed to the WebView.
            val form = page(Request.Builder().url(url).headers(shadowOf(webview).lastAdditionalHttpHeaders.toHeaders()).build())
            // The form's action and its hidden token field are taken from the HTML by regex; a
            // page that lacks either fails on !!.
            val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
            val filled = FormBody.Builder().add("token", Regex("name=\"token\" value=\"([^\"]*)\"").find(form)!!.groupValues[1])
                .add("pan", pan).add("expDate", "12/29").add("cvv", "123").build()
            // The page that answers the posted form links to the screen's return address, and
            // follow passes that address to the WebView.
            val back = Regex("href=\"([^\"]+)\"").find(page(Request.Builder().url(action).post(filled).build()))!!.groupValues[1]
            follow(webview, back)
            return back
        }
        // A four-digit number is refused, and the screen shows the localized invalid_card_data
        // text in a dialog.
        enroll("5555")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(getLocalizedString("invalid_card_data"), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Returns to the wallet so that the second enroll can open Add payment again.
        app.nav.popBackStack(R.id.paymentsFragment, false)
        // The return address for the accepted card carries its new userPaymentSourceId, which is
        // later matched against the pump's selected wallet.
        val added = enroll("5555 5555 5555 4444").toUri().getQueryParameter("userPaymentSourceId")!!.toInt()
        // the success screen shows the new card, then moves on to making it the default
        waitUntil { app.nav.currentDestination?.id == R.id.setDefaultFragment }

        app.nav.navigate("p97://stations/1001/payatpump?shouldReset=true".toUri())
        val pump = app.screen<PayAtPumpFragment>()
        // The wallet loads asynchronously, so the test waits until the pump screen has selected
        // the new card.
        waitUntil { pump.viewModel.selectedWallet.value?.userPaymentSourceId == added }
        val binding = app.screen<PayAtPumpFragment>().viewBinding as FragmentPayAtPumpBinding
        // Entering pump 3 is what enables Continue, so the click waits until the button is
        // enabled.
        binding.etPumpNumber.setText("3")
        waitUntil { binding.buttonContinue.isEnabled }
        binding.buttonContinue.performClick()

        val webview = app.screen<Authorize3DSFragment>().viewBinding.webview
        waitUntil { shadowOf(webview).lastLoadedUrl != null }
        val url = shadowOf(webview).lastLoadedUrl
        // The authorize address must name system_pay, pump 3 and the new card's id, and must not
        // carry the token in its query.
        assertTrue(url, url.startsWith("https://pin.fuelhost.example/v5/wallet/systempay/authorize/outside?fundingProviderName=system_pay" +
            "&pumpNumber=3&userPaymentSourceId=$added&") && "token=" !in url)
        val headers = shadowOf(webview).lastAdditionalHttpHeaders.toHeaders()
        // Of the issuer page's links, the first one whose URL contains eventCode=success is
        // followed.
        val authorize = Regex("href=\"([^\"]*eventCode=success[^\"]*)\"").find(page(Request.Builder().url(url).headers(headers).build()))!!.groupValues[1]
        follow(webview, authorize)
        waitUntil { app.nav.currentDestination?.id == R.id.authorizePayAtPumpPaymentFragment }
        // The success link's transactionId must match the argument given to the authorize screen
        // and must read as Authorized on the server.
        val transaction = authorize.toUri().getQueryParameter("transactionId")
        assertEquals(transaction, app.nav.currentBackStackEntry?.arguments?.getString("transactionId"))
        assertEquals("Authorized", read("v5/transactions/statusPoll/$transaction", member)["response"].asJsonObject["status"].asString)
    }

    @Test
    fun `J15 the 3-D Secure page opens without a location when the device has none`() {
        newMember()
        val app = openWallet()
        app.addPayment("system_pay")
        val webview = app.screen<Add3DSPaymentFragment>().viewBinding.webview
        waitUntil { shadowOf(webview).lastLoadedUrl != null }
        // With no fix, lat and lon are still present in the URL but empty, rather than left out.
        assertTrue(shadowOf(webview).lastLoadedUrl, "&lat=&lon=&" in shadowOf(webview).lastLoadedUrl)
    }

    @Test
    fun `J15 each 3-D Secure step is logged with its error key, but not in a production build`() {
        // The logs database is taken from the running Koin graph.
        val dao = GlobalContext.get().get<LogsDatabase>().logsDAO()
        // The view model is built directly, without its screen.
        val add3ds = make<Add3DSPaymentViewModel>().withArgs()
        add3ds.saveLog("https://pin.fuelhost.example/3ds", "failed", "card_declined")
        // The first log is written asynchronously, so the test waits for its row before the second
        // call.
        waitUntil { runBlocking(Dispatchers.IO) { dao.getAll() }.isNotEmpty() }
        // With isProd true nothing is written, so the read below still finds exactly one row.
        add3ds.saveLog("https://pin.fuelhost.example/3ds", "authorized", isProd = true)
        val logs = runBlocking(Dispatchers.IO) { dao.getAll() }
        // The stored body puts the status and the error key on two lines.
        assertEquals(listOf("failed\nerrorKey: card_declined"), logs.map { it.responseBody })
        assertEquals("https://pin.fuelhost.example/3ds", logs.single().url)
    }
}
