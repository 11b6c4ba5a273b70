package com.p97.walletui

import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.wallets.bsm.BsmPaymentsFragment
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsFragment
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpFragment
import com.p97.walletui.wallets.bsm.premiumcard.transactions.PremiumCardTransactionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J33: the premium wallet lists the member's premium cards and payment methods; a premium card is
 * topped up from a saved card (an amount out of limits is refused first), shows its new balance
 * and opens its transactions.
 */
@RunWith(RobolectricTestRunner::class)
class J33PremiumCardsTest {

    /**
     * Stopping Koin lets the next test start it again, since Koin refuses a second start while one
     * is running.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J33 premium cards are listed and one is topped up from a saved card`() {
        val app = walletFromStart()
        write("v5/userinput", member(), """{"Values":[{"userInputId":103,"value":"4155550123"}]}""")
        val repository = GlobalContext.get().get<WalletsRepository>()
        // The add runs off the main thread, as the repository's calls may need, and is polled
        // rather than awaited.
        val added = GlobalScope.async(Dispatchers.IO) { repository.startAddCardFlow(CardData("4111111111111111", "1229", "123", "12345"), "p97token") }
        // The card must exist before the wallet screens load, so that a saved card is there to top
        // up from.
        waitUntil { added.isCompleted }
        // More's premium wallet entry (the More screen shows no row for it)
        app.nav.navigate(R.id.paymentsBsmFragment)
        app.screen<BsmPaymentsFragment>()
        val compose = ComposeScreen(app)
        waitUntil { compose.texts().containsAll(listOf("7788 •••• •••• 3344", "7788 •••• •••• 5566")) }
        compose.click("7788 •••• •••• 3344")

        app.screen<PremiumCardDetailsFragment>()
        val topUp = getLocalizedString(R.string.pzv5_topup_title)
        waitUntil { topUp in compose.texts() }
        compose.click(topUp)
        app.screen<PremiumCardTopUpFragment>()
        compose.type("900")
        // The error text must appear before the amount is changed, which proves "900" was refused.
        waitUntil { getLocalizedString(R.string.pzv5_top_up_limit_error) in compose.texts() }
        compose.type("20")
        waitUntil { "20" in compose.texts() }
        compose.click(topUp)
        waitUntil { "Top up successful" in compose.texts() }
        compose.click("OK")

        app.screen<PremiumCardDetailsFragment>()
        val history = getLocalizedString(R.string.pzv5_premium_card_transaction_history_title)
        // Waiting for both texts means the details have reloaded after the top-up before the
        // history is tapped.
        waitUntil { compose.texts().any { it.endsWith(" 60.00") } && history in compose.texts() }
        compose.click(history)
        app.screen<PremiumCardTransactionsFragment>()
    }
}
