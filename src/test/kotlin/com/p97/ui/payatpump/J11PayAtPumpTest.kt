package com.p97.ui.payatpump

import android.os.Looper
import com.p97.common.utils.AppLifecycleObserver
import com.p97.mfp.R
import com.p97.pay.addPreferredCard
import com.p97.pay.purchases
import com.p97.pay.screen
import com.p97.pay.signedInDriver
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.databinding.FragmentCarwashBinding
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * J11: a signed-in driver with a card opens pay at the pump from the station's link, enters a pump that the
 * station doesn't have, then one it has, adds a car wash, authorizes, and the pump's states lead to
 * the receipt of the purchase, which lists the car wash.
 */
@RunWith(RobolectricTestRunner::class)
class J11PayAtPumpTest {
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun `J11 a pump is authorized and fueling ends on the receipt`() {
        val user = signedInDriver()
        addPreferredCard(user, "Visa", "4242")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        // the process's lifecycle follows the Application of the sandbox's first test only, while a
        // device has one: the app is in the foreground, where the pump's status is polled
        AppLifecycleObserver.onStart(app)
        waitUntil { app.nav.currentDestination?.id == R.id.fragmentPayAtPump }
        val screen = app.screen as PayAtPumpFragment
        val binding = screen.viewBinding as FragmentPayAtPumpBinding
        waitUntil { binding.textviewStoretitle.text == "Northfuel Pike Street" && screen.viewModel.selectedWallet.value != null }
        settle()
        assertEquals("Mock 4242", screen.viewModel.selectedWallet.value?.mainDisplayText)

        binding.etPumpNumber.setText("12")
        settle()
        assertEquals(app.getString(R.string.pzv5_pump_selection_no_pump_label), binding.pumpNumberInputLayout.error.toString())
        assertTrue(!binding.buttonContinue.isEnabled)
        binding.etPumpNumber.setText("3")
        settle()
        assertTrue(binding.buttonContinue.isEnabled)

        binding.carwash.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.carWashFragment }
        val carWash = app.screen as CarWashFragment
        waitUntil { (carWash.viewBinding as FragmentCarwashBinding).itemsList.adapter?.itemCount ?: 0 > 1 }
        val list = (carWash.viewBinding as FragmentCarwashBinding).itemsList
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(1).performClick()
        settle()
        app.nav.popBackStack()
        waitUntil { app.screen is PayAtPumpFragment }
        val back = (app.screen as PayAtPumpFragment).viewBinding as FragmentPayAtPumpBinding
        waitUntil { back.buttonContinue.isEnabled }
        assertEquals("3", back.etPumpNumber.text.toString())
        back.buttonContinue.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val transactionId = app.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        assertEquals("outside", purchase["terminalType"].asString)
        assertEquals(3, purchase["pumpNumber"].asInt)
        assertEquals(58.0, purchase["totalAmount"].asDouble, 0.001)
        assertEquals("4242", purchase["lastFour"].asString)
        // the receipt lists the car wash chosen
        val receipt = (app.screen as TransactionDetailsFragment).viewModel.transactionDetails
        waitUntil { receipt.value != null }
        assertEquals("Basic wash", receipt.value!!.lineItems!!.single { it.carWashDetail != null }.itemDescription)
    }
}
