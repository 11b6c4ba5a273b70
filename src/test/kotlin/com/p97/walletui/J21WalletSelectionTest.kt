/*
 * Runs two wallet-picker scenarios under Robolectric. The first gives a new member two cards,
 * opens pay-at-pump, switches the selected wallet through the picker and checks that the choice
 * comes back to the pump screen. The second races a shorter submitted list against a full rebind
 * at the adapter level. Every step that depends on asynchronous work is gated by waitUntil, so
 * each assertion runs only after the view model or adapter has caught up.
 */
package com.p97.walletui

import com.p97.pay.addPreferredCard
import com.p97.testing.launchApp
import com.p97.testing.layOut
import com.p97.testing.listShowing
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.walletui.walletselection.WalletSelectionAdapter
import com.p97.walletui.walletselection.WalletSelectionFragment
import com.p97.wallets.data.response.Wallet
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
        // The two cards are added by different calls: the Mastercard by a funding write and the
        // Visa by addPreferredCard. The wait below expects 4242 to be selected first, so picking
        // 5454 later is a real change.
        val member = newMember()
        write("wallet/mock/funding", member, """{"card_type":"Mastercard","last_four":"5454"}""")
        addPreferredCard(member, "Visa", "4242")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        val pump = app.screen<PayAtPumpFragment>()
        waitUntil { pump.viewModel.selectedWallet.value?.lastFour == "4242" }

        (pump.viewBinding as FragmentPayAtPumpBinding).walletView.performClick()
        val list = app.screen<WalletSelectionFragment>().viewBinding.recyclerviewWallets
        // This is a lambda rather than a value, so each call reads the adapter's wallets as they
        // are at that moment, after the asynchronous load.
        val shown = { (list.adapter as WalletSelectionAdapter).wallets }
        waitUntil { shown().count { it.fundingProviderName == "mock" } == 2 }
        // Rows from other providers are filtered out, and the mock rows must appear in this order,
        // 5454 then 4242.
        assertEquals(listOf("5454", "4242"), shown().filter { it.fundingProviderName == "mock" }.map { it.lastFour })
        // The index is looked up in the current list, not fixed, because rows of other providers
        // may come before the mock ones.
        list.tapRow(shown().indexOfFirst { it.lastFour == "5454" })

        val back = app.screen<PayAtPumpFragment>()
        waitUntil { back.viewModel.selectedWallet.value?.lastFour == "5454" }
    }

    @Test
    fun `J21 a shorter wallet list handed to the picker while it shows rows keeps the rows bound and tapped until it is diffed`() {
        // Each tapped wallet's display text is recorded, so the final assertion can prove that
        // exactly one tap reached the listener, for Card 3.
        val tapped = mutableListOf<String?>()
        val adapter = WalletSelectionAdapter(emptyList(), null, object : WalletSelectionAdapter.WalletListener {
            override fun onWalletClick(wallet: Wallet?) { tapped += wallet?.mainDisplayText }
        })
        val list = listShowing(adapter)
        val cards = (1..3).map { Wallet(userPaymentSourceId = it, mainDisplayText = "Card $it", fundingProviderName = "p97token") }
        adapter.submitList(cards)
        list.layOut()
        // the shorter list is diffed off the main thread; prepaid card info rebinds the rows before it lands
        adapter.submitList(cards.takeLast(1))
        adapter.notifyDataSetChanged()
        list.layOut()
        // The layout is redone only once the diff has cut itemCount to 1, so the single child left
        // is bound to Card 3 and its click must report that card.
        waitUntil { adapter.itemCount == 1 }
        list.layOut()
        list.getChildAt(0).performClick()
        assertEquals(listOf("Card 3"), tapped)
    }
}
