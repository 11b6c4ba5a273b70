/*
 * Drives pay inside end to end in Robolectric. The driver and card are set up on the server first,
 * then the deep link opens the pay-inside screen, and one tap on Continue carries the app through
 * the code and result screens to the receipt. The test then finds the receipt's transactionId
 * among the driver's purchases and checks that sale's terminal type, card, total and number of
 * line items.
 */
package com.p97.ui.payinside

import com.p97.mfp.R
import com.p97.pay.addPreferredCard
import com.p97.pay.purchases
import com.p97.pay.screen
import com.p97.pay.signedInDriver
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12: a signed-in driver opens pay inside from the store's link, authorizes with their card, shows the code
 * at the register, and the sale that the register rings up ends on its receipt.
 */
@RunWith(RobolectricTestRunner::class)
class J12PayInsideTest {

    @Test
    fun `J12 a purchase inside is paid with the code and ends on the receipt`() {
        val user = signedInDriver()
        addPreferredCard(user, "Visa", "1881")
        val app = launchApp("p97://stations/1002/payinside?shouldReset=true")
        waitUntil { app.nav.currentDestination?.id == R.id.payInsideFragment }
        val screen = app.screen as PayInsideFragment
        val binding = screen.viewBinding as FragmentPayInsideBinding
        // Continue is tapped only once the store's name has loaded and a wallet is selected, so
        // the payment has a card to use.
        waitUntil { binding.tvStoreTitle.text == "Northfuel Capitol Hill" && screen.viewModel.selectedWallet.value != null }

        val screens = mutableListOf<Int>()
        // A NavController listener is called at once with the current destination, so the list's
        // first entry is the pay-inside screen itself, which the assertion below drops.
        app.nav.addOnDestinationChangedListener { _, destination, _ -> screens += destination.id }
        binding.buttonContinue.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        // the code screen, then the result, then the receipt
        assertEquals(listOf(R.id.authorizePayInsideFragment, R.id.payInsideResultFragment), screens.drop(1).take(2))
        val transactionId = app.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        assertEquals("inside", app.nav.currentBackStackEntry?.arguments?.getString("flow"))
        // first throws if no purchase carries the receipt's id, which fails the test.
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        assertEquals("inside", purchase["terminalType"].asString)
        assertEquals("1881", purchase["lastFour"].asString)
        assertEquals(12.47, purchase["totalAmount"].asDouble, 0.001)
        assertTrue(purchase["lineItems"].asJsonArray.size() == 2)
    }
}
