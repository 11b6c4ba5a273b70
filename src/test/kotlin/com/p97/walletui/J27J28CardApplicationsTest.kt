package com.p97.walletui

import android.view.View
import android.widget.TextView
import com.p97.mfp.R
import com.p97.testing.backendLog
import com.p97.testing.click
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.textView
import com.p97.testing.type
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.walletui.addcard.success.AddCardSuccessFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.synchrony.add.SynchronyCardAddFragment
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.synchrony.add.SynchronyCodeDeliveryFragment
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsFragment
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberFragment
import com.p97.walletui.synchrony.add.SynchronySecurityCodeFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollFailureFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J27: a Synchrony card is added from Add payment with the code sent to the holder; J28: a
 * proprietary card is applied for on the issuer's page, and an existing one is added.
 */
@RunWith(RobolectricTestRunner::class)
class J27J28CardApplicationsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The codes the bank texted to the holder's phone: the backend stand-in writes them to its log. */
    private fun textedCodes() = backendLog()
        .filter { it.startsWith("text to ***-***-1234:") }.map { it.substringAfterLast(' ') }

    @Test
    fun `J27 a Synchrony card is added with the holder's code after a short number and a wrong code are refused`() {
        val app = walletFromStart()
        app.addPayment("synchrony")
        app.click("Agree")

        val add = app.screen<SynchronyCardAddFragment>()
        val numberErrors = add.viewModelOf<SynchronyCardAddViewModel>().cardNumberInputError.record()
        fun submit(number: String) {
            app.type("Card number", number)
            app.type("CVV", "123")
            app.type("MM/YY", "1229")
            app.type("Zip code", "12345")
            app.click("Add")
        }
        submit("6045 1234")
        waitUntil { numberErrors.any { it.toString().isNotEmpty() } }
        submit("6045 1234 5678 9012")

        // the holder's contacts on file: the phone, then how the code is sent
        val phones = app.screen<SynchronyPhoneNumberFragment>().viewBinding.rvPhoneNumbers
        waitUntil { phones.adapter!!.itemCount == 2 && phones.findViewHolderForAdapterPosition(0) != null }
        val phone = phones.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("***-***-1234", phone.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        phone.performClick()
        app.screen<SynchronyCodeDeliveryFragment>()
        app.click("Text me the code")

        // a wrong code is refused; the one the bank texted to the phone opens the card
        val screen = app.screen<SynchronySecurityCodeFragment>()
        val refused = screen.viewModel.showErrorMessage.record()
        val code = screen.viewBinding
        app.type("Verification code", "000000")
        code.buttonNext.performClick()
        waitUntil { refused.isNotEmpty() }
        assertTrue(walletsOf("synchrony").isEmpty())
        waitUntil { textedCodes().isNotEmpty() }
        code.inputSecurityCode.setText(textedCodes().last())
        code.buttonNext.performClick()

        val details = app.screen<CardDetailsFragment>()
        assertEquals(listOf("9012"), walletsOf("synchrony").map { it.lastFour })
        assertEquals(walletsOf("synchrony").single().userPaymentSourceId, details.requireArguments().getInt("userPaymentSourceId"))
    }

    @Test
    fun `J28 a proprietary card is issued for the approved application, only once, and an existing card is added after a short number`() {
        val app = walletFromStart()
        app.addPayment("valero_prop_card")
        app.click("Apply for a card")

        // a declined application ends on a screen that says so; Next returns to the card's options
        with(app.screen<ApplyAndBuyEnrollFragment>().viewBinding) { webview.loadUrl(webview.url + "&status=declined"); materialtoolbar.back() }
        assertNotNull(app.screen<ApplyAndBuyEnrollFailureFragment>().requireView().textView("Your application was declined."))
        app.click("Next")
        app.click("Apply for a card")

        // the issuer's application page ends on its approval address; the screen's back arrow reads it
        val enroll = app.screen<ApplyAndBuyEnrollFragment>().viewBinding
        val page = enroll.webview.url!!
        assertTrue(page, page.startsWith("https://applyandbuy.fuelhost.example/apply?session="))
        enroll.webview.loadUrl("$page&approved=true")
        enroll.materialtoolbar.back()

        val complete = app.screen<ApplyAndBuyEnrollCompleteFragment>()
        waitUntil { complete.viewBinding.container.visibility == View.VISIBLE }
        val issued = walletsOf("valero_prop_card").single()
        // a second registration with the same session is refused
        val refused = complete.viewModel.onFailure.record()
        complete.viewModel.registerCard(page.substringAfter("session="))
        waitUntil { refused.isNotEmpty() }
        assertEquals(listOf(issued.userPaymentSourceId), walletsOf("valero_prop_card").map { it.userPaymentSourceId })

        // Next ends where the application started, on the card's options
        app.click("Next")
        waitUntil { app.nav.currentDestination?.id == R.id.applyAndBuyAddOptionsFragment }
        app.click("Add an existing card")
        val card = app.screen<ApplyAndBuyAddCardFragment>().viewBinding
        card.edittextCardnumber.setText("7714 22")
        card.edittextEpxdate.setText("1229")
        card.edittextZip.setText("12345")
        app.click("Add")
        assertTrue(card.textinputlayoutCardnumber.error!!.isNotEmpty())
        card.edittextCardnumber.setText("7714 2233 4455")
        app.click("Add")
        val added = app.screen<AddCardSuccessFragment>().requireArguments().getInt("userPaymentSourceId")
        val cards = fundings().flatMap { it.wallets }
        assertEquals("4455", cards.single { it.userPaymentSourceId == added }.lastFour)
    }
}
