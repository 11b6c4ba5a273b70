package com.p97.walletui

import com.p97.payments.Config
import com.p97.payments.PaymentsRepository
import com.p97.payments.paymentsModule
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletsUiModule
import com.p97.walletui.walletselection.WalletSelectionAdapter
import com.p97.walletui.walletselection.WalletSelectionFragment
import com.p97.walletui.walletselection.selectedWalletKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J21: a pay flow opens p97://wallet/select; the member's cards are listed, and the one picked
 * pays for the purchase and is handed back to the flow.
 */
@RunWith(RobolectricTestRunner::class)
class J21WalletSelectionTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J21 the card picked of two pays for the purchase and is handed back to the pay flow`() {
        startWalletuiKoin()
        val koin = GlobalContext.get()
        loadKoinModules(listOf(paymentsModule(Config("YOUR_TENANT_ID", "Northfuel")), walletsUiModule(koin.get())))
        runBlocking {
            for ((number, expiry) in listOf("4111111111111111" to "1229", "5500000000000004" to "0530")) {
                koin.get<WalletsRepository>().startAddCardFlow(CardData(number, expiry, "123", "12345"), "p97token")
            }
        }

        val host = openFromPayFlow("p97://wallet/select")
        val list = host.shown<WalletSelectionFragment>().viewBinding.recyclerviewWallets
        val shown = { (list.adapter as WalletSelectionAdapter).wallets }
        waitUntil { shown().count { it.fundingProviderName == "p97token" } == 2 && list.findViewHolderForAdapterPosition(shown().size - 1) != null }
        val cards = shown().filter { it.fundingProviderName == "p97token" }
        assertEquals(listOf("1111", "0004"), cards.map { it.lastFour })

        list.findViewHolderForAdapterPosition(shown().indexOf(cards[1]))!!.itemView.performClick()
        val payments = koin.get<PaymentsRepository>()
        waitUntil { host.navController.currentDestination?.id == android.R.id.home && payments.wallet.value != null }
        assertEquals("0004", payments.wallet.value?.lastFour)
        assertEquals("0004", host.navController.currentBackStackEntry!!.savedStateHandle.get<Wallet>(selectedWalletKey)?.lastFour)
    }
}
