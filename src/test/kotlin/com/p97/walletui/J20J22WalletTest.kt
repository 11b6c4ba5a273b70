package com.p97.walletui

import com.p97.testing.waitUntil
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addcard.AddCardFragmentArgs
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.addcard.setdefault.SetDefaultFragmentArgs
import com.p97.walletui.addcard.setdefault.SetDefaultViewModel
import com.p97.walletui.addpayment.AddPaymentViewModel
import com.p97.walletui.defaultpayment.DefaultPaymentViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J22: a member adds payment cards from Add payment; J20: the wallet lists them and the default
 * payment method is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class J20J22WalletTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun addCard(number: String, expiry: String): AddCardViewModel {
        val addCard = make<AddCardViewModel>().withArgs(AddCardFragmentArgs("p97token").toBundle())
        val loads = addCard.loading.record()
        addCard.addCard(number, expiry, "123", "12345")
        waitUntil { false in loads }
        return addCard
    }

    private fun wallets(): List<Wallet> {
        val payments = make<PaymentsViewModel>().withArgs()
        val lists = payments.wallets.record()
        val preferred = payments.currentWalletPreferredEvent.record()
        payments.refreshWallets()
        waitUntil { lists.isNotEmpty() && preferred.isNotEmpty() }
        return lists.last()
    }

    @Test
    fun `J22 J20 cards added from Add payment are listed, a wrong number is refused, and the default can change`() {
        startWalletuiKoin(signIn("dana.driver@example.com", "Fuel2024pass"))

        val addPayment = make<AddPaymentViewModel>().withArgs()
        val fundings = addPayment.wallets.record()
        addPayment.onStarted()
        waitUntil { fundings.isNotEmpty() }
        assertTrue(fundings.last().any { it.fundingProviderName == "p97token" })

        val first = addCard("4111 1111 1111 1111", "1229").openCardDetailsEvent.record()
        waitUntil { first.isNotEmpty() }
        val second = addCard("5500 0000 0000 0004", "0530").openCardDetailsEvent.record()
        waitUntil { second.isNotEmpty() }

        val wrong = addCard("4111", "1229")
        val dialogs = wrong.showInfoDialogEvent.record()
        waitUntil { dialogs.isNotEmpty() }

        val cards = wallets().filter { it.fundingProviderName == "p97token" }
        assertEquals(listOf("1111", "0004"), cards.map { it.lastFour })
        assertEquals(listOf(first.single(), second.single()), cards.map { it.userPaymentSourceId })
        assertTrue(cards[0].isPreferredPayment)

        // the success screen's "use as default" for the second card, then Default payment for the first
        val setDefault = make<SetDefaultViewModel>().withArgs(SetDefaultFragmentArgs(second.single()).toBundle())
        setDefault.loadWallet()
        waitUntil { setDefault.wallet.value != null }
        val opened = setDefault.navigateToWalletDetails.record()
        setDefault.setAsPreferred(true)
        waitUntil { opened.isNotEmpty() }
        assertEquals(listOf(false, true), wallets().filter { it.fundingProviderName == "p97token" }.map { it.isPreferredPayment })

        val defaultPayment = make<DefaultPaymentViewModel>().withArgs()
        val chosen = defaultPayment.currentWalletPreferredEvent.record()
        defaultPayment.setPreferredWallet(cards[0])
        waitUntil { chosen.isNotEmpty() }
        assertEquals(listOf(true, false), wallets().filter { it.fundingProviderName == "p97token" }.map { it.isPreferredPayment })
    }

    @Test
    fun `J22 a member without a passcode is sent to set one and no card is sent`() {
        startWalletuiKoin(signIn("casey.commuter@example.com", "Commute99go"))
        val addCard = make<AddCardViewModel>().withArgs(AddCardFragmentArgs("p97token").toBundle())
        val passcode = addCard.startPasscodeFlowEvent.record()
        addCard.addCard("4111 1111 1111 1111", "1229", "123", "12345")
        waitUntil { passcode.isNotEmpty() }
        assertTrue(wallets().none { it.fundingProviderName == "p97token" })
    }
}
