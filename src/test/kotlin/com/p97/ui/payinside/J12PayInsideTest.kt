package com.p97.ui.payinside

import androidx.core.net.toUri
import com.p97.mfp.R
import com.p97.pay.PayHost
import com.p97.pay.addPreferredCard
import com.p97.pay.addReceipt
import com.p97.pay.purchases
import com.p97.pay.startPaymentKoin
import com.p97.testing.waitUntil
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.ui.payinside.di.uiPayInsideModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J12: a driver opens pay inside from the store's link, authorizes with their card, shows the code
 * at the register, and the sale that the register rings up ends on its receipt.
 */
@RunWith(RobolectricTestRunner::class)
class J12PayInsideTest {

    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    @Test
    fun `J12 a purchase inside is paid with the code and ends on the receipt`() {
        val user = startPaymentKoin(uiPayInsideModule(rewardPromptsSupports = false))
        addPreferredCard(user, "Visa", "1881")
        val host = PayHost(R.id.promoCodeFragment).apply { addReceipt() }
        host.nav.navigate("p97://stations/1002/payinside?shouldReset=true".toUri())
        val screen = host.fragment as PayInsideFragment
        val binding = screen.viewBinding as FragmentPayInsideBinding
        waitUntil { binding.tvStoreTitle.text == "Northfuel Capitol Hill" && screen.viewModel.selectedWallet.value != null }

        val screens = mutableListOf<Int>()
        host.nav.addOnDestinationChangedListener { _, destination, _ -> screens += destination.id }
        binding.buttonContinue.performClick()
        waitUntil { host.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        // the code screen, then the result, then the receipt
        assertEquals(listOf(R.id.authorizePayInsideFragment, R.id.payInsideResultFragment), screens.drop(1).take(2))
        val transactionId = host.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        assertEquals("inside", purchase["terminalType"].asString)
        assertEquals("1881", purchase["lastFour"].asString)
        assertEquals(12.47, purchase["totalAmount"].asDouble, 0.001)
        assertTrue(purchase["lineItems"].asJsonArray.size() == 2)
    }
}
