/*
 * Checks WalletsRepository against the app's server through the Koin graph that startWalletsKoin
 * builds, with a new graph per test. Cards go in through startAddCardFlow or
 * startAddPrePaidCardFlow and are read back with walletsOf, which fetches the wallet list and
 * keeps one funding provider's cards; preference, deletion and renaming are then checked against
 * what the server returns. startWalletsKoin sends a new random bearer each time it runs, so each
 * test acts as a new user, and the tests rely on that user's wallet starting empty.
 */
package com.p97.wallets

import com.p97.common.data.Status
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The wallet data layer under the wallet and pay screens (J20-J22, J25): cards are encrypted with the
 * server's key, registered, listed with their funding, and the first one becomes the preferred way
 * to pay.
 */
@RunWith(RobolectricTestRunner::class)
class WalletsRepositoryTest {
    /**
     * Resolved again in every setUp from the graph that was just started, so each test holds the
     * instance tied to its own user.
     */
    private lateinit var repository: WalletsRepository

    @Before
    fun setUp() {
        // startWalletsKoin first stops whatever graph is running, including the one
        // Application.onCreate started, and then starts the wallets-only graph with a fresh
        // bearer.
        startWalletsKoin()
        repository = get(WalletsRepository::class.java)
    }

    @After
    fun tearDown() {
        // Ends this test's graph so its repository and cache are not carried into the next test.
        stopKoin()
    }

    /**
     * Fetches the list and keeps the cards of the group whose fundingProviderName matches. data!!
     * fails the test if the call failed, and first fails it if the server lists no such provider.
     */
    private fun walletsOf(provider: String) = runBlocking {
        repository.getWallets().data!!.wallets.first { it.fundingProviderName == provider }.wallets
    }

    @Test
    fun `cards added one after another are listed and the first stays preferred`() = runBlocking {
        // The wallet screen has loaded the (empty) list before the first card is added.
        repository.getWallets(true)
        // The number carries spaces and a dash; the SUCCESS check and the lastFour of "1111" show
        // that it is accepted as written.
        val first = repository.startAddCardFlow(CardData("4111 1111-1111 1111", "1229", "123", "12345"), "p97token")
        // The result's message is passed as the assertion text, so a refused card reports its
        // reason.
        assertEquals(first.message, Status.SUCCESS, first.status)
        // Reading the list between the two adds is what the wallet screen does after the first
        // card.
        assertEquals(1, walletsOf("p97token").size)
        val second = repository.startAddCardFlow(CardData("5500 0000 0000 0004", "0530", "456", "54321"), "p97token")
        assertEquals(Status.SUCCESS, second.status)

        val cards = walletsOf("p97token")
        // Cards are listed in the order they were added.
        assertEquals(listOf("1111", "0004"), cards.map { it.lastFour })
        assertEquals(listOf("Visa", "Mastercard"), cards.map { it.brandName })
        // The expiry "1229" is month then year, and it is formatted as "12/29".
        assertEquals("12/29", cards[0].getFormattedExpirationDate())
        // The first card becomes preferred without any call to set a preference, and the second
        // add leaves it preferred.
        val preferred = repository.getPreferredWallet().data!!
        assertTrue(preferred.isPreferenceSet)
        assertEquals(first.data!!.userPaymentSourceId, preferred.userPaymentSourceId)
    }

    @Test
    fun `Google Pay and Samsung Pay, which this device can't use, are offered no card`() {
        // The device can use neither of these wallets, so both groups are listed but hold no
        // cards; walletsOf would throw if either group were missing.
        assertTrue(walletsOf("google_pay").isEmpty())
        assertTrue(walletsOf("samsung_pay").isEmpty())
    }

    @Test
    fun `a card number the server can't use is refused and nothing is added`() = runBlocking {
        // "4111" is too short to be a card number. The refusal comes back as ERROR, with the
        // server's error key as its message.
        val result = repository.startAddCardFlow(CardData("4111", "1229", "123", "12345"), "p97token")
        assertEquals(Status.ERROR, result.status)
        assertEquals("invalid_card_number", result.message)
        assertTrue(walletsOf("p97token").isEmpty())
        // Even with no card, getPreferredWallet returns data; isPreferenceSet is false rather than
        // the data being null.
        assertFalse(repository.getPreferredWallet().data!!.isPreferenceSet)
    }

    @Test
    fun `deleting the preferred card clears the preference, deleting another keeps it`() = runBlocking {
        repository.getWallets(true)
        val first = repository.startAddCardFlow(CardData("4111111111111111", "1229", "123", "12345"), "p97token").data!!
        // The list is fetched between the adds, as the wallet screen refreshes after each card.
        walletsOf("p97token")
        val second = repository.startAddCardFlow(CardData("6011000000000004", "1229", "123", "12345"), "p97token").data!!

        // Deleting the second card, which is not preferred, leaves the first one preferred.
        assertEquals(Status.SUCCESS, repository.deleteCard(second.userPaymentSourceId!!).status)
        assertEquals(first.userPaymentSourceId, repository.getPreferredWallet().data!!.userPaymentSourceId)

        // Deleting the preferred card clears the preference rather than moving it to another card;
        // here no card remains.
        assertEquals(Status.SUCCESS, repository.deleteCard(first.userPaymentSourceId!!).status)
        assertFalse(repository.getPreferredWallet().data!!.isPreferenceSet)
        assertTrue(walletsOf("p97token").isEmpty())
    }

    @Test
    fun `a gift card is registered as prepaid and shows its balance`() = runBlocking {
        // The prepaid flow takes no provider name, an empty expiry and a null last field.
        val added = repository.startAddPrePaidCardFlow(CardData("6035 7100 0000 1234", "", "9999", null))
        assertEquals(added.message, Status.SUCCESS, added.status)
        // single fails if the gift card is missing from prepaid_closed_loop or is listed more than
        // once.
        val gift = walletsOf("prepaid_closed_loop").single()
        assertEquals("1234", gift.lastFour)

        val balance = repository.getPrePaidCardInfo(gift.userPaymentSourceId)
        // The balance is a Double, so it is compared within 0.001.
        assertEquals(25.0, balance.data!!.balanceAmount, 0.001)
        assertEquals("USD", balance.data!!.currency)
    }

    @Test
    fun `renaming a card keeps the nickname, and an empty name clears it`() = runBlocking {
        val id = repository.startAddCardFlow(CardData("4111111111111111", "1229", "123", "12345"), "p97token").data!!.userPaymentSourceId!!
        // The id is sent as its string form.
        assertEquals(Status.SUCCESS, repository.updateCardNameRequest(id.toString(), "Work car").status)
        assertEquals("Work car", walletsOf("p97token").single().nickName)

        // An empty name is sent as it is, and the list then reports nickName as null rather than
        // "".
        assertEquals(Status.SUCCESS, repository.updateCardNameRequest(id.toString(), "").status)
        assertNull(walletsOf("p97token").single().nickName)
    }
}
