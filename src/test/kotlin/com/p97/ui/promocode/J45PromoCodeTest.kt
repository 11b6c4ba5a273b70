/*
 * Checks promo-code redemption in two ways. One way goes through the app's screens, tapping from
 * the More tab to the redeem form and reading its field error and alert dialogs. The other uses
 * RedeemPromoCodeViewModel instances taken from Koin, recording their events into lists. Each test
 * sets up the server state it needs, a signed-in driver and a rewards card, before using the
 * screen or view model. tearDown stops Koin after every test so the next one can start it again.
 */
package com.p97.ui.promocode

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.mfp.R
import android.os.Looper
import android.view.View
import com.p97.pay.post
import com.p97.pay.signedInDriver
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.startApp
import com.p97.testing.tab
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.p97.pay.koin
import com.p97.pay.record
import com.p97.pay.startPayKoin
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBinding
import com.p97.ui.promocode.di.uiPromoCodeModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * J45: a member opens the promo codes from More and adds a code to their rewards card: an empty
 * code and an unknown one are refused, a valid one is redeemed once.
 */
@RunWith(RobolectricTestRunner::class)
class J45PromoCodeTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Waits until the newest dialog is an AlertDialog that is showing, then advances the main
     * looper 300 ms of simulated time so work posted as it appears has run before the caller reads
     * its message or taps a button.
     */
    private fun latestDialog(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the text of the platform message view inside a shown dialog.
     */
    private fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun `J45 a code is redeemed after an empty and an unknown one`() {
        val user = signedInDriver()
        // Gives the driver a rewards card; without one, submitting a code reports the no-card
        // error instead, as the last test shows.
        post(user, "v5/loyalty/card", """{"loyaltyCardId":"410000000001"}""")
        val app = launchApp()
        app.tab(R.id.moreFragment)
        // the More rows show under its app bar
        waitUntil { (app.findViewById<View>(R.id.nestedScrollView)?.height ?: 0) > 0 }
        app.click(app.getString(R.string.app_more_promo_code))
        app.screen<PromoCodeFragment>()
        assertTrue(app.window.decorView.textView(app.getString(R.string.pzv5_promo_code_title)) != null)
        app.click(app.getString(R.string.pzv5_add_promo_code))
        val binding = app.screen<RedeemPromoCodeFragment>().viewBinding as FragmentRedeemPromoCodeBinding

        binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.pzv5_common_field_is_empty), binding.inputLayoutCode.error.toString())

        binding.inputCode.setText("NOSUCHCODE")
        shadowOf(Looper.getMainLooper()).idle()
        // Typing clears the empty-field error; an empty error string counts the same as none here.
        assertEquals(null, binding.inputLayoutCode.error?.toString()?.ifEmpty { null })
        binding.btnNext.performClick()
        val refused = latestDialog()
        assertEquals("This promo code is not valid.", refused.message())
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the refusal empties the field, so the next code is typed from scratch.
        assertEquals("", binding.inputCode.text.toString())

        binding.inputCode.setText("fuelclub10")
        binding.btnNext.performClick()
        // Until the reply arrives the newest dialog is still the dismissed refusal, so this waits
        // for a different one before latestDialog reads it.
        waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing && ShadowDialog.getLatestDialog() != refused }
        val added = latestDialog()
        assertEquals(app.getString(R.string.pzv5_promo_code_added_msg), added.message())
        added.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Tapping OK on the success dialog must take the app off the redeem form.
        waitUntil { app.nav.currentDestination?.id != R.id.redeemPromoCodeFragment }
    }

    @Test
    fun `a code is redeemed once, and one of another program leaves the promo codes`() {
        // Starts Koin with the pay modules and the promo-code UI module and no activity, then
        // posts the rewards card straight through the repository.
        startPayKoin(uiPromoCodeModule())
        runBlocking { koin<LoyaltyRepository>().postLoyaltyCard(LoyaltyCardData("410000000001", "fuelclub")) }
        val first = koin<RedeemPromoCodeViewModel>()
        // record collects each value the event emits into a list, which the waits below poll.
        val redeemed = first.redeemSuccessEvent.record()
        first.submitCode("WELCOME5")
        waitUntil { redeemed.isNotEmpty() }

        val again = koin<RedeemPromoCodeViewModel>()
        val errors = again.showErrorMessage.record()
        // Submitting the same code again from another view model yields the already-redeemed key
        // as its only error.
        again.submitCode("WELCOME5")
        waitUntil { errors.isNotEmpty() }
        assertEquals("promo_code_already_redeemed", errors.single())

        val other = koin<RedeemPromoCodeViewModel>()
        val qualification = other.promotionQualificationsErrorEvent.record()
        val generic = other.showErrorMessage.record()
        // A code of another program is reported only through the qualification event, so the
        // generic error list stays empty.
        other.submitCode("IRVING2X")
        waitUntil { qualification.isNotEmpty() }
        assertEquals("promotion_qualifications_error", qualification.single())
        assertTrue(generic.isEmpty())
    }

    @Test
    fun `a refused code's message does not come back when the phone is turned`() {
        val user = signedInDriver()
        post(user, "v5/loyalty/card", """{"loyaltyCardId":"410000000001"}""")
        val controller = startApp()
        val app = controller.get()
        app.tab(R.id.moreFragment)
        waitUntil { (app.findViewById<View>(R.id.nestedScrollView)?.height ?: 0) > 0 }
        app.click(app.getString(R.string.app_more_promo_code))
        app.click(app.getString(R.string.pzv5_add_promo_code))
        val binding = app.screen<RedeemPromoCodeFragment>().viewBinding as FragmentRedeemPromoCodeBinding
        binding.inputCode.setText("NOSUCHCODE")
        binding.btnNext.performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        binding.inputCode.setText("fuelclub10")
        // Switching to landscape and calling configurationChange recreates the activity, so the
        // form's binding is looked up again on the new activity.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        val turned = controller.get().screen<RedeemPromoCodeFragment>().viewBinding as FragmentRedeemPromoCodeBinding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After the turn the refused code's dialog must not be shown again, and the typed text
        // must survive.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals("fuelclub10", turned.inputCode.text.toString())
    }

    @Test
    fun `a member without a rewards card is told so`() {
        // No rewards card is posted here, so submitting reports the no-card string; startPayKoin
        // returns the application used to read it.
        val app = startPayKoin(uiPromoCodeModule())
        val model = koin<RedeemPromoCodeViewModel>()
        val errors = model.showErrorMessage.record()
        model.submitCode("WELCOME5")
        waitUntil { errors.isNotEmpty() }
        assertEquals(app.getString(R.string.v4_loyalty_no_card_added), errors.single())
    }
}
