/*
 * Drives the member app through Robolectric. The test links a card account through the login view
 * model taken from Koin, opens the loyalty list, the card details and the barcode screens by taps
 * on the main nav controller, and then unlinks the card. Each screen loads after it opens, so
 * every check first waits with waitUntil for its data and only then asserts.
 */
package com.p97.ui.loyalty

import com.p97.loyalty.data.network.response.LoyaltyCard
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.confirm
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment
import com.p97.ui.loyalty.paytronix.loyaltycarddetails.barcode.LoyaltyBarcodeFragment
import com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J41: the linked Paytronix card, opened from the rewards list, shows its balance and the holder,
 * its barcode (the card number the counter scans), and the card can be removed.
 */
@RunWith(RobolectricTestRunner::class)
class J41PaytronixCardTest {

    @After
    fun tearDown() {
        // Koin's global context outlives each test's app, so it is emptied here before the next
        // test starts.
        stopKoin()
    }

    @Test
    fun `J41 see the Paytronix card's balance and barcode, then remove the card`() {
        val app = memberApp()
        // Linking happens before the loyalty screens open, so the list's first load already finds
        // the one card.
        val login = koin<PaytronixLoginViewModel>() // J40 links the account
        login.submitEmail("pat.jones@example.com", "paytronix1")
        waitUntil { login.onSuccessLoginEvent.value != null }

        app.openLoyalty(R.id.nav_paytronix)
        // A lambda, so each check re-reads the RecyclerView of whichever LoyaltyListFragment is
        // shown at that moment, including after the unlink returns to the list.
        val list = { app.screen<LoyaltyListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerview) }
        waitUntil { list().adapter?.itemCount == 1 }
        app.click("Add card") // one card at most: the list says so and stays
        waitUntil { ShadowToast.getTextOfLatestToast() == "You already have a rewards card" }
        assertEquals(R.id.loyaltyListFragment, app.nav.currentDestination?.id)

        // findViewHolderForAdapterPosition gives null until row 0 is laid out, and the !! makes
        // the test fail right here in that case.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = app.screen<LoyaltyCardDetailsFragment>().requireView()
        // The holder's name marks the end of the details load, so the balance is read only after
        // it.
        waitUntil { details.findViewById<TextView>(R.id.textview_name).text == "Pat Jones" }
        assertEquals("250 points", details.findViewById<TextView>(R.id.textview_balance).text.toString())

        app.click("Show barcode")
        val barcode = app.screen<LoyaltyBarcodeFragment>().requireView()
        // The screen shows a masked prefix followed by the last four digits, 0011 of the card
        // number checked below.
        waitUntil { barcode.findViewById<TextView>(R.id.textview_card_number).text.toString() == "\u2022\u2022\u2022\u20220011" }
        // The full number is not on screen, so it is read from the LoyaltyCard parcelable passed
        // as the barcode screen's "loyaltyCard" argument.
        assertEquals("7000000000000011", app.nav.currentBackStackEntry!!.arguments!!.getParcelable<LoyaltyCard>("loyaltyCard")!!.barCode)
        val image = barcode.findViewById<ImageView>(R.id.iv_bar_code)
        // The drawable stays null until the barcode is rendered, and a null drawable counts as
        // height 0.
        waitUntil { (image.drawable?.intrinsicHeight ?: 0) >= 40 } // drawn a barcode's height, which a scanner reads
        // This returns to the details screen, where the unlink button is.
        app.nav.popBackStack()

        app.click("Unlink account")
        confirm()
        app.screen<LoyaltyListFragment>()
        waitUntil { list().adapter?.itemCount == 0 }
    }
}
