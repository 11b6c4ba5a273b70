package com.p97.walletui

import com.p97.testing.waitUntil
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeFragmentArgs
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J27: a Synchrony card is added with the code sent to the holder; J28: a proprietary card
 * is applied for (J26's test is in J26SvaCardTest).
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

    @Test
    fun `J27 a Synchrony card is added with the holder's code after a short number is refused`() {
        val add = make<SynchronyCardAddViewModel>().withArgs()
        val numberErrors = add.cardNumberInputError.record()
        add.submitCardData("6045 1234", "123", "1229", "12345")
        waitUntil { numberErrors.isNotEmpty() }

        val next = add.openNextStepEvent.record()
        add.submitCardData("6045 1234 5678 9012", "123", "1229", "12345")
        waitUntil { next.isNotEmpty() }

        val code = make<SynchronySecurityCodeViewModel>()
            .withArgs(SynchronySecurityCodeFragmentArgs("***-***-1234", add.sessionId, "sms").toBundle())
        val opened = code.openSynchronyCreditCardEvent.record()
        code.onStarted()
        code.submitSecurityCode("482913")
        waitUntil { opened.isNotEmpty() }
        assertEquals("9012", opened.single().lastFour)
        assertEquals(listOf("9012"), wallets("synchrony").map { it.lastFour })
    }

    @Test
    fun `J28 a proprietary card is issued for an application session, and only once`() {
        val options = make<ApplyAndBuyAddOptionsViewModel>().withArgs()
        val pages = options.applyAndBuyResponse.record()
        options.loadApplyAndBuyUrl()
        waitUntil { pages.isNotEmpty() }
        assertTrue(pages.single().applyAndBuyURL.contains(pages.single().sessionToken))

        val complete = make<ApplyAndBuyEnrollCompleteViewModel>().withArgs()
        val issued = complete.onSuccess.record()
        val refused = complete.onFailure.record()
        complete.registerCard(pages.single().sessionToken)
        waitUntil { issued.isNotEmpty() }
        complete.registerCard(pages.single().sessionToken)
        waitUntil { refused.isNotEmpty() }
        assertEquals(listOf(issued.single().toInt()), wallets("valero_prop_card").map { it.userPaymentSourceId })
    }
}
