/*
 * Checks the PDI card screen against the sign-in and enrollment flows. The first test runs the app
 * from the card screen's destination. It signs in through the check and sign-in screens after
 * three refusals, reads the card and its balance, then removes the card from the toolbar menu. The
 * second test builds the two enrollment view models and the card details view model from Koin,
 * passing the first step's request to the second through its navigation arguments. The reload
 * extension records each view model's empty-state events once, in emptyStates.
 */
package com.p97.ui.loyalty

import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.confirm
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment
import com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistFragment
import com.p97.ui.loyalty.pdi.signIn.PDISignInFragment
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2FragmentArgs
import com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep2ViewModel
import com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J38: the PDI card of a PDI tenant: empty until the user signs in to an account or enrolls a new
 * one, then the card's fuel discount; the card can be removed.
 */
@RunWith(RobolectricTestRunner::class)
class J38PdiAccountTest {
    /**
     * The program id passed to every sign-in and expected as the enrollment request's
     * loyaltyProgramId.
     */
    private val program = "YOUR_CLIENT_ID"

    @After
    fun tearDown() {
        stopKoin()
    }

    private val emptyStates = HashMap<PDICardDetailsViewModel, MutableList<Boolean>>()

    /** The card screen after a load: true when it shows the empty state (no PDI card). */
    private fun PDICardDetailsViewModel.reload(): Boolean {
        // getOrPut records only once per view model. Counting the entries before loadLoyaltyCards
        // lets the wait end only on this load's emission; otherwise an earlier value could be
        // returned.
        val empty = emptyStates.getOrPut(this) { initEmptyState.record() }
        val before = empty.size
        loadLoyaltyCards()
        waitUntil { empty.size > before }
        return empty.last()
    }

    @Test
    fun `J38 sign in to a PDI account after a wrong password and an unverified e-mail, see the discount, remove the card`() {
        val app = memberApp()
        // The rewards root of a PDI tenant; nothing in this tenant's app opens it: its destination.
        app.openLoyalty(R.id.PDICardDetailsFragment)
        val details = app.screen<PDICardDetailsFragment>().viewModel
        // The card screen must first show the empty state. The first Sign in is on this screen;
        // the second is on the check screen it opens.
        waitUntil { details.initEmptyState.value == true }
        app.click("Sign in")
        app.screen<CheckPDICardExistFragment>()
        app.click("Sign in")

        val signIn = app.screen<PDISignInFragment>().viewModel
        val errors = signIn.error.record()
        // not-an-email and an empty password are refused locally with both field errors. The
        // e-mail error's text is checked exactly.
        signIn.signIn(program, "not-an-email", "")
        assertEquals("Enter a valid e-mail address", signIn.emailInputError.awaitText())
        signIn.passwordInputError.awaitText()
        signIn.signIn(program, "club.member@example.com", "Wrong#123")
        waitUntil { errors.isNotEmpty() }
        signIn.signIn(program, "new.member@example.com", "Secret#456")
        assertEquals("excentus_email_verification_required", signIn.emailVerificationError.awaitText())
        app.click("Continue")
        // Recorded just before the correct password, so its first entry is that sign-in's success.
        val success = signIn.onSignInSuccessEvent.record()
        signIn.signIn(program, "club.member@example.com", "Secret#123")
        waitUntil { success.isNotEmpty() }
        app.click("Continue")

        val shown = app.screen<PDICardDetailsFragment>()
        assertEquals(R.id.PDICardDetailsFragment, app.nav.currentDestination?.id)
        waitUntil { shown.viewModel.loyaltyCardResponse.value != null && shown.viewModel.loyaltyBalanceLiveData.value != null }
        assertEquals("7777000000000011", shown.viewModel.loyaltyCardResponse.value!!.loyaltyCardId)
        // The balance string itself is the failure message, so a mismatch shows what was read. The
        // balance must begin with 35.
        assertTrue(shown.viewModel.loyaltyBalanceLiveData.value!!, shown.viewModel.loyaltyBalanceLiveData.value!!.startsWith("35"))

        val empty = shown.viewModel.initEmptyState.record()
        // The card is unlinked through the toolbar menu item and its confirmation dialog. The
        // screen must then report the empty state again.
        shown.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menu_unlink, 0)
        confirm()
        waitUntil { empty.last() }
    }

    @Test
    fun `J38 enroll a new PDI account in two steps and sign in to it`() {
        startLoyaltyKoin()
        val step1 = koin<EnrollPDICardStep1ViewModel>().withArgs()
        val next = step1.openNextStepEvent.record()
        // dateOfBirth is (year, zero-based month, day) and goes beside the matching text:
        // Triple(1990, 4, 17) pairs with 05-17-1990. First an empty zip is refused, then a 2020
        // birth date, each without a next-step event.
        step1.dateOfBirth = Triple(1990, 4, 17)
        step1.submitPersonalInfo("", "Ada", "Lovelace", "+1 201 555 0199", "05-17-1990")
        step1.zipcodeInputError.awaitText()
        assertTrue(next.isEmpty())
        step1.dateOfBirth = Triple(2020, 0, 1)
        step1.submitPersonalInfo("75001", "Ada", "Lovelace", "+1 201 555 0199", "01-01-2020")
        step1.birthdayError.awaitText()
        assertTrue(next.isEmpty())
        step1.dateOfBirth = Triple(1990, 4, 17)
        step1.submitPersonalInfo("75001", "Ada", "Lovelace", "+1 201 555 0199", "05-17-1990")
        val request: RegisterLoyaltyRequest = next.awaitSingle()
        // The request keeps the phone number without the +1 and the spaces: +1 201 555 0199
        // becomes 2015550199.
        assertEquals("2015550199", request.securityData.phoneNumber)
        assertEquals(program, request.loyaltyProgramId)

        val step2 = koin<EnrollPDICardStep2ViewModel>().withArgs(EnrollPDICardStep2FragmentArgs(request).toBundle())
        val errors = step2.error.record()
        val registered = step2.onSuccessEvent.record()
        step2.submitSecurityData("ada@example.com", "Secret#1", "Secret#2", true)
        // Mismatched passwords are refused locally. The existing club.member address is refused
        // with an error event and no registration.
        step2.confirmPasswordInputError.awaitText()
        step2.submitSecurityData("club.member@example.com", "Secret#1", "Secret#1", true)
        waitUntil { errors.isNotEmpty() }
        assertTrue(registered.isEmpty())

        // A random eight-character part gives each run an address that no earlier run has
        // registered.
        val email = "ada." + UUID.randomUUID().toString().take(8) + "@example.com"
        step2.submitSecurityData(email, "Secret#1", "Secret#1", true)
        // The single success event is expected to carry false. Signing in with the new address
        // must then succeed.
        assertFalse(registered.awaitSingle())
        val signedIn = step2.onSignInSuccessEvent.record()
        step2.signIn(program, email, "Secret#1")
        waitUntil { signedIn.isNotEmpty() }

        val details = koin<PDICardDetailsViewModel>().withArgs()
        // A fresh details view model must load a card (not the empty state) whose balance starts
        // with 0.
        assertFalse(details.reload())
        waitUntil { details.loyaltyBalanceLiveData.value != null }
        assertTrue(details.loyaltyBalanceLiveData.value!!.startsWith("0"))
    }
}
