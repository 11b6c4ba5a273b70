/*
 * Drives the bank-account and Zipline payment journeys from a wallet opened by walletFromStart,
 * plus one test that builds the Zipline enrollment view model directly. Screens are driven through
 * bindings, Compose texts and WebView shadows, and the outcome is read back through walletsOf,
 * screen arguments or the repository. Each refusal is provoked before the accepted input and
 * awaited through a recorded event or a shown dialog. Koin is stopped after every test so each one
 * can start its own context.
 */
package com.p97.walletui

import android.net.Uri
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.click
import com.p97.testing.confirm
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tap
import com.p97.testing.textView
import com.p97.testing.type
import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.addcard.success.AddCardSuccessFragment
import com.p97.walletui.addpayment.AddPaymentFragmentDirections
import com.p97.walletui.bim.buydirect.BuyDirectFragment
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import com.p97.walletui.bim.startenroll.BimStartEnrollFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.shellbim.ShellBimFragment
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J29: a bank account is linked from Add payment through the BIM steps; J30: Buy Direct enrollment
 * ends in the all-done dialog and the account as preferred; J31: a Zipline account is connected
 * from Add payment and approves a payment with its PIN.
 */
@RunWith(RobolectricTestRunner::class)
class J29J30J31BankTest {
    @After
    fun tearDown() {
        // startKoin will not run while a previous global context is active, so it is stopped here.
        stopKoin()
    }

