package com.p97.walletui

import android.app.Activity
import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J32: Click to Pay, whose checkout service can't be reached here, ends in its error and adds no
 * wallet (J15's tests are in J15ThreeDSecureTest).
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
}
