package com.p97.walletui

import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.textView
import com.p97.testing.type
import com.p97.testing.waitUntil
import com.p97.walletui.sva.activate.ActivateSvaCardFragment
import com.p97.walletui.sva.activate.ActivateSvaCardViewModel.ActivationState.Step
import com.p97.walletui.sva.details.SvaCardDetailsFragment
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardFragment
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardSuccessFragment
import com.p97.walletui.wallets.PaymentsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J26: from Add payment the member activates the stored-value account and makes it the default,
 * redeems two gift codes into it (a wrong PIN first; the first's success returns to the activation
 * screen, whose "Not now" opens the account and Back leaves it; the second's success returns to the
 * wallet), and its details show the balance and activity.
 */
@RunWith(RobolectricTestRunner::class)
class J26SvaCardTest {

    @Test
    fun `J26 the account is activated, two gift codes fill it after a wrong PIN, and its activity shows`() {
        newMember()
        val app = openWallet()
        app.addPayment("sva_account")
        val activate = app.screen<ActivateSvaCardFragment>()
        for ((label, step) in listOf("Activate" to Step.ACTIVATED, "Next" to Step.SET_DEFAULT, "Use as default" to Step.ASK_REDEEM, "Redeem" to null)) {
            app.click(label)
            step?.let { waitUntil { activate.viewModel.state.value.let { it.step == step && !it.isLoading } } }
        }

        fun redeem(number: String, pin: String) = app.screen<RedeemSvaGiftCardFragment>().viewBinding.apply {
            app.type("Card number", number)
            app.type("PIN", pin)
            buttonNext.performClick()
        }
        redeem("6006491000000017", "0000")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        redeem("6006491000000017", "1234")
        app.screen<RedeemSvaGiftCardSuccessFragment>().viewBinding.buttonNext.performClick()
        // back on the activation screen, whose view is new, "Not now" opens the account once
        app.click("Not now")
        app.screen<SvaCardDetailsFragment>()
        app.onBackPressedDispatcher.onBackPressed()
        app.screen<ActivateSvaCardFragment>()
        app.nav.popBackStack(R.id.paymentsFragment, false)
        // with the account, Add payment's row redeems into it
        app.addPayment("sva_account")
        redeem("6006 4910 0000 0025", "5678")
        app.screen<RedeemSvaGiftCardSuccessFragment>().viewBinding.buttonNext.performClick()
        app.screen<PaymentsFragment>()

        app.openCard { it.fundingProviderName == "sva_account" }
        val details = app.screen<SvaCardDetailsFragment>().viewModel
        waitUntil { runBlocking { details.state.first() }.let { !it.isLoading && it.activities.size == 2 } }
        assertTrue(runBlocking { details.state.first() }.info!!.balanceAmount!!.contains("75"))
        // the account number reads with its label
        assertNotNull(app.screen<SvaCardDetailsFragment>().requireView().textView("Account number"))
        assertTrue(app.screen<SvaCardDetailsFragment>().viewBinding.accountNumber.text.matches(Regex("\\*{4} \\d{4}")))
    }
}