    @Test
    fun `J29 a bank account is linked from Add payment through the terms, personal data, account match and the two deposits`() {
        val app = walletFromStart()
        app.addPayment("bim")
        app.click("Agree")

        val person = app.screen<BimStartEnrollFragment>().viewBinding
        // First name is left empty on purpose. Continue must set an error on its layout before the
        // name is typed.
        person.inputLastName.setText("Driver")
        person.inputBirthDate.setText("04-21-1990")
        person.inputAddress.setText("1 Main St")
        person.inputCity.setText("Springfield")
        person.inputZipCode.setText("94107")
        person.inputMobilePhone.setText("4155550123")
        app.click("Continue")
        assertTrue(person.inputLayoutFirstName.error!!.isNotEmpty())
        app.type("First name", "Dana")
        app.click("Continue")

        val account = app.screen<BimMatchEnrollFragment>().viewBinding
        account.inputRoutingNumber.setText("123456789")
        account.inputAccountNumber.setText("000123456789")
        app.click("Continue")
        // The first routing number is refused with a dialog. After it is dismissed, another
        // routing number goes into the same screen.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        app.type("Routing number", "011000015")
        app.click("Continue")

        // the two deposits, as the member's bank statement shows them
        app.screen<BimCdwNoticeFragment>()
        // The deposit and withdrawal amounts come from the member's stored statement rather than
        // from literals, so the test enters whatever values were recorded there.
        val statement = read("bim-bank/statement", member())
        app.type("Deposit amount", statement["deposit"].asString)
        app.type("Withdrawal amount", statement["withdrawal"].asString)
        app.click("Continue")
        val linked = app.screen<AddCardSuccessFragment>().requireArguments().getInt("userPaymentSourceId")
        // Exactly one bim wallet exists, and it is the one the success screen was opened for.
        assertEquals(listOf(linked), walletsOf("bim").map { it.userPaymentSourceId })

        // the Shell build's bank screen (the bank row's action there) finds the account and closes Add payment
        app.nav.popBackStack(R.id.paymentsFragment, false)
        app.openAddPayment()
        app.nav.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToShellBIMFragment())
        // Done is run through the menu action, and the test passes once navigation lands back on
        // the wallet.
        app.screen<ShellBimFragment>().viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menuDone, 0)
        waitUntil { app.nav.currentDestination?.id == R.id.paymentsFragment }
    }

    @Test
    fun `J30 Buy Direct opens the bank's page, refuses an event without consumer, and ends all done as the preferred payment`() {
        val app = walletFromStart()
        // the wallet's pending bank account opens it in a Buy Direct build
        app.nav.navigate(Uri.parse("p97://ui-wallets/buyDirect"))
        val buyDirect = app.screen<BuyDirectFragment>()
        // The WebView shadow exposes the last loaded URL and the registered JavaScript interfaces,
        // so the test can play the bank's page.
        val page = shadowOf(buyDirect.viewBinding.webView)
        waitUntil { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl.startsWith("https://buydirect.fuelhost.example/"))

        // The interface is registered under the name Android. A message with an empty ConsumerID
        // must raise an error before the real one is posted.
        val bank = page.getJavascriptInterface("Android") as BuyDirectFragment.WebAppInterface
        val errors = buyDirect.viewModel.error.record()
        bank.postMessage("""{"Event":"Enrollment Successful","ConsumerID":""}""")
        waitUntil { errors.isNotEmpty() }
        bank.postMessage("""{"Event":"Enrollment Successful","ConsumerID":"consumer-7"}""")
        // The real enrollment event leads to a dialog; confirm() accepts it and Use as default
        // makes the account preferred.
        confirm()
        app.click("Use as default")
        val details = app.screen<CardDetailsFragment>()
        val account = walletsOf("bim").single()
        assertEquals(account.userPaymentSourceId, details.requireArguments().getInt("userPaymentSourceId"))
        // Reads the preferred wallet from the WalletsRepository in Koin's global context, blocking
        // on the suspend call.
        val preferred = runBlocking { GlobalContext.get().get<WalletsRepository>().getPreferredWallet() }.data!!
        assertEquals(account.userPaymentSourceId, preferred.userPaymentSourceId)
    }

    @Test
    fun `J30 the bank's form is not filled with null for a missing phone, and a repeated enrollment event ends all done again`() {
        val app = walletFromStart()
        app.nav.navigate(Uri.parse("p97://ui-wallets/buyDirect"))
        val buyDirect = app.screen<BuyDirectFragment>()
        val page = shadowOf(buyDirect.viewBinding.webView)
        waitUntil { page.lastLoadedUrl != null }
        // jsFieldsSetter holds the script that fills the bank's form. It must not contain the
        // quoted text "null" where the phone is missing.
        assertFalse(buyDirect.viewModel.jsFieldsSetter.value!!.contains("\"null\""))
        val bank = page.getJavascriptInterface("Android") as BuyDirectFragment.WebAppInterface
        // Every all-done event is recorded, so a repeated enrollment message must show the dialog
        // a second time (size 2).
        val done = buyDirect.viewModel.showAllDoneDialog.record()
        bank.postMessage("""{"Event":"Enrollment Successful","ConsumerID":"consumer-7"}""")
        waitUntil { done.size == 1 }
        bank.postMessage("""{"Event":"Enrollment Successful","ConsumerID":"consumer-7"}""")
        waitUntil { done.size == 2 }
    }

    @Test
    fun `J31 the enrollment form carries the member's profile, birthday as month-day-year and phone without country`() {
        // This test launches no app. It signs in, starts Koin for walletui and stores two user
        // inputs: a phone with a leading 1 and an ISO birthday.
        val member = signIn("dana.driver@example.com", "Fuel2024pass")
        startWalletuiKoin(member)
        write("v5/userinput", member, """{"Values":[{"userInputId":103,"value":"14155550123"},{"userInputId":105,"value":"1990-04-21"}]}""")
        val enroll = make<ZiplineEnrollViewModel>().withArgs()
        val pages = enroll.htmlString.record()
        enroll.loadWebPageLink()
        waitUntil { pages.isNotEmpty() }
        val form = pages.single()
        // The stored values are reformatted: 1990-04-21 becomes 04-21-1990, 14155550123 loses its
        // leading 1 to become 4155550123, and the card number stays empty.
        assertTrue(form, form.contains("""name="Birthdate" value="04-21-1990""""))
        assertTrue(form, form.contains("""name="Phone" value="4155550123""""))
        assertTrue(form, form.contains("""name="FirstName" value="Dana""""))
        assertTrue(form, form.contains("""name="CardNumber" value="""""))
    }

    @Test
    fun `J31 a Zipline account is connected from Add payment after a wrong PIN and approves a payment with its PIN`() {
        val app = walletFromStart()
        app.addPayment("zip_line")
        app.click("Connect account")
        app.screen<ZiplineConnectAccountFragment>()
        // the connect screen's buttons, by their words, once it shows them (again after back)
        val connect = ComposeScreen(app)
        // Waits until the words are on screen before clicking, because after Back the Compose
        // content appears again only later.
        fun tap(words: String) = waitUntil { words in connect.texts() }.also { connect.click(words) }
        // Enroll and Verify account are each opened and left with Back to show they are reachable.
        // Log in then continues the flow.
        tap("Enroll")
        app.screen<ZiplineEnrollFragment>()
        app.onBackPressedDispatcher.onBackPressed()
        tap("Verify account")
        app.screen<ZiplineVerifyFragment>()
        app.onBackPressedDispatcher.onBackPressed()
        tap("Log in")

        val signIn = app.screen<ZiplineSignInFragment>()
        val dialogs = signIn.viewModel.showInfoDialogEvent.record()
        app.type("E-mail", "ada@example.com")
        // PIN 1111 is refused with an info dialog. 2468 then signs in on the same screen.
        signIn.viewBinding.textinputedittextPin.setText("1111")
        app.click("Sign in")
        waitUntil { dialogs.isNotEmpty() }
        signIn.viewBinding.textinputedittextPin.setText("2468")
        app.click("Sign in")
        val success = app.screen<ZiplineSuccessFragment>().requireView()
        assertNotNull(success.textView("Your Zipline account is connected."))
        success.tap("OK")
        // OK returns to the connect screen, and the connected account is stored with last four
        // 6789.
        assertEquals(R.id.ziplineConnectAccountFragment, app.nav.currentDestination?.id)
        val account = walletsOf("zip_line").single()
        assertEquals("6789", account.lastFour)

        // a pump payment with the account asks for its PIN
        app.nav.navigate(Uri.parse("p97://ziplineauthorize/${account.secondaryDisplayText}/userPaymentSourceId=${account.userPaymentSourceId}"))
        val authorize = app.screen<ZiplineAuthorizeFragment>()
        val refusals = authorize.viewModel.showInfoDialogEvent.record()
        val approved = authorize.viewModel.ziplineAuthorizeSuccessEvent.record()
        // PIN 0000 is refused. 2468 then approves, and the success payload must report that the
        // user has a token before navigation leaves the authorize screen.
        authorize.viewBinding.textinputedittextPin.setText("0000")
        app.click("Sign in")
        waitUntil { refusals.isNotEmpty() }
        authorize.viewBinding.textinputedittextPin.setText("2468")
        app.click("Sign in")
        waitUntil { approved.isNotEmpty() }
        assertTrue(approved.single()!!.data!!.zipLineUserHasToken)
        waitUntil { app.nav.currentDestination?.id != R.id.ziplineAuthorizeFragment }
    }
}
