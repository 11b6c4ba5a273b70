/*
 * Exercises the rewards tab of a signed-in member. The first test shows that the tab's add button
 * leads to the FIS account check. It then adds two cards through the generic add screen, opened
 * with the non-FIS programs, and on the way checks that a number fitting no program keeps submit
 * disabled. At the end the list must hold both cards, and its first row must open the card added
 * first. The second test binds a single row holder to three cards in turn, to check that the
 * subtitle is rebound each time.
 */
package com.p97.mfp.ui.loyaltylist

import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.textView
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J34, the app's rewards tab: it lists the user's rewards cards, and a card is added by its number
 * on the add screen (a number that fits no program can't be sent), which then shows the new card.
 */
@RunWith(RobolectricTestRunner::class)
class J34RewardsTabTest {
    @Test
    fun `two cards added by number show on the rewards tab`() {
        val app = memberApp()
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.rewardsCardsFragment
        // A height above zero means the empty state has been laid out and is visible, not just
        // present in the tree.
        waitUntil { (app.window.decorView.textView("Add a rewards card")?.height ?: 0) > 0 } // the empty state shows under the list
        app.click("Add a rewards card")
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }
        // Pops back to home while keeping it, so that each navigate below starts from the same
        // back stack.
        app.nav.popBackStack(R.id.homeFragment, false)

        // The stand-in's tenant has a FIS program, whose sign-in the tab opens; the generic add
        // screen gets the other programs, as the tab hands them on without one.
        val programs = runBlocking { get<LoyaltyRepository>(LoyaltyRepository::class.java).getLoyaltyPrograms() }.data!!
        for (number in listOf("410012345678", "4199000011112222")) {
            // The programs are filtered again on each pass. The result is the same both times.
            app.nav.navigate(NavigationDirections.actionGlobalToAddRewardsCardFragment(programs.filter { it.providerId != "FIS" }.toTypedArray()))
            waitUntil { app.nav.currentDestination?.id == R.id.addRewardsCardFragment }
            waitUntil { app.findViewById<EditText>(R.id.et_card_number)?.isShown == true }
            val field = app.findViewById<EditText>(R.id.et_card_number)
            field.setText("555")
            // With "555" in the field, the add button must be disabled. The real number is set
            // only after this check.
            assertFalse(app.findViewById<android.view.View>(R.id.add_payment_button).isEnabled)
            field.setText(number)
            app.click("Add a rewards card")
            // A card that is added successfully opens its own details screen.
            waitUntil { app.nav.currentDestination?.id == R.id.rewardsCardDetailsFragment }
            app.nav.popBackStack(R.id.homeFragment, false)
        }
        waitUntil { app.findViewById<RecyclerView>(R.id.rvContent)?.adapter?.itemCount == 2 }
        val list = app.findViewById<RecyclerView>(R.id.rvContent)
        // Position 0 is expected to hold the first number added, as the assertion below shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.rewardsCardDetailsFragment }
        assertEquals("410012345678", app.nav.currentBackStackEntry!!.arguments!!.getParcelable<com.p97.loyalty.data.network.response.LoyaltyCard>("loyaltyCard")!!.loyaltyCardId)
    }

    @Test
    fun `J34 a reused row shows its own card's last four digits, of a short number too, or none`() {
        val app = launchApp()
        val adapter = LoyaltyCardAdapter(listOf(
            LoyaltyCard("a", "Card A", "4199000011112222"),
            LoyaltyCard("b", "Card B", null),
            LoyaltyCard("c", "Card C", "12")
        ))
        // The holder gets a real RecyclerView with a layout manager as its parent, and it is
        // reused for every bind, the way a recycled row would be.
        val row = adapter.onCreateViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0)
        // Binds the shared holder to the given position, then reads the subtitle it now shows.
        fun subtitle(position: Int) = row.also { adapter.onBindViewHolder(it, position) }.binding.textviewSubtitle.text.toString()
        assertTrue(subtitle(0).endsWith("2222"))
        // A null number must clear the "2222" left over from the bind of position 0.
        assertEquals("", subtitle(1))
        // A number shorter than four digits is still shown, in full.
        assertTrue(subtitle(2).endsWith("12"))
    }
}
