/*
 * Two Robolectric tests of a card's lifecycle, driven mostly through view models. The first moves
 * through the screens on the main nav controller: the link form, the card screen with points and
 * history, the delete, and the senior check. The second resolves the enroll, details and senior
 * view models directly from Koin and hands them arguments with withArgs. Outcomes are observed by
 * recording a LiveData with record() before the action that fires it and then waiting until the
 * recording fills. reload() ties loadCardData to the loading flag, so the empty-state event is
 * read only after a full load cycle.
 */
package com.p97.ui.loyalty

import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.R
import com.p97.testing.assertRowsApart
import com.p97.testing.click
import com.p97.testing.confirm
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsFragment
import com.p97.ui.loyalty.galitt.link.GalittLinkFragment
import com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationFragment
import com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel
import com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel
import com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J42: a Galitt tenant's card: linked with the holder's names and mobile, or enrolled; its points
 * balance and recent history; the senior check of its holder; unlinking it.
 */
@RunWith(RobolectricTestRunner::class)
class J42GalittCardTest {
    private val program = "YOUR_CLIENT_ID"

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Loads the card screen; true when it shows the empty state (no Galitt card linked). */
    private fun GalittCardDetailsViewModel.reload(): Boolean {
        // Recording starts before loadCardData so the true-then-false loading pair can't be
        // missed. Requiring a true first keeps an initial false from ending the wait at once.
        val loads = loading.record()
        loadCardData()
        waitUntil { true in loads && loads.last() == false }
        // Values posted at the end of loading reach observers only once the main looper is idled,
        // so that happens before the event is read.
        settle()
        // The !! fails the test if the load never posted an empty-state value.
        return showEmptyStateEvent.value!!
    }

    @Test
    fun `J42 link a Galitt card, see its points and history, unlink it, verify the senior holder`() {
        val app = memberApp()
        app.openLoyalty(R.id.galittCardDetailsFragment) // a Galitt tenant's card screen, which nothing in this app opens
        var details = app.screen<GalittCardDetailsFragment>().viewModel
        // The screen starts in its empty state because no card is linked yet.
        waitUntil { details.showEmptyStateEvent.value == true }
        app.click("I have a card")

        val link = app.screen<GalittLinkFragment>().viewModel
        // Recorded before any submission, so a general error from any later submit is kept.
        val errors = link.error.record()
        // An empty card number, an empty first name and this mobile each get a field error, and
        // the three waits below need all three messages.
        link.submitData("", "Dupont", "", "0612")
        link.cardNumberInputError.awaitText()
        link.firstNameInputError.awaitText()
        link.mobilePhoneInputError.awaitText()
        // This differs from the accepted submit below only in the mobile and the last name's
        // spaces, and it ends in a general error rather than a field error.
        link.submitData("500000000011", "Dupont", "Marie", "+33 6 98 76 54 32")
        waitUntil { errors.isNotEmpty() }
        // Spaces around the last name are accepted, and a successful link returns to the card
        // screen.
        link.submitData("500000000011", " Dupont ", "Marie", "+33 6 12 34 56 78")

        // Back on the card screen: its points, and its twelve days of history, newest first.
        val shown = app.screen<GalittCardDetailsFragment>()
        // Re-read from the fragment now shown, so the waits below watch the screen the link
        // returned to.
        details = shown.viewModel
        waitUntil { details.showEmptyStateEvent.value == false && details.loyaltyBalanceLiveData.value == "420" }
        // The linked card's number is shown as its secondaryDisplayText.
        assertEquals("500000000011", details.loyaltyCard.value!!.secondaryDisplayText)
        val history = shown.requireView().findViewById<RecyclerView>(R.id.rv_history)
        waitUntil { history.adapter?.itemCount == 4 }
        // the History tab shows the rows, the newest on top
        app.click("History")
        waitUntil { history.getChildAt(0)?.textView("Northfuel #10") != null }
        assertRowsApart(history) // one under another, each with its texts apart
        assertFalse(shown.viewBinding.emptyTitle.isShown) // and no empty state over them
        app.click("Card")

        // The delete is fired through the toolbar menu item. confirm() accepts the dialog it
        // raises, and the screen goes back to its empty state.
        shown.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menu_delete, 0)
        confirm()
        waitUntil { details.showEmptyStateEvent.value == true }

        // Nothing in the app opens the senior check: its destination, beside the card screen.
        app.nav.navigate(R.id.galittSeniorVerificationFragment)
        val senior = app.screen<GalittSeniorVerificationFragment>().viewModel
        // All three outcomes are recorded before the first submit, since each submit below ends in
        // a different one.
        val refused = senior.onVerificationFailedEvent.record()
        val verified = senior.onVerificationSuccessEvent.record()
        val seniorErrors = senior.error.record()
        // An empty last name gives only a field error.
        senior.submitData("500000000011", "", "Marie")
        senior.lastNameInputError.awaitText()
        // A card and holder that don't match end in onVerificationFailedEvent.
        senior.submitData("500000000029", "Martin", "Luc")
        waitUntil { refused.isNotEmpty() }
        // The right card with a wrong last name ends in a general error instead of a refusal.
        senior.submitData("500000000011", "Martin", "Marie")
        waitUntil { seniorErrors.isNotEmpty() }
        // The holder who linked the card passes.
        senior.submitData("500000000011", "Dupont", "Marie")
        waitUntil { verified.isNotEmpty() }
        app.click("Continue")
        waitUntil { app.nav.currentDestination?.id == R.id.loyaltyCardsFragment }
    }

    @Test
    fun `J42 enroll a new Galitt card once the terms are accepted`() {
        // No app screen is launched, so Koin gets the loyalty modules from startLoyaltyKoin.
        startLoyaltyKoin()
        val enroll = koin<GalittEnrollViewModel>().withArgs().loaded()
        val terms = enroll.onNeedAcceptTerms.record()
        val enrolled = enroll.onEnrollSuccessEvent.record()
        val language = enroll.languages.keys.last()
        // The 1952 birth date is what lets the senior check at the end pass.
        enroll.setDateOfBirth(1952, 3, 9)
        // An incomplete e-mail and an empty address, zip and city each give a field error, and
        // nothing is enrolled even though the terms are accepted.
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@", "", "", "", "", language,
            isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = true)
        enroll.emailInputError.awaitText()
        enroll.addressInputError.awaitText()
        enroll.zipcodeInputError.awaitText()
        enroll.cityInputError.awaitText()
        assertTrue(enrolled.isEmpty())
        // Valid fields with acceptTerms false raise onNeedAcceptTerms instead of enrolling.
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@example.com", "2 rue du Port", "", "98800", "Nouméa",
            language, isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = false)
        waitUntil { terms.isNotEmpty() }
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@example.com", "2 rue du Port", "", "98800", "Nouméa",
            language, isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = true)
        waitUntil { enrolled.isNotEmpty() }

        val details = koin<GalittCardDetailsViewModel>().withArgs()
        val balances = details.loyaltyBalanceLiveData.record()
        // false means the new card is found, not the empty state.
        assertEquals(false, details.reload())
        waitUntil { balances.isNotEmpty() }
        assertEquals("0", balances.last())
        // The new card's number feeds the senior check below.
        val number = details.loyaltyCard.value!!.secondaryDisplayText!!

        // The new card's holder was born in 1952, so the senior check passes.
        val senior = koin<GalittSeniorVerificationViewModel>().withArgs().loaded()
        val verified = senior.onVerificationSuccessEvent.record()
        senior.submitData(number, "Girard", "Anne")
        waitUntil { verified.isNotEmpty() }
    }
}
