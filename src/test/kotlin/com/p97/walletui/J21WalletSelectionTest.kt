package com.p97.walletui

import com.p97.pay.addPreferredCard
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.walletui.walletselection.WalletSelectionAdapter
import com.p97.walletui.walletselection.WalletSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21: paying at the pump, the member taps the payment method, p97://wallet/select lists their
 * cards, and the one picked pays for the purchase.
 */
@RunWith(RobolectricTestRunner::class)
class J21WalletSelectionTest {

    @Test
    fun `J21 the card picked of two at the pump pays for the purchase`() {
        val member = newMember()
        write("wallet/mock/funding", member, """{"card_type":"Mastercard","last_four":"5454"}""")
        addPreferredCard(member, "Visa", "4242")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        val pump = app.screen<PayAtPumpFragment>()
        waitUntil { pump.viewModel.selectedWallet.value?.lastFour == "4242" }

        (pump.viewBinding as FragmentPayAtPumpBinding).walletView.performClick()
        val list = app.screen<WalletSelectionFragment>().viewBinding.recyclerviewWallets
        val shown = { (list.adapter as WalletSelectionAdapter).wallets }
        waitUntil { shown().count { it.fundingProviderName == "mock" } == 2 }
        assertEquals(listOf("5454", "4242"), shown().filter { it.fundingProviderName == "mock" }.map { it.lastFour })
        list.tapRow(shown().indexOfFirst { it.lastFour == "5454" })

        val back = app.screen<PayAtPumpFragment>()
        waitUntil { back.viewModel.selectedWallet.value?.lastFour == "5454" }
    }
}
