/*
 * Drives the saved-card, fleet-card and gift-card journeys from a freshly launched wallet for a
 * new member. Each test acts through screen helpers and then checks the result in two places: the
 * shown views or view-model state, and the member's stored cards read back by provider.
 * Asynchronous effects such as navigation, dialogs and balances are awaited with waitUntil.
 * Refused inputs are tried first and recovered from on the same screen, or by popping back to the
 * wallet, before the valid input is entered.
 */
package com.p97.walletui

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.click
import com.p97.testing.confirm
import com.p97.testing.nav
import com.p97.testing.onScreen
import com.p97.testing.screen
import com.p97.testing.type
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.walletui.addfleetcard.AddFleetCardFragment
import com.p97.walletui.brandedcard.CardBenefitsFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.details.GiftCardDetailsFragment
import com.p97.walletui.nickname.CardNicknameFragment
import com.p97.walletui.prepaidcard.add.AddGiftCardFragment
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J23: a saved card, opened from the wallet, is renamed from its nickname row, its expiry updated and
 * it is removed; J24: fleet cards are added from Add payment, a Capstone one set as preferred; J25:
 * prepaid gift cards are added from Add payment and show their balance and terms.
 */
@RunWith(RobolectricTestRunner::class)
class J23J24J25CardsTest {

    @After
    fun tearDown() {
        // Koin is stopped after each test because startKoin will not run while a global context is
        // still active, and the next test starts its own.
        stopKoin()
    }

    @Test
    fun `J23 a card is renamed after an empty name is refused, its expiry updated after an empty one, it is removed, and the branded-card row opens its benefits`() {
        val member = newMember()
        write("wallet/mock/funding", member, """{"card_type":"Visa","last_four":"4242"}""")
        // Two mock cards are written, so after the 4242 card is deleted exactly one card, 5454, is
        // left to assert.
        write("wallet/mock/funding", member, """{"card_type":"Mastercard","last_four":"5454"}""")
        val app = openWallet()
        app.openCard { it.lastFour == "4242" }
        app.screen<CardDetailsFragment>()
        app.click("Add a nickname")
        val nickname = app.screen<CardNicknameFragment>().viewBinding
        nickname.edittextNickname.setText("")
        // An empty nickname must leave Done disabled. The same binding then takes the real name.
        assertFalse(nickname.buttonDone.isEnabled)
        nickname.edittextNickname.setText("Work card")
        app.click("Done")
        val shown = app.screen<CardDetailsFragment>().requireView().findViewById<TextView>(R.id.textviewNicknameValue)
        waitUntil { shown.text == "Work card" }
        // The stored cards come back in write order, so only the first card has the nickname and
        // the second still has none.
        assertEquals(listOf("Work card", null), cards(member, "mock").map { it["nickName"]?.asString })

        // the card's edit screen, which nothing in the app opens: its destination
        val card = cards(member, "mock").first()["userPaymentSourceId"].asInt
        // The edit screen is reached by navigating straight to its destination, with the card's id
        // and last four as arguments.
        app.nav.navigate(R.id.editCardFragment, bundleOf("userPaymentSourceId" to card, "lastFour" to "4242"))
        val edit = ComposeScreen(app)
        waitUntil { localized(R.string.pzv5_update_card_details) in edit.texts() }
        // ComposeScreen.type writes into the Compose field at the given index. Field 1 stays empty
        // until after the first update, so that update is refused with the required-field message.
        edit.type("456", 2)
        waitUntil { "456" in edit.texts() }
        edit.type("54321", 3)
        edit.click(localized(R.string.pzv5_update_card_details))
        waitUntil { localized(R.string.required_field_is_empty) in edit.texts() }
        // 0131 now fills field 1; the assertion below expects it stored as 2031-01-01T00:00:00Z,
        // which is month 01 and year 31.
        edit.type("0131", 1)
        edit.click(localized(R.string.pzv5_update_card_details))
        waitUntil { app.nav.currentDestination?.id == R.id.cardDetailsFragment }
        assertEquals("2031-01-01T00:00:00Z", cards(member, "mock").first()["expDate"].asString)

        // Delete is triggered by running the toolbar's menu action directly rather than by
        // clicking, and confirm() then accepts the dialog.
        app.screen<CardDetailsFragment>().requireView().findViewById<MaterialToolbar>(R.id.materialtoolbar).menu
            .performIdentifierAction(R.id.menu_delete, 0)
        confirm()
        waitUntil { app.nav.currentDestination?.id == R.id.paymentsFragment }
        // Only 5454 is left, so the delete removed just the opened card.
        assertEquals(listOf("5454"), cards(member, "mock").map { it["lastFour"].asString })

        // the branded-card row opens the card's benefits, its "Read more" in the copy
        app.click("Card benefits")
        app.screen<CardBenefitsFragment>()
    }

