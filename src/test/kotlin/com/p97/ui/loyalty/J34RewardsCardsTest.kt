/*
 * Tests the loyalty library's rewards card list inside the member app: adding cards by number,
 * rejecting a short number and removing a card from its details. The list is opened directly on
 * the main nav controller. The generic add screen is reached by navigating with a program list the
 * test builds itself, with FIS programs left out. After each add the card's details view model
 * shows the stored number, and the back stack is then popped to the list. A second test calls
 * CardUtils directly to show how a number's length against its matched pattern decides
 * filledFully.
 */
package com.p97.ui.loyalty

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardType
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.utils.CardUtils
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.confirm
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardFragment
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsFragment
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsFragmentDirections
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsFragment
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J34, the library's copy: the rewards cards list; a card is added by its number (the number
 * decides its program) and removed from its details.
 */
@RunWith(RobolectricTestRunner::class)
class J34RewardsCardsTest {

    @After
    fun tearDown() {
        // Stopping Koin after each test lets the next test start its own container.
        stopKoin()
    }

    /**
     * Resolves any type from the global Koin container, not only view models; genericPrograms uses
     * it for the repository.
     */
    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    /** The tenant's programs but FIS, as the generic add screen gets them. */
    private fun genericPrograms(): List<LoyaltyCardType> =
        runBlocking { vm<LoyaltyRepository>().getLoyaltyPrograms() }.data!!.filter { it.providerId != "FIS" }

    @Test
    fun `J34 add two cards by number after a refused one, then remove one`() {
        val app = memberApp()
        // Nothing in the app opens the library's cards list: nav_loyalty, whose start it is, on the main nav controller.
        app.openLoyalty(R.id.loyaltyCardsFragment)
        val cards = { app.screen<LoyaltyCardsFragment>().requireView().findViewById<RecyclerView>(R.id.rvContent) }
        waitUntil { cards().adapter?.itemCount == 0 }

        // The stand-in's tenant also has a FIS program (Fuel Rewards), whose sign-in replaces the
        // generic add screen (part wallets tests it); the generic screen gets the other programs.
        app.click("Add card")
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }
        // The tap only has to reach the FIS check screen; popping it returns to the list for the
        // generic adds.
        app.nav.popBackStack()
        assertEquals(listOf("Irving Rewards", "Paytronix Rewards", "Fuel Club"), genericPrograms().map { it.displayName })
        for (number in listOf("410012345678", "4199000011112222")) {
            // The program list is fetched again for each card and passed as the navigation
            // argument, so each add screen starts from the same programs.
            app.nav.navigate(LoyaltyCardsFragmentDirections.actionLoyaltyCardsFragmentToAddLoyaltyCardFragment(genericPrograms().toTypedArray()))
            val add = app.screen<AddLoyaltyCardFragment>().requireView()
            // A three-digit number must leave the add button disabled before the full number is
            // typed.
            add.findViewById<EditText>(R.id.et_card_number).setText("555")
            assertFalse(add.findViewById<View>(R.id.add_payment_button).isEnabled)
            add.findViewById<EditText>(R.id.et_card_number).setText(number)
            app.click("Add card")
            assertEquals(number, app.screen<RewardCardDetailsFragment>().viewModelOf<RewardCardDetailsViewModel>().loyaltyCard.loyaltyCardId)
            // Pops back to the list while keeping the list itself, since inclusive is false.
            app.nav.popBackStack(R.id.loyaltyCardsFragment, false)
        }
        waitUntil { cards().adapter?.itemCount == 2 }
        // The first listed card belongs to Fuel Club, the program the second test shows a 41001234
        // prefix matching. The next lines confirm that this row holds 410012345678.
        assertEquals("Fuel Club", app.screen<LoyaltyCardsFragment>().viewModelOf<LoyaltyCardsViewModel>().wallets.value!!.first().loyaltyProgramName)

        waitUntil { cards().findViewHolderForAdapterPosition(0) != null }
        cards().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = app.screen<RewardCardDetailsFragment>()
        assertEquals("410012345678", details.viewModelOf<RewardCardDetailsViewModel>().loyaltyCard.loyaltyCardId)
        // The delete item is triggered on the toolbar menu directly, and the prompt that follows
        // is then confirmed.
        details.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.menu_delete, 0)
        confirm()
        app.screen<LoyaltyCardsFragment>()
        waitUntil { cards().adapter?.itemCount == 1 }
        assertEquals("4199000011112222", app.screen<LoyaltyCardsFragment>().viewModelOf<LoyaltyCardsViewModel>().wallets.value!!.single().loyaltyCardId)
    }

    @Test
    fun `a number is fully filled only at the length of the pattern it matches`() {
        // Only Koin is started here, with no activity, because CardUtils needs just the program
        // list from the repository.
        startLoyaltyKoin()
        val programs = genericPrograms().toTypedArray()

        // Eight digits already match Fuel Club's pattern, so the card is defined but not filled
        // until the pattern's full length.
        val partial = CardUtils.checkLoyaltyCardNumber("41001234", programs)
        assertTrue(partial.cardDefined)
        assertFalse(partial.filledFully)
        assertEquals("Fuel Club", partial.card.displayName)

        // Fifteen digits, one short of 4199000011112222, give a defined card that is not full. The
        // sixteen-digit number is full.
        assertTrue(CardUtils.checkLoyaltyCardNumber("419900001111222", programs).let { it.cardDefined && !it.filledFully })
        assertTrue(CardUtils.checkLoyaltyCardNumber("4199000011112222", programs).filledFully)
        assertFalse(CardUtils.checkLoyaltyCardNumber("9999", programs).cardDefined)
    }
}
