package com.p97.walletui

import android.widget.TextView
import com.p97.mfp.R
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.wallets.PaymentsViewModel
import com.pelvinex.checkout.VisaCheckoutSdk
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J32: Click to Pay from Add payment, whose checkout service can't be reached here, ends in its
 * error, back on Add payment, and adds no wallet; a checkout that completes (the stand-in set by the
 * test) registers the wallet under the session's call id, and the wallet list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class J32VisaCheckoutTest {

    @After
    fun tearDown() {
        VisaCheckoutSdk.paymentMethodType = null
        stopKoin()
    }

    @Test
    fun `J32 a checkout that ends in error adds no wallet, a completed one adds the Click to Pay wallet`() {
        val member = newMember()
        val app = openWallet()
        app.addPayment("visa_checkout")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Payment error", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        app.screen<AddPaymentFragment>()
        assertTrue(walletsOf("visa_checkout").isEmpty())

        ShadowDialog.getLatestDialog().dismiss()
        app.nav.popBackStack(R.id.paymentsFragment, false)
        VisaCheckoutSdk.paymentMethodType = "VISA"
        app.addPayment("visa_checkout")
        val added = app.screen<CardDetailsFragment>().requireArguments().getInt("userPaymentSourceId")
        app.nav.popBackStack(R.id.paymentsFragment, false)
        val wallets = app.screen<PaymentsFragment>().viewModelOf<PaymentsViewModel>().wallets
        waitUntil { wallets.value?.any { it.userPaymentSourceId == added && it.fundingProviderName == "visa_checkout" } == true }
        val registered = cards(member, "visa_checkout").single()
        assertEquals(added, registered["userPaymentSourceId"].asInt)
        assertEquals("VISA", registered["brandName"].asString)
        UUID.fromString(registered["callId"].asString)
    }
}
