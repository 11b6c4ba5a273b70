/*
 * Runs J48 in a SubscriptionsApp signed in as a member with two saved cards. The subscription and
 * a consumption code are made through the use cases before the screens open, so they start from
 * server state. The local details() re-reads that state to check what each screen action changed.
 * The screen part walks the activity and overview tabs, the details and FAQ page, a refused and
 * then an accepted card change through the wallet picker, the cancellation survey and
 * reactivation.
 */
package com.p97.ui.subscriptions

import com.p97.home.usecase.GetUserIdUseCase
import com.p97.mfp.R
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.usecase.CreateSubscriberUseCase
import com.p97.subscriptions.domain.usecase.GetActiveSubscriptionDetailsUseCase
import com.p97.subscriptions.domain.usecase.GetConsumptionCodeUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.testing.waitUntil
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J48: a member sees a used wash on the subscriptions' activity tab, opens the subscription's
 * details from the overview and its FAQ page, changes the card that pays for it (a payment method
 * that subscriptions can't use is refused), cancels it giving a reason of their own (the survey
 * takes neither no reason nor an empty one) and reactivates it.
 */
@RunWith(RobolectricTestRunner::class)
class J48ManageSubscriptionTest {
    /**
     * Kept in a field so that tearDown can close the app even when the test stops partway.
     */
    private var app: SubscriptionsApp? = null

    @After
    fun tearDown() {
        // The null-safe call covers a constructor that failed before the field was set.
        app?.close()
    }

    @Test
    fun `J48 a subscription's card is changed, it is cancelled with a reason and reactivated`() {
        val host = SubscriptionsApp("dana.driver@example.com", "Fuel2024pass").also { app = it }
        val visa = saveCard("4111111111111111")
        val mastercard = saveCard("5555555555554444")
        // Subscribes the member to "wash-basic", paid with the Visa card, then takes their
        // subscriber id. single() fails unless the member holds exactly one subscription.
        val subscriberId = runBlocking {
            val userId = koin<GetUserIdUseCase>()()!!
            koin<CreateSubscriberUseCase>()(userId, "wash-basic", visa.getWalletType().typeId, visa.userPaymentSourceId).value()
            koin<GetUserSubscriptionsUseCase>()(userId).value().single().subscriberId
        }
        // Asks the server again on each call, so it can be polled inside waitUntil.
        fun details() = runBlocking { koin<GetActiveSubscriptionDetailsUseCase>()(subscriberId).value() }

        // a wash used at a site (the home screen asks for its code) shows on the activity tab
        val code = runBlocking { koin<GetConsumptionCodeUseCase>()(subscriberId, "1001").value().codeNumber }

        host.open()
        host.screen.run {
            waitUntil { "Active subscriptions" in texts() }
            click("Activity")
            // The code requested above shows on the activity tab as "Code <number>" with the
            // status Requested.
            waitUntil { "Code $code" in texts() && "Requested" in texts() }
            click("Overview")
            waitUntil { "Sparkle Wash Club" in texts() }
            click("Sparkle Wash Club")
        }
        val screen = host.screen
        waitUntil { "Four express washes a month." in screen.texts() && visa.brandName in screen.texts() }
        val texts = screen.texts()
        // The allowance reads 3 of 4, one use below the tier's four after the code requested
        // above.
        assertTrue(texts.containsAll(listOf("Basic Wash", "$19.99 per month plus tax", "3 of 4 left to use")))
        assertTrue(texts.any { it.startsWith("Renews on ") })
        screen.click("FAQ")
        waitUntil { host.nav.currentDestination?.id == R.id.subscriptionWebFragment && "FAQ" in screen.texts() }
        // The web page's url argument must be the tier's FAQ URL as the server gives it.
        assertEquals(details().tierDetailsFaqUrl, host.nav.currentBackStackEntry!!.arguments!!.getString("url"))
        host.nav.popBackStack()

        // Hands back a prepaid closed loop wallet with id 77, which must be refused with a
        // message.
        host.pick(visa.brandName!!, Wallet(userPaymentSourceId = 77, fundingProviderName = "prepaid_closed_loop"))
        waitUntil { "Payment method not supported" in screen.texts() }
        screen.click("OK")
        host.pick(visa.brandName!!, mastercard)
        // The server holds the payment source id as a string, so the card's numeric id is compared
        // through toString.
        waitUntil { details().userPaymentSourceId == mastercard.userPaymentSourceId.toString() }
        waitUntil { mastercard.brandName in screen.texts() }

        screen.click("Cancel subscription")
        waitUntil { "Cancel subscription?" in screen.texts() }
        screen.click("Yes, cancel")
        waitUntil { "Why are you cancelling?" in screen.texts() && "Other (please tell us)" in screen.texts() }
        assertFalse("Unknown" in screen.texts())
        // Submit stays disabled with no reason chosen, and again after "Other" until text is
        // typed.
        assertFalse(screen.isEnabled("Submit and cancel"))
        screen.click("Other (please tell us)")
        waitUntil { "Tell us more" in screen.texts() }
        assertFalse(screen.isEnabled("Submit and cancel"))
        screen.type("Moving away")
        screen.click("Submit and cancel")
        waitUntil { "Reactivate subscription" in screen.texts() }
        // Cancelling leaves the subscription pending cancellation with an end date, rather than
        // ending it at once.
        assertEquals(SubscriberStatus.PENDING_CANCELLATION, details().status)
        assertTrue(screen.texts().any { it.startsWith("Ends on ") })

        screen.click("Reactivate subscription")
        waitUntil { "Cancel subscription" in screen.texts() }
        // Reactivating returns the status to ACTIVE on the server.
        assertEquals(SubscriberStatus.ACTIVE, details().status)
    }
}
