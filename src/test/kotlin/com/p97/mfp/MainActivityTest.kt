package com.p97.mfp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.messaging.RemoteMessage
import com.p97.mfp.pushes.FirebaseMessagingService
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.wallets.data.response.Payload
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import com.p97.wallets.utils.googlepay.GooglePayUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity's deep links (J01's start with a link): a screen that needs an account opens for one
 * who is signed in, and leads a guest to the tutorial; the message centre opens for anyone. Its
 * pushes: a finished purchase (on its receipt, a toast), a changed order and a message show on a
 * snackbar, and a tapped receipt push opens the receipt; a Google Pay result goes to the payment
 * that asked for it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `a promo code link leads a guest to the tutorial, the message centre link to the inbox`() {
        val guest = launchApp("https://app.example/promocode?code=FUEL10")
        // the start opens the tutorial, and the link opens it again on top
        waitUntil { guest.nav.previousBackStackEntry?.destination?.id == R.id.tutorialFragment }
        assertEquals(R.id.tutorialFragment, guest.nav.currentDestination?.id)
        val anyone = launchApp("https://app.example/messagecenter")
        waitUntil { anyone.nav.currentDestination?.id == R.id.inboxFragment }
    }

    @Test
    fun `a promo code link opens the redeem screen with its code for a signed-in user`() {
        val app = memberApp("https://app.example/promocode?code=FUEL10")
        waitUntil { app.nav.currentDestination?.id == R.id.redeemPromoCodeFragment }
        assertEquals("FUEL10", app.nav.currentBackStackEntry?.arguments?.getString("promocode"))
    }

    @Test
    fun `pushes show snackbars whose View opens the receipt or the order, and a tapped receipt push opens it`() {
        val app = memberApp()
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("fcm").setData(mapOf(*data)).build())
        fun shows(text: String) = waitUntil { app.window.decorView.textView(text) != null }

        push("messageType" to "PURCHASECOMPLETE", "payload" to """{"transactionId":"tx-0001"}""")
        shows("Your transaction is complete.")
        app.click("View")
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals("tx-0001", app.nav.currentBackStackEntry?.arguments?.getString("transactionId"))
        // on the receipt, another finished purchase only toasts
        push("messageType" to "PURCHASECOMPLETE", "payload" to """{"transactionId":"tx-0002"}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your transaction is complete." }
        app.nav.popBackStack()

        push("messageType" to "ORDERSTATUSCHANGE", "payload" to """{"orderId":"order-7"}""")
        shows("Your order was updated")
        app.click("View")
        waitUntil { app.nav.currentDestination?.id == R.id.qsrOrderFragment }
        assertEquals("order-7", app.nav.currentBackStackEntry?.arguments?.getString("orderId"))
        app.nav.popBackStack()

        push("gcm.n.e" to "1", "gcm.n.title" to "Double points", "gcm.n.body" to "this weekend only")
        shows("Double points this weekend only")

        val tapped = Intent(app, MainActivity::class.java).putExtra("messageType", "PURCHASECOMPLETE")
            .putExtra("payload", """{"transactionId":"tx-0002"}""")
        InstrumentationRegistry.getInstrumentation().runOnMainSync { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app, tapped) }
        waitUntil { app.nav.currentBackStackEntry?.arguments?.getString("transactionId") == "tx-0002" }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `a Google Pay result goes to the payment waiting for it, and without one only a toast tells so`() {
        val app = memberApp()
        shadowOf(app).callOnActivityResult(97, Activity.RESULT_OK, Intent())
        assertEquals("Google Pay not implemented for this payment approach", ShadowToast.getTextOfLatestToast())

        // the wallet list as the app loads it (Google Pay's card networks come with it); Google Pay is the wallet
        runBlocking { get<GetUserWalletsUseCase>(GetUserWalletsUseCase::class.java)(false) }
        val payments = get<PaymentsRepository>(PaymentsRepository::class.java)
        payments.postStation(runBlocking { get<StationRepository>(StationRepository::class.java).getStoresDetailsRequest("1001").data })
        payments.postPumpNumber(3)
        payments.postWallet(GooglePayUtils.generateGooglePayWallet(SupportedFunding("google_pay", authLimit = 75.0, payload = Payload(listOf("VISA")))))
        waitUntil { payments.wallet.value != null && payments.station.value != null }
        // the stand-in's Google Pay declines: its result comes back through MainActivity to the payment
        val declined = app.lifecycleScope.async { payments.executePayAtPump() }
        waitUntil { declined.isCompleted }
        assertEquals("Google Pay could not authorize this payment.", declined.getCompleted().message)
        // Google Pay approves (the test's own answer, before the stand-in's): the payment goes on to the
        // server, which knows no Google Pay wallet of the user's
        val approved = app.lifecycleScope.async { payments.executePayAtPump() }
        shadowOf(app).callOnActivityResult(97, Activity.RESULT_OK, Intent().putExtra(PaymentData.EXTRA,
            """{"paymentMethodData":{"tokenizationData":{"token":"gp-token"},"info":{"billingAddress":{"postalCode":"98101"}}}}"""))
        waitUntil { approved.isCompleted }
        assertEquals("wallet_not_found", approved.getCompleted().errorKey)
    }
}
