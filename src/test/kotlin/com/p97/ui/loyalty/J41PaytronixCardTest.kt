package com.p97.ui.loyalty

import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.PaytronixLoyaltyProfileResponse
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J41: the linked Paytronix card shows its balance and the holder, its barcode (the card number
 * the counter scans) comes with the account's profile, and the card can be removed.
 */
@RunWith(RobolectricTestRunner::class)
class J41PaytronixCardTest {

    @Before
    fun setUp() {
        startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J41 see the Paytronix card's balance and barcode, then remove the card`() {
        val login = koin<PaytronixLoginViewModel>().withArgs()
        login.submitEmail("pat.jones@example.com", "paytronix1")
        waitUntil { login.onSuccessLoginEvent.value != null }

        val list = koin<LoyaltyListViewModel>().withArgs()
        val shown = list.loyaltyCardsEvent.record()
        val empty = list.emptyStateEvent.record()
        list.loadLoyalty()
        val card: LoyaltyCard = shown.awaitSingle().single()
        assertEquals(false, empty.awaitSingle())

        val details = koin<PaytronixLoyaltyCardDetailsViewModel>().withArgs()
        val info = details.onCardInfoEvent.record()
        val profile = details.onProfileSuccessEvent.record()
        details.loadLoyaltyProfile(card)
        details.loadLoyaltyProfileInfo()
        val balance: PaytronixLoyaltyProfileResponse = info.awaitSingle()
        assertEquals(250L, balance.balance)
        assertEquals("Pat Jones", balance.userName)
        val account = profile.awaitSingle()
        assertEquals("7000000000000011", account.barCode)
        assertEquals("Pat", account.contactInfo!!.firstName)

        val errors = details.error.record()
        details.loadLoyaltyProfile(LoyaltyCard(loyaltyCardId = "7000999999999999"))
        waitUntil { errors.isNotEmpty() }

        val removed = details.onCardDeletedEvent.record()
        details.onRemoveCardClicked(card)
        waitUntil { removed.isNotEmpty() }
        val before = empty.size
        list.loadLoyalty()
        waitUntil { empty.size > before }
        assertEquals(true, empty.last())
    }
}
