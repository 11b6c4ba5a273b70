/*
 * Exercises the wallet screens under Robolectric. The first test starts from walletFromStart, adds
 * cards by typing into Add card, has a blank CVV and a short number refused, and changes the
 * default payment method. The other tests check that a quick double tap on the mock row adds one
 * card, that a member without a passcode is sent to set one, and that WalletAdapter and
 * DefaultPaymentAdapter handle a shorter list submitted while rows are showing. The tests wait on
 * LiveData values and navigation destinations rather than on fixed delays, and tearDown stops Koin
 * so each test builds its own graph.
 */
package com.p97.walletui

import android.os.Looper
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.layOut
import com.p97.testing.listShowing
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.type
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.walletui.addcard.AddCardFragment
import com.p97.walletui.addpayment.AddPaymentAdapter
import com.p97.walletui.addpayment.AddPaymentFragmentDirections
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.defaultpayment.DefaultPaymentAdapter
import com.p97.walletui.defaultpayment.DefaultPaymentFragment
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.wallets.WalletAdapter
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addcard.AddCardFragmentArgs
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.defaultpayment.DefaultPaymentViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J22: a member adds payment cards from Add payment; J20: the wallet lists them and the default
 * payment method is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class J20J22WalletTest {

    @After
    fun tearDown() {
        // Stops the graph the test started so the next test's helpers can start a new one.
        stopKoin()
    }

    @Test
    fun `J22 J20 cards added from Add payment are listed, a wrong number is refused, and the default can change`() {
        val app = walletFromStart()

        // Opens Add payment, then goes straight to Add card for p97token and fills in and submits
        // the form. It returns the screen so the caller can inspect a refused card.
        fun addCard(number: String, expiry: String, cvv: String = "123"): AddCardFragment {
            val addPayment = app.openAddPayment()
            // The p97token row only exists once the funding list has loaded, so navigation waits
            // for it.
            waitUntil { addPayment.viewModel.wallets.value?.any { it.fundingProviderName == "p97token" } == true }
            // the p97token row's tap
            app.nav.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment("p97token"))
            return app.screen<AddCardFragment>().apply {
                app.type("Card number", number)
                app.type("MM/YY", expiry)
                app.type("CVV", cvv)
                app.type("Zip code", "12345")
                app.click("Add")
            }
        }
        // A card that is accepted opens its details screen; going back to the wallet makes the
        // next add start from the same place. Returns the last four digits, for example "1111".
        fun added(number: String, expiry: String): String {
            addCard(number, expiry)
            app.screen<CardDetailsFragment>()
            app.nav.popBackStack(R.id.paymentsFragment, false)
            return number.takeLast(4)
        }
        // Set by cards() from the view model's preferred event, and checked by the digits it ends
        // with.
        var preferred: String? = null // the wallet's "default payment" line
        // Forces a new load: the event is cleared and the shown list remembered, so the wait can
        // tell a new answer from the old one. !== compares identity, so even an equal list counts
        // as new.
        fun cards(): List<Wallet> {
            val payments = app.screen<PaymentsFragment>().viewModelOf<PaymentsViewModel>()
            val shown = payments.wallets.value
            payments.currentWalletPreferredEvent.value = null
            payments.refreshWallets()
            waitUntil { payments.wallets.value !== shown && payments.currentWalletPreferredEvent.value != null }
            preferred = payments.currentWalletPreferredEvent.value
            return payments.wallets.value!!.filter { it.fundingProviderName == "p97token" }
        }

        // Both cards are added before anything is checked.
        assertEquals(listOf("1111", "0004"), listOf(added("4111 1111 1111 1111", "1229"), added("5500 0000 0000 0004", "0530")))

        // A blank CVV is refused on the screen itself, with an error set on the CVV field.
        val blank = addCard("4111 1111 1111 1111", "1229", cvv = "")
        assertTrue(blank.viewBinding.textinputlayoutCvv.error!!.isNotEmpty())
        // Records dialog events from this point on, so the refusal of the short number is caught.
        val dialogs = blank.viewModel.showInfoDialogEvent.record()
        // Only the number and the CVV are typed again; the expiry and zip keep their earlier
        // values.
        app.type("Card number", "4111")
        app.type("CVV", "123")
        app.click("Add")
        waitUntil { dialogs.isNotEmpty() }
        // The first element of the recorded pair is the dialog's text.
        assertEquals("The card number is not valid.", dialogs.last().first)
        app.nav.popBackStack(R.id.paymentsFragment, false)

        val cards = cards()
        assertEquals(listOf("1111", "0004"), cards.map { it.lastFour })
        // The first card added is the default, so the preferred line ends in its last four digits.
        assertTrue(preferred!!.endsWith("1111"))

        // the wallet's default payment screen makes the second card the default
        app.click("Default payment method")
        val defaultPayment = app.screen<DefaultPaymentFragment>().viewModelOf<DefaultPaymentViewModel>()
        val chosen = defaultPayment.currentWalletPreferredEvent.record()
        // The view model is called directly instead of tapping a row; a true value on the event
        // marks success.
        defaultPayment.setPreferredWallet(cards[1])
        waitUntil { true in chosen }
        app.nav.popBackStack(R.id.paymentsFragment, false)
        // Refreshing updates preferred, which should now end in the second card's digits.
        cards()
        assertTrue(preferred!!.endsWith("0004"))
    }

    @Test
    fun `J22 the mock row tapped twice quickly adds one card`() {
        // Kept so the mock cards can be read from the server afterwards.
        val member = newMember()
        val app = openWallet()
        val addPayment = app.openAddPayment()
        val list = addPayment.viewBinding.rvPaymentMethods
        val fundings = list.adapter as AddPaymentAdapter
        // The mock row exists only once the funding list has loaded.
        waitUntil { fundings.items.any { it.fundingProviderName == "mock" } }
        val row = fundings.items.indexOfFirst { it.fundingProviderName == "mock" }
        // The row has a view holder to click only after it has been scrolled into view and laid
        // out.
        list.scrollToPosition(row)
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.apply {
            performClick()
            // the first tap's busy state rebinds every row; the second tap comes before the next layout
            while (addPayment.viewModel.loading.value != true) shadowOf(Looper.getMainLooper()).runOneTask()
            performClick()
        }
        waitUntil { app.nav.currentDestination?.id == R.id.paymentsFragment }
        // Despite two clicks, the server holds exactly one mock card.
        assertEquals(1, cards(member, "mock").size)
    }

    /**
     * Builds a PaymentsViewModel without a screen, records every wallets value, and returns the
     * latest one after a single refresh.
     */
    private fun wallets(): List<Wallet> {
        val payments = make<PaymentsViewModel>().withArgs()
        val lists = payments.wallets.record()
        payments.refreshWallets()
        waitUntil { lists.isNotEmpty() }
        return lists.last()
    }

    @Test
    fun `J22 a member without a passcode is sent to set one and no card is sent`() {
        // This member has no passcode.
        startWalletuiKoin(signIn("casey.commuter@example.com", "Commute99go"))
        val addCard = make<AddCardViewModel>().withArgs(AddCardFragmentArgs("p97token").toBundle())
        // Records the passcode event that the add is expected to raise instead of sending the
        // card.
        val passcode = addCard.startPasscodeFlowEvent.record()
        addCard.addCard("4111 1111 1111 1111", "1229", "123", "12345")
        waitUntil { passcode.isNotEmpty() }
        // The server lists no p97token card, which shows that the card was not sent.
        assertTrue(wallets().none { it.fundingProviderName == "p97token" })
    }

    @Test
    fun `J20 a shorter wallet list handed to the list while it shows rows keeps the rows bound until it is diffed`() {
        // A bare adapter in a list, with no screen and no Koin.
        val adapter = WalletAdapter(emptyList()) { _, _ -> }
        val list = listShowing(adapter)
        val cards = (1..3).map { Wallet(userPaymentSourceId = it, nickName = "Card $it", fundingProviderName = "p97token") }
        adapter.submitList(cards)
        list.layOut()
        // the shorter list is diffed off the main thread; the busy state rebinds the rows before it lands
        adapter.submitList(cards.take(1))
        // Disabling rebinds the rows while the adapter still counts three; the test fails if this
        // layout throws for rows that the shorter list will remove.
        adapter.setEnabled(false)
        list.layOut()
        // Waits for the diff to land, then lays out once more so that one child remains.
        waitUntil { adapter.itemCount == 1 }
        list.layOut()
        assertEquals(1, list.childCount)
    }

    @Test
    fun `J20 a shorter wallet list handed to the default payment list while it shows rows keeps the rows bound and tapped until it is diffed`() {
        val tapped = mutableListOf<String?>()
        // The click callback records the nickname of each item that is tapped.
        val adapter = DefaultPaymentAdapter(emptyList()) { item, _ -> tapped += item.nickName }
        val list = listShowing(adapter)
        val cards = (1..3).map { Wallet(userPaymentSourceId = it, nickName = "Card $it", fundingProviderName = "p97token") }
        adapter.submitList(cards)
        list.layOut()
        // the shorter list is diffed off the main thread; a tap on the first row and the busy state's rebind come before it lands
        adapter.submitList(cards.takeLast(1))
        // A tap on the first row before the diff lands must report the item that row was bound to,
        // "Card 1", and not "Card 3", which is the only item the shorter list keeps.
        list.getChildAt(0).performClick()
        // Rebinds the rows, as the busy state does, while the old list is still shown.
        adapter.enabled = false
        list.layOut()
        waitUntil { adapter.itemCount == 1 }
        list.layOut()
        assertEquals(listOf("Card 1"), tapped)
        // After the diff and another layout, only the one row of the shorter list remains.
        assertEquals(1, list.childCount)
    }
}
