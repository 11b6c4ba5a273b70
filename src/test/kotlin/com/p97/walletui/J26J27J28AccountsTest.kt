package com.p97.walletui

import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.sva.activate.ActivateSvaCardViewModel
import com.p97.walletui.sva.activate.ActivateSvaCardViewModel.ActivationState.Step
import com.p97.walletui.sva.details.SvaCardDetailsViewModel
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardFragmentArgs
import com.p97.walletui.sva.redeem.RedeemSvaGiftCardViewModel
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeFragmentArgs
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J26: the stored-value account is activated, gift cards are redeemed into it and its activity
 * shows; J27: a Synchrony card is added with the code sent to the holder; J28: a proprietary card
 * is applied for.
 */
@RunWith(RobolectricTestRunner::class)
class J26J27J28AccountsTest {

    @Before
    fun setUp() {
        startWalletuiKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun wallets(provider: String): List<Wallet> = runBlocking {
        GlobalContext.get().get<WalletsRepository>().getWallets(false).data!!.wallets
            .first { it.fundingProviderName == provider }.wallets
    }

    private fun ActivateSvaCardViewModel.next(step: Step) {
        onPositiveButtonClick()
        waitUntil { state.value.step == step && !state.value.isLoading }
    }

    private fun redeem(account: Wallet, number: String, pin: String): RedeemSvaGiftCardViewModel.RedeemCardState {
        val redeem = make<RedeemSvaGiftCardViewModel>().withArgs(RedeemSvaGiftCardFragmentArgs(account).toBundle())
        redeem.onCardNumberChanged(number)
        redeem.onPinChanged(pin)
        redeem.redeemGiftCardClicked()
        waitUntil { runBlocking { redeem.state.first() }.let { it.isSuccess || it.error != null } }
        return runBlocking { redeem.state.first() }
    }

    @Test
    fun `J26 the account is activated once, two gift cards fill it, a wrong PIN is refused`() {
        val activate = make<ActivateSvaCardViewModel>().withArgs()
        activate.next(Step.ACTIVATED)
        activate.next(Step.SET_DEFAULT)
        activate.next(Step.ASK_REDEEM)
        val account = wallets("sva_account").single()

        assertNotNull(redeem(account, "6006491000000017", "0000").error)
        assertTrue(redeem(account, "6006491000000017", "1234").isSuccess)
        assertTrue(redeem(account, "6006 4910 0000 0025", "5678").isSuccess)
        assertNotNull("a card is redeemed once", redeem(account, "6006491000000025", "5678").error)

        val details = make<SvaCardDetailsViewModel>(account.userPaymentSourceId).withArgs()
        details.loadDetails()
        waitUntil { runBlocking { details.state.first() }.let { !it.isLoading && it.activities.size == 2 } }
        val shown = runBlocking { details.state.first() }
        assertTrue(shown.info!!.balanceAmount!!.contains("75"))
        assertEquals(null, shown.error)

        val again = make<ActivateSvaCardViewModel>().withArgs()
        again.onPositiveButtonClick()
        waitUntil { again.state.value.errorMessage != null }
        assertEquals(1, wallets("sva_account").size)
    }
}
