package com.p97.ui.subscriptions

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.p97.mfp.R
import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.usecase.CreateSubscriberUseCase
import com.p97.subscriptions.domain.usecase.GetAvailableSubscriptionsUseCase
import com.p97.subscriptions.domain.usecase.GetSubscriptionTiersUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.testing.waitUntil
import com.p97.ui.subscriptions.screen.terms.SubscriptionTermsViewModel
import com.p97.walletui.signIn
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J47: a member who holds no subscription browses the tenant's subscriptions and a subscription's
 * tiers, reads a tier's terms, buys it with a saved card and sees the success screen; the bought
 * subscription is then the member's, and buying it a second time is refused. (The list, tiers and
 * purchase screens' view models join with com.p97.home: until then the test makes their calls.)
 */
@RunWith(RobolectricTestRunner::class)
class J47BuySubscriptionTest {
    private var host: SubscriptionsHost? = null

    @After
    fun tearDown() {
        host?.close()
        stopKoin()
    }

    @Test
    fun `J47 a tier of a subscription is bought with a saved card`() {
        startSubscriptionsKoin(signIn("casey.commuter@example.com", "Commute99go"))
        val card = saveCard("4111111111111111")
        val userId = "member-" + UUID.randomUUID()
        val offered = runBlocking { koin<GetAvailableSubscriptionsUseCase>()(userId).value() }
        assertEquals(listOf("Sparkle Wash Club", "Coffee Club"), offered.map { it.name })
        val wash = offered[0]
        val tiers = runBlocking { koin<GetSubscriptionTiersUseCase>()(wash.id).value() }
        assertEquals(listOf("Basic Wash", "Unlimited Wash"), tiers.map { it.details.name })
        val tier = tiers[0]

        val terms = SubscriptionTermsViewModel(koin(), SavedStateHandle(mapOf("subscription" to wash, "tier" to tier)))
        assertEquals("$19.99 per month plus tax", terms.getUiState().tier.fullPriceLabel)
        assertEquals(tier.details.tosUrl, terms.getUiState().tier.tosUrl)

        val buy = koin<CreateSubscriberUseCase>()
        runBlocking { buy(userId, terms.getUiState().tier.detailsId, card.getWalletType().typeId, card.userPaymentSourceId).value() }
        host = SubscriptionsHost(R.id.subscriptionSuccessFragment, bundleOf("subscription" to wash, "tier" to tier))
        waitUntil { "You joined Sparkle Wash Club: Basic Wash" in host!!.screen.texts() }
        assertTrue(host!!.screen.texts().containsAll(listOf("Four express washes a month.", "Done")))

        val mine = runBlocking { koin<GetUserSubscriptionsUseCase>()(userId).value() }
        assertEquals(listOf("Sparkle Wash Club"), mine.map { it.title })
        assertEquals(SubscriberStatus.ACTIVE, mine[0].status)
        assertEquals(4, mine[0].tier.consumptionLimit)
        val again = runBlocking { buy(userId, tiers[1].details.id, card.getWalletType().typeId, card.userPaymentSourceId) }
        assertTrue(again is ResultWrapper.Error)
    }
}
