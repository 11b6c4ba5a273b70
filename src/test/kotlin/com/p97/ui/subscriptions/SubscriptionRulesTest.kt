/*
 * Covers two groups of rules. The first test builds domain models by hand and maps them with
 * toUiModel, checking price labels, allowance text, renew and end dates, and which of cancel and
 * reactivate each status allows. The second goes through a SubscriptionsApp and the stub server. A
 * member who already holds Coffee Club is stopped on the tiers screen and refused at purchase.
 * SubscriptionDetailsViewModel cancels the subscription straight from its event, and for an
 * unknown subscriber id it shows the server's error.
 */
package com.p97.ui.subscriptions

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.mfp.R
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.subscriptions.domain.model.TierShortOverview
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.usecase.CreateSubscriberUseCase
import com.p97.subscriptions.domain.usecase.GetActiveSubscriptionDetailsUseCase
import com.p97.subscriptions.domain.usecase.GetAvailableSubscriptionsUseCase
import com.p97.subscriptions.domain.usecase.GetSubscriptionTiersUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.testing.waitUntil
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.screen.details.SubscriptionDetailsEvent
import com.p97.ui.subscriptions.screen.details.SubscriptionDetailsViewModel
import com.p97.walletui.make
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that J47 and J48 rest on: what prices, periods and allowances read, and what a subscription's state allows. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRulesTest {

    /**
     * Builds a tier from its duration unit, the number of units per period and its price; every
     * other field is fixed.
     */
    private fun tier(unit: DurationUnit, count: Int, price: Double) =
        Tier(1, 1, unit, count, 4, null, TierDetails("t", "Tier", price, null, null, "", 1, null, null), emptyList())

    /**
     * Builds a held subscription from its type, status, allowance limit and use left; the dates
     * and other fields are fixed.
     */
    private fun held(type: SubscriptionType, status: SubscriberStatus, limit: Int, left: Double) = UserSubscription(
        "sub", status, "2026-01-01T10:00:00Z", "2026-02-01T10:00:00Z", null, "Club", type,
        TierShortOverview(1, DurationUnit.MONTHLY, 1, limit, left, 10.0)
    )

    /**
     * Builds subscription details in which only the status varies.
     */
    private fun details(status: SubscriberStatus) = ActiveSubscriptionDetails(
        "sub", status, "2026-02-01T10:00:00Z", "1", SubscriptionType.CAR_WASH, DurationUnit.MONTHLY, 1, 4, 4.0,
        emptyList(), "Tier", 10.0, "", null, null, false, TaxMethod.EMBEDDED
    )

    @Test
    fun `prices read per period with their tax, and the use left by what the tier allows`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        // One month with amount-based tax reads "per month plus tax". Twelve monthly units read
        // "every 12 months", and embedded tax adds no suffix.
        assertEquals("$19.99 per month plus tax", tier(DurationUnit.MONTHLY, 1, 19.99).toUiModel(false, TaxMethod.AMOUNT_BASED).fullPriceLabel)
        assertEquals("$99.00 every 12 months", tier(DurationUnit.MONTHLY, 12, 99.0).toUiModel(false, TaxMethod.EMBEDDED).fullPriceLabel)

        val car = held(SubscriptionType.CAR_WASH, SubscriberStatus.ACTIVE, 4, 2.5).toUiModel(app)
        // Fractional use left is shown as it is: 2.5 of a limit of 4.
        assertEquals("2.5 of 4 left to use", car.leftToUseText)
        assertTrue(car.expiryDate!!.startsWith("Renews on "))
        // A beverage subscription uses the same wording, and 3.0 is printed as "3".
        assertEquals("3 of 4 left to use", held(SubscriptionType.BEVERAGE, SubscriberStatus.ACTIVE, 4, 3.0).toUiModel(app).leftToUseText)
        // A limit of 999 with 999 left reads "Unlimited" instead of a count.
        assertEquals("Unlimited", held(SubscriptionType.CAR_WASH, SubscriberStatus.ACTIVE, 999, 999.0).toUiModel(app).leftToUseText)
        // An EV subscription gets no allowance text at all.
        assertNull(held(SubscriptionType.EV, SubscriberStatus.ACTIVE, 4, 3.0).toUiModel(app).leftToUseText)
        assertTrue(held(SubscriptionType.CAR_WASH, SubscriberStatus.PENDING_CANCELLATION, 4, 3.0).toUiModel(app).expiryDate!!.startsWith("Ends on "))

        // a subscription whose payment failed can still be cancelled; a cancelled one can only be reactivated
        val retry = details(SubscriberStatus.RETRY).toUiModel(app)
        // RETRY allows cancelling but not reactivating, and CANCELED the reverse.
        assertTrue(retry.isCancelable && !retry.canBeReactivated)
        val canceled = details(SubscriberStatus.CANCELED).toUiModel(app)
        assertTrue(canceled.canBeReactivated && !canceled.isCancelable)
    }

    @Test
    fun `a held subscription is not bought again, one without a survey is cancelled at once, an unknown one shows the server's error`() {
        val app = SubscriptionsApp("sam.phone@example.com", "Dialtone42ok")
        val card = saveCard("4111111111111111")
        val userId = runBlocking { koin<GetUserIdUseCase>()()!! }
        // Coffee Club is subscribed to before the list is read, so single() finds that one
        // subscription.
        val (plan, coffee) = runBlocking {
            val plan = koin<GetAvailableSubscriptionsUseCase>()(userId).value().single { it.name == "Coffee Club" }
            koin<CreateSubscriberUseCase>()(userId, "coffee-month", card.getWalletType().typeId, card.userPaymentSourceId).value()
            plan to koin<GetUserSubscriptionsUseCase>()(userId).value().single()
        }
        val tier = runBlocking { koin<GetSubscriptionTiersUseCase>()(plan.id).value().first() }

        // the tiers screen stops a member who holds the subscription; a purchase made anyway fails
        app.open()
        // open() first goes to the subscriptions, and then the tiers screen opens for the plan.
        app.open(R.id.subscriptionTiersFragment, bundleOf("subscription" to plan))
        waitUntil { tier.details.name in app.screen.texts() }
        app.screen.click(tier.details.name)
        waitUntil { "You have Coffee Club already" in app.screen.texts() }
        app.screen.click("Done")
        // Opens the purchase screen directly with the plan and tier, going past the tiers screen's
        // check, so the refusal comes from the server. The destination stays on the purchase
        // screen.
        app.open(R.id.subscriptionPurchaseFragment, bundleOf("subscription" to plan, "tier" to tier))
        waitUntil { card.brandName in app.screen.texts() }
        app.screen.click("Confirm")
        waitUntil { "You have this subscription already." in app.screen.texts() }
        assertEquals(R.id.subscriptionPurchaseFragment, app.nav.currentDestination?.id)
        // The activity is closed before the view models are built on their own.
        app.close()

        // make builds the view model with this SavedStateHandle, whose "subscription" entry is the
        // held Coffee Club.
        val details = make<SubscriptionDetailsViewModel>(SavedStateHandle(mapOf("subscription" to coffee)))
        waitUntil { details.uiState.subscription?.isCancelable == true }
        // The cancel event alone leads to canBeReactivated, with no survey step, and the server
        // then reports the subscription pending cancellation.
        details.obtainEvent(SubscriptionDetailsEvent.CancelSubscription)
        waitUntil { details.uiState.subscription?.canBeReactivated == true }
        val server = runBlocking { koin<GetActiveSubscriptionDetailsUseCase>()(coffee.subscriberId).value() }
        assertEquals(SubscriberStatus.PENDING_CANCELLATION, server.status)

        // "sub-none" stands for an id the server does not know. The view model must end with an
        // error, no subscription and loading cleared.
        val unknown = make<SubscriptionDetailsViewModel>(SavedStateHandle(mapOf("subscription" to coffee.copy(subscriberId = "sub-none"))))
        waitUntil { unknown.baseState.value.error != null }
        assertNull(unknown.uiState.subscription)
        assertFalse(unknown.baseState.value.isLoading)
        assertNotNull(unknown.baseState.value.error)
    }
}
