package com.p97.walletui

import android.widget.TextView
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.walletui.addpayment.AddPaymentFragment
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
 * error, back on Add payment, and adds no wallet.
 */
@RunWith(RobolectricTestRunner::class)
class J32VisaCheckoutTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J32 a checkout that ends in error goes back to Add payment and adds no wallet`() {
        val app = walletFromStart()
        app.addPayment("visa_checkout")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Payment error", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        app.screen<AddPaymentFragment>()
        assertTrue(walletsOf("visa_checkout").isEmpty())
    }
}
