package com.p97.ui.payatpump

import com.p97.mfp.R
import com.p97.pay.addPreferredCard
import com.p97.pay.signedInDriver
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.databinding.FragmentFuelAmountBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules J11 rests on: a pump number outside the station's pumps or not a number is refused with
 * its message; the amount screen refuses an amount above the card's limit and leaves no empty one,
 * and hands a valid one to the payment.
 */
@RunWith(RobolectricTestRunner::class)
class PayAtPumpRulesTest {

    @Test
    fun `pumps the station lacks and amounts over the card's limit or empty are refused`() {
        addPreferredCard(signedInDriver(), "Visa", "4242")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        val pump = app.screen<PayAtPumpFragment>().viewModel
        waitUntil { pump.station.value != null && pump.selectedWallet.value != null }
        assertEquals(app.getString(R.string.pzv5_pump_selection_no_pump_label), pump.getPumpAvailableError("0"))
        assertEquals(app.getString(R.string.pzv5_pump_selection_no_pump_label), pump.getPumpAvailableError("9"))
        assertEquals(app.getString(R.string.pzv5_pump_selection_check_the_number), pump.getPumpAvailableError("3a"))
        assertNull(pump.getPumpAvailableError("8"))

        // the amount card shows at full-service stations only: its screen
        app.nav.navigate(PayAtPumpFragmentDirections.actionFragmentPayAtPumToFuelAmount())
        val binding = app.screen<FuelAmountFragment>().viewBinding as FragmentFuelAmountBinding
        binding.switchFillUp.isChecked = false
        binding.etFuelAmount.setText("60")
        assertEquals("The amount is over your card's limit of $50", binding.fuelAmountInputLayout.error.toString())
        // an amount too long for an Int is refused the same way
        binding.etFuelAmount.setText("12345678901")
        assertEquals("The amount is over your card's limit of $50", binding.fuelAmountInputLayout.error.toString())
        binding.etFuelAmount.setText("")
        app.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.pzv5_pump_empty_amount), binding.fuelAmountInputLayout.error.toString())
        binding.etFuelAmount.setText("40")
        waitUntil { pump.amountLiveData.value == 40.0 }
        app.onBackPressedDispatcher.onBackPressed()
        app.screen<PayAtPumpFragment>()
    }
}
