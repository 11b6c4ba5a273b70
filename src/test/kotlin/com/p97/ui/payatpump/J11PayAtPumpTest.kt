package com.p97.ui.payatpump

import androidx.core.net.toUri
import com.p97.common.utils.AppLifecycleObserver
import com.p97.mfp.R
import com.p97.pay.PayHost
import com.p97.pay.addPreferredCard
import com.p97.pay.addReceipt
import com.p97.pay.purchases
import com.p97.pay.startPaymentKoin
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J11: a driver with a card opens pay at the pump from the station's link, enters a pump that the
 * station doesn't have, then one it has, adds a car wash, authorizes, and the pump's states lead to
 * the receipt of the purchase.
 */
@RunWith(RobolectricTestRunner::class)
class J11PayAtPumpTest {
    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    @Test
    fun `J11 a pump is authorized and fueling ends on the receipt`() {
        val user = startPaymentKoin(uiPayAtPumpModule())
        addPreferredCard(user, "Visa", "4242")
        val host = PayHost(R.id.promoCodeFragment).apply { addReceipt() }
        AppLifecycleObserver.onStart(host.activity)
        host.nav.navigate("p97://stations/1001/payatpump?shouldReset=true".toUri())
        val screen = host.fragment as PayAtPumpFragment
        val binding = screen.viewBinding as FragmentPayAtPumpBinding
        waitUntil { binding.textviewStoretitle.text == "Northfuel Pike Street" && screen.viewModel.selectedWallet.value != null }
        host.settle()
        assertEquals("Mock 4242", screen.viewModel.selectedWallet.value?.mainDisplayText)

        binding.etPumpNumber.setText("12")
        host.settle()
        assertEquals(host.activity.getString(R.string.pzv5_pump_selection_no_pump_label), binding.pumpNumberInputLayout.error.toString())
        assertTrue(!binding.buttonContinue.isEnabled)
        binding.etPumpNumber.setText("3")
        host.settle()
        assertTrue(binding.buttonContinue.isEnabled)

        binding.carwash.performClick()
        waitUntil { host.nav.currentDestination?.id == R.id.carWashFragment }
        val carWash = host.fragment as CarWashFragment
        waitUntil { (carWash.viewBinding as com.p97.ui.payatpump.databinding.FragmentCarwashBinding).itemsList.adapter?.itemCount ?: 0 > 1 }
        val list = (carWash.viewBinding as com.p97.ui.payatpump.databinding.FragmentCarwashBinding).itemsList
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(1).performClick()
        host.settle()
        host.nav.popBackStack()
        waitUntil { host.fragment is PayAtPumpFragment }
        val back = (host.fragment as PayAtPumpFragment).viewBinding as FragmentPayAtPumpBinding
        waitUntil { back.buttonContinue.isEnabled }
        assertEquals("3", back.etPumpNumber.text.toString())
        back.buttonContinue.performClick()
        waitUntil { host.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val transactionId = host.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        assertEquals("outside", purchase["terminalType"].asString)
        assertEquals(3, purchase["pumpNumber"].asInt)
        assertEquals(50.0, purchase["totalAmount"].asDouble, 0.001)
        assertEquals("4242", purchase["lastFour"].asString)
    }
}
