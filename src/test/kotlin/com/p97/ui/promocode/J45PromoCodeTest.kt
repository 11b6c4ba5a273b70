package com.p97.ui.promocode

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.mfp.R
import com.p97.pay.PayHost
import com.p97.pay.koin
import com.p97.pay.record
import com.p97.pay.startPayKoin
import com.p97.testing.waitUntil
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBinding
import com.p97.ui.promocode.di.uiPromoCodeModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J45: a member opens the promo codes, adds a code to their rewards card: an empty code and an
 * unknown one are refused, a valid one is redeemed once.
 */
@RunWith(RobolectricTestRunner::class)
class J45PromoCodeTest {

    @Before
    fun setUp() {
        startPayKoin(uiPromoCodeModule())
        runBlocking { koin<LoyaltyRepository>().postLoyaltyCard(LoyaltyCardData("410000000001", "fuelclub")) }
    }

    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    private fun latestDialog(host: PayHost): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        host.settle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun `J45 a code is redeemed after an empty and an unknown one`() {
        val host = PayHost(R.id.promoCodeFragment)
        host.fragment.requireView().findViewById<android.view.View>(R.id.ll_add_promo_code).performClick()
        host.settle()
        assertEquals(R.id.redeemPromoCodeFragment, host.nav.currentDestination?.id)
        val binding = (host.fragment as RedeemPromoCodeFragment).viewBinding as FragmentRedeemPromoCodeBinding

        binding.btnNext.performClick()
        host.settle()
        assertEquals(host.activity.getString(R.string.pzv5_common_field_is_empty), binding.inputLayoutCode.error.toString())

        binding.inputCode.setText("NOSUCHCODE")
        host.settle()
        assertEquals(null, binding.inputLayoutCode.error?.toString()?.ifEmpty { null })
        binding.btnNext.performClick()
        val refused = latestDialog(host)
        assertEquals("invalid_promo_code", refused.message())
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        assertEquals("", binding.inputCode.text.toString())

        binding.inputCode.setText("fuelclub10")
        binding.btnNext.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing && ShadowDialog.getLatestDialog() != refused }
        val added = latestDialog(host)
        assertEquals(host.activity.getString(R.string.pzv5_promo_code_added_msg), added.message())
        added.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.settle()
        assertTrue(host.nav.currentDestination?.id != R.id.redeemPromoCodeFragment)
    }

    @Test
    fun `a code is redeemed once, and one of another program leaves the promo codes`() {
        val first = koin<RedeemPromoCodeViewModel>()
        val redeemed = first.redeemSuccessEvent.record()
        first.submitCode("WELCOME5")
        waitUntil { redeemed.isNotEmpty() }

        val again = koin<RedeemPromoCodeViewModel>()
        val errors = again.showErrorMessage.record()
        again.submitCode("WELCOME5")
        waitUntil { errors.isNotEmpty() }
        assertEquals("promo_code_already_redeemed", errors.single())

        val other = koin<RedeemPromoCodeViewModel>()
        val qualification = other.promotionQualificationsErrorEvent.record()
        val generic = other.showErrorMessage.record()
        other.submitCode("IRVING2X")
        waitUntil { qualification.isNotEmpty() }
        assertEquals("promotion_qualifications_error", qualification.single())
        assertTrue(generic.isEmpty())
    }
}