    @Test
    fun `J24 fleet cards are added one after another from Add payment and a short number is refused`() {
        val member = newMember()
        val app = openWallet()
        // Types into the Card number field of whichever add screen is current and taps Add.
        fun add(number: String) {
            app.type("Card number", number)
            app.click("Add")
        }
        app.addPayment("fake_comdata")
        add("7088 85")
        // The six-digit number is refused with a dialog. Dismissing it leaves the same add screen
        // open for the next number.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        for (number in listOf("7088 8500 0000 0001", "7088 8500 0000 0019")) {
            // The first full number reuses the screen still open after the refusal. The second
            // starts a fresh Add payment, because the previous pass popped back to the wallet.
            if (number.endsWith("19")) app.addPayment("fake_comdata")
            add(number)
            waitUntil { app.nav.currentDestination?.id == R.id.addFleetCardSuccessFragment }
            // popBackStack with inclusive false keeps paymentsFragment as the current screen.
            app.nav.popBackStack(R.id.paymentsFragment, false)
        }
        // Both cards are stored, in the order they were added.
        assertEquals(listOf("0001", "0019"), cards(member, "p97Fleet").map { it["lastFour"].asString })
        app.openCard { it.lastFour == "0019" }
        app.screen<CardDetailsFragment>()
    }

    @Test
    fun `J24 a Capstone card asks its prompts again when the driver id is not a number, and is set as preferred`() {
        val member = newMember()
        val app = openWallet()
        val promptScreens = mutableListOf<Int>()
        // Counts every arrival at the prompts destination, so the loop can tell a second prompts
        // screen apart from the first one still showing.
        app.nav.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.fleetPromptsFragment) promptScreens += 1 }
        app.addPayment("fake_comdata")
        app.screen<AddFleetCardFragment>().viewBinding.apply {
            app.type("Card number", "7071 0000 0000 0007")
            buttonAdd.performClick()
        }
        val prompts = ComposeScreen(app)
        for ((round, driver) in listOf("D-12", "4711").withIndex()) {
            // Round 0 enters the non-numeric D-12 and requires a second visit to the prompts
            // screen (size 2) before round 1 enters 4711.
            waitUntil { promptScreens.size == round + 1 && "Fleet card details" in prompts.texts() }
            prompts.type(driver, field = 0)
            prompts.type("Truck 7", field = 1)
            prompts.click("Continue")
        }
        waitUntil { app.nav.currentDestination?.id == R.id.addFleetCardSuccessFragment }
        assertEquals(listOf("0007"), cards(member, "p97Fleet").map { it["lastFour"].asString })
        // the success screen's Next, then the card is made the preferred one
        app.click("Next")
        app.click("Set as preferred")
        app.screen<CardDetailsFragment>()
        // The preference record must name the single fleet card's id after Set as preferred.
        val card = cards(member, "p97Fleet").single()["userPaymentSourceId"].asInt
        assertEquals(card, read("v5/wallet/preferences", member)["response"].asJsonObject["userPaymentSourceId"].asInt)
    }

    @Test
    fun `J25 gift cards are added from Add payment after a short number and a wrong PIN are refused, and show their own balance and terms`() {
        val member = newMember()
        val app = openWallet()
        // Each attempt starts again from Add payment, so every call needs the wallet to be the
        // current screen.
        fun add(number: String, pin: String) {
            app.addPayment("prepaid_closed_loop")
            app.screen<AddGiftCardFragment>()
            app.type("Card number", number)
            app.type("PIN", pin)
            app.click("Add")
        }
        add("6006 4910 0000 0017 123", "1234")
        val first = app.screen<GiftCardDetailsFragment>()
        val shown = first.viewModelOf<GiftCardDetailsViewModel>().updatedWallet
        // The first card's balance must show $25.00 once the details view model has updated the
        // wallet.
        waitUntil { shown.value?.mainDisplayText == "$25.00" }
        // the card number's label and the number are read apart, not drawn on each other
        val label = first.requireView().findViewById<TextView>(R.id.cardNumberLabel)
        val number = first.requireView().findViewById<TextView>(R.id.cardNumber)
        // Waits until the number has text and is laid out, so the overlap check compares real
        // bounds and not empty rectangles.
        waitUntil { number.isShown && number.text.isNotEmpty() && number.height > 0 }
        assertEquals("Card number", label.text.toString())
        assertFalse(Rect.intersects(label.onScreen(), number.onScreen()))
        // the terms row shows on the screen and opens the terms
        val terms = first.requireView().findViewById<View>(R.id.tcContainer)
        waitUntil { terms.isShown && terms.height > 0 }
        app.click("Terms and conditions")
        app.screen<GiftCardTermsAndConditionsFragment>()
        app.nav.popBackStack(R.id.paymentsFragment, false)

        add("6006", "4567")
        val short = app.screen<AddGiftCardFragment>().viewModelOf<AddGiftCardViewModel>()
        // The short number is refused by the add view model with the localized invalid-card
        // message, and no dialog is shown.
        assertEquals(localized(R.string.pzv5_gc_invalid), short.cardNumberInputError.value)
        app.nav.popBackStack(R.id.paymentsFragment, false)
        // a wrong PIN is refused; with its own PIN the card shows its own balance
        add("6006 4910 0000 0025 456", "0000")
        // The wrong PIN 0000 is refused with a dialog. The check below confirms that no second
        // card was stored.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(1, cards(member, "prepaid_closed_loop").size)
        // The correct PIN is typed into the add screen still open after the refusal, and Add is
        // clicked directly.
        app.screen<AddGiftCardFragment>().requireView().findViewById<EditText>(R.id.etSecurityCode).setText("4567")
        app.screen<AddGiftCardFragment>().requireView().findViewById<View>(R.id.addButton).performClick()
        val second = app.screen<GiftCardDetailsFragment>().viewModelOf<GiftCardDetailsViewModel>().updatedWallet
        // The second card must show its own $40.00, not the first card's $25.00.
        waitUntil { second.value?.mainDisplayText == "$40.00" }
        app.nav.popBackStack(R.id.paymentsFragment, false)
        assertEquals(2, cards(member, "prepaid_closed_loop").size)
    }

    @Test
    fun `J25 a gift card's new nickname is saved`() {
        val member = newMember()
        val app = openWallet()
        app.addPayment("prepaid_closed_loop")
        app.type("Card number", "6006 4910 0000 0017 123")
        app.type("PIN", "1234")
        app.click("Add")
        app.screen<GiftCardDetailsFragment>()
        app.click("Add a nickname")
        // The gift card's nickname is entered in a dialog, not on a separate screen as with saved
        // cards. confirm() saves it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edittext_nickname).setText("Road trips")
        confirm()
        waitUntil { cards(member, "prepaid_closed_loop").single()["nickName"]?.asString == "Road trips" }
    }
}
