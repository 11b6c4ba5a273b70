package com.p97.ui.loyalty

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.CardUtils
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel
import com.p97.ui.loyalty.addloyaltycardtype.postLoyaltyCard
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsFragmentArgs
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J34: the rewards cards list; a card is added by its number (the number decides its program) and
 * removed from its details.
 */
@RunWith(RobolectricTestRunner::class)
class J34RewardsCardsTest {

    @Before
    fun setUp() {
        startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    /** The tenant's programs but FIS, as the generic add screen gets them. */
    private fun genericPrograms(): List<LoyaltyCardType> =
        runBlocking { vm<LoyaltyRepository>().getLoyaltyPrograms() }.data!!.filter { it.providerId != "FIS" }

    private fun cards(list: LoyaltyCardsViewModel, seen: List<List<com.p97.loyalty.data.network.response.LoyaltyCard>>): List<String?> {
        val before = seen.size
        list.refreshWallets()
        waitUntil { seen.size > before }
        return seen.last().map { it.loyaltyCardId }
    }

    @Test
    fun `J34 add two cards by number after a refused one, then remove one`() {
        val list = vm<LoyaltyCardsViewModel>().withArgs()
        val wallets = list.wallets.record()
        assertEquals(emptyList<String>(), cards(list, wallets))

        // The stand-in's tenant also has a FIS program (Fuel Rewards), whose sign-in replaces the
        // generic add screen (part wallets tests it); the generic screen gets the other programs.
        val fis = list.onAddFis.record()
        val types = list.onAddLoyalty.record()
        list.loadLoyaltyCardTypes()
        waitUntil { fis.isNotEmpty() }
        assertTrue(types.isEmpty())
        assertEquals(listOf("Irving Rewards", "Paytronix Rewards", "Fuel Club"), genericPrograms().map { it.displayName })

        val add = vm<AddLoyaltyCardViewModel>().withArgs()
        val added = add.loyaltyCard.record()
        val errors = add.error.record()
        add.postLoyaltyCard("555")
        waitUntil { errors.isNotEmpty() }
        assertTrue(added.isEmpty())

        add.postLoyaltyCard("410012345678")
        waitUntil { added.size == 1 }
        add.postLoyaltyCard("4199000011112222")
        waitUntil { added.size == 2 }
        assertEquals("Fuel Club", added.first().loyaltyProgramName)
        assertEquals(listOf("410012345678", "4199000011112222"), cards(list, wallets))

        val details = vm<RewardCardDetailsViewModel>().withArgs(RewardCardDetailsFragmentArgs(added.first()).toBundle())
        val deleted = details.loyaltyCardDeletedEvent.record()
        details.deleteLoyaltyCard()
        waitUntil { deleted.isNotEmpty() }
        assertEquals(listOf("4199000011112222"), cards(list, wallets))
    }

    @Test
    fun `a number is fully filled only at the length of the pattern it matches`() {
        val programs = genericPrograms().toTypedArray()

        val partial = CardUtils.checkLoyaltyCardNumber("41001234", programs)
        assertTrue(partial.cardDefined)
        assertFalse(partial.filledFully)
        assertEquals("Fuel Club", partial.card.displayName)

        assertTrue(CardUtils.checkLoyaltyCardNumber("419900001111222", programs).let { it.cardDefined && !it.filledFully })
        assertTrue(CardUtils.checkLoyaltyCardNumber("4199000011112222", programs).filledFully)
        assertFalse(CardUtils.checkLoyaltyCardNumber("9999", programs).cardDefined)
    }
}
