package com.p97.walletui

import androidx.lifecycle.SavedStateHandle
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpEvent
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J33: the premium wallet lists the member's premium cards and payment methods; a premium card is
 * topped up from a saved card (an amount out of limits is refused first) and shows its new balance.
 */
@RunWith(RobolectricTestRunner::class)
class J33PremiumCardsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J33 premium cards are listed and one is topped up from a saved card`() {
        val member = signIn("dana.driver@example.com", "Fuel2024pass")
        startWalletuiKoin(member)
        loadKoinModules(loyaltyModule(LoyaltyConfig(loyaltyProgramId = "YOUR_CLIENT_ID", tenantId = "YOUR_TENANT_ID")))
        write("v5/userinput", member, """{"Values":[{"userInputId":103,"value":"4155550123"}]}""")
        runBlocking {
            GlobalContext.get().get<WalletsRepository>().startAddCardFlow(CardData("4111111111111111", "1229", "123", "12345"), "p97token")
        }

        val premium = make<PremiumCardsListViewModel>()
        waitUntil { premium.viewState.value.cardsList.isNotEmpty() && !premium.baseState.value.isLoading }
        val cards = premium.viewState.value.cardsList
        assertEquals(listOf("7788990011223344", "7788990011225566"), cards.map { it.cardNumber })
        assertEquals("4155550123", premium.viewState.value.phoneNumber)

        val wallets = make<WalletsListViewModel>()
        wallets.refreshWallets()
        waitUntil { wallets.viewState.value.walletsList.isNotEmpty() }
        assertEquals(listOf("1111"), wallets.viewState.value.walletsList.map { it.lastFour })

        val arguments = mapOf("card" to cards[0], "loyaltyProgramId" to "YOUR_CLIENT_ID", "phoneNumber" to "4155550123")
        val topUp = make<PremiumCardTopUpViewModel>(SavedStateHandle(arguments))
        topUp.obtainEvent(PremiumCardTopUpEvent.InitWallets(null))
        waitUntil { topUp.walletViewState.value.wallet != null }
        topUp.obtainEvent(PremiumCardTopUpEvent.TopUpAmountChanged("900"))
        waitUntil { topUp.viewState.value.topUpAmountError != null }
        topUp.obtainEvent(PremiumCardTopUpEvent.TopUpAmountChanged("20"))
        waitUntil { topUp.viewState.value.topUpAmount == "20" }
        assertNull(topUp.viewState.value.topUpAmountError)
        topUp.obtainEvent(PremiumCardTopUpEvent.TopUpStarted)
        waitUntil { topUp.viewState.value.isTopUpSuccess }

        val details = make<PremiumCardDetailsViewModel>(SavedStateHandle(arguments))
        details.refreshCardData()
        waitUntil { details.viewState.value.card.cmsAmountBalance == 60.0 }
        assertNotNull(details.viewState.value.card.getFormattedCmsAmountBalance())
    }
}
