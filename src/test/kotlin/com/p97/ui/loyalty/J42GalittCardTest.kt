package com.p97.ui.loyalty

import androidx.paging.PagingSource
import com.p97.loyalty.data.network.data.GalittTransactionsPagingSource
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.galitt.carddetails.GalittCardDetailsViewModel
import com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel
import com.p97.ui.loyalty.galitt.link.GalittLinkViewModel
import com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

    @Before
    fun setUp() {
        startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Loads the card screen; true when it shows the empty state (no Galitt card linked). */
    private fun GalittCardDetailsViewModel.reload(): Boolean {
        val loads = loading.record()
        loadCardData()
        waitUntil { true in loads && loads.last() == false }
        settle()
        return showEmptyStateEvent.value!!
    }

    @Test
    fun `J42 link a Galitt card, see its points and recent history, verify the senior holder, unlink it`() {
        val details = koin<GalittCardDetailsViewModel>().withArgs()
        assertTrue(details.reload())

        val link = koin<GalittLinkViewModel>().withArgs().loaded()
        val errors = link.error.record()
        val linked = link.onLinkSuccessEvent.record()
        link.submitData("", "Dupont", "", "0612")
        link.cardNumberInputError.awaitText()
        link.firstNameInputError.awaitText()
        link.mobilePhoneInputError.awaitText()
        link.submitData("500000000011", "Dupont", "Marie", "+33 6 98 76 54 32")
        waitUntil { errors.isNotEmpty() }
        link.submitData("500000000011", " Dupont ", "Marie", "+33 6 12 34 56 78")
        waitUntil { linked.isNotEmpty() }

        val balances = details.loyaltyBalanceLiveData.record()
        assertEquals(false, details.reload())
        waitUntil { balances.isNotEmpty() }
        assertEquals("420", balances.last())
        assertEquals("500000000011", details.loyaltyCard.value!!.secondaryDisplayText)

        // The screen's twelve days of history: points earned or spent, newest first.
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        val source = GalittTransactionsPagingSource(program, "500000000011", now.minusDays(12).toString(), now.plusMinutes(1).toString(), 30, koin())
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 30, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("G10", "G11", "G12", "G13"), page.data.map { it.externalTransactionId })

        val senior = koin<GalittSeniorVerificationViewModel>().withArgs().loaded()
        val verified = senior.onVerificationSuccessEvent.record()
        val refused = senior.onVerificationFailedEvent.record()
        val seniorErrors = senior.error.record()
        senior.submitData("500000000011", "", "Marie")
        senior.lastNameInputError.awaitText()
        senior.submitData("500000000029", "Martin", "Luc")
        waitUntil { refused.isNotEmpty() }
        senior.submitData("500000000011", "Martin", "Marie")
        waitUntil { seniorErrors.isNotEmpty() }
        senior.submitData("500000000011", "Dupont", "Marie")
        waitUntil { verified.isNotEmpty() }

        val unlinked = details.loyaltyCardDeletedEvent.record()
        details.unlinkLoyaltyCard()
        waitUntil { unlinked.isNotEmpty() }
        assertTrue(details.reload())
    }

    @Test
    fun `J42 enroll a new Galitt card once the terms are accepted`() {
        val enroll = koin<GalittEnrollViewModel>().withArgs().loaded()
        val terms = enroll.onNeedAcceptTerms.record()
        val enrolled = enroll.onEnrollSuccessEvent.record()
        val language = enroll.languages.keys.last()
        enroll.setDateOfBirth(1952, 3, 9)
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@", "", "", "", "", language,
            isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = true)
        enroll.emailInputError.awaitText()
        enroll.addressInputError.awaitText()
        enroll.zipcodeInputError.awaitText()
        enroll.cityInputError.awaitText()
        assertTrue(enrolled.isEmpty())
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@example.com", "2 rue du Port", "", "98800", "Nouméa",
            language, isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = false)
        waitUntil { terms.isNotEmpty() }
        enroll.submitData("Mme", "Girard", "Anne", "", "+33 6 11 22 33 44", "anne@example.com", "2 rue du Port", "", "98800", "Nouméa",
            language, isPhysicalCard = false, newsLetter = true, specialOffers = false, acceptTerms = true)
        waitUntil { enrolled.isNotEmpty() }

        val details = koin<GalittCardDetailsViewModel>().withArgs()
        val balances = details.loyaltyBalanceLiveData.record()
        assertEquals(false, details.reload())
        waitUntil { balances.isNotEmpty() }
        assertEquals("0", balances.last())
        val number = details.loyaltyCard.value!!.secondaryDisplayText!!

        // The new card's holder was born in 1952, so the senior check passes.
        val senior = koin<GalittSeniorVerificationViewModel>().withArgs().loaded()
        val verified = senior.onVerificationSuccessEvent.record()
        senior.submitData(number, "Girard", "Anne")
        waitUntil { verified.isNotEmpty() }
    }
}
