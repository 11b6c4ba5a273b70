/*
 * Serves fixed, in-memory subscription data through the repository interface, so callers can run
 * without a backend. All list data is built once when the instance is created, including dates
 * taken from the current day at that moment, and read methods return those same lists. Every call
 * except getCancellationReasons first suspends for callDelay to mimic network latency, then wraps
 * its result in ResultWrapper.Success; no path returns a failure. Write operations such as
 * creating, updating, cancelling or re-enrolling a subscriber change no state, so later reads are
 * unaffected by them.
 */
package com.p97.subscriptions.data.repository

import com.p97.common.data.ResultWrapper
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.CancellationReason
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.model.ConsumptionCode
import com.p97.subscriptions.domain.model.ConsumptionStatus
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.subscriptions.domain.model.TierShortOverview
import com.p97.subscriptions.domain.model.UserSubscription
import com.p97.subscriptions.domain.repository.ISubscriptionsRepository
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlinx.coroutines.delay

class MockSubscriptionsRepository : ISubscriptionsRepository {

    /**
     * Names cycle by index % 3, so index 0 gives "Premium Carwash 1", index 1 "Deluxe Carwash 2",
     * index 2 "Standard Carwash 3", and index 3 starts over with Premium. Ids run 1..10, matching
     * the subscriptionId range used by mockTiers.
     */
    private val mockSubscriptions = List(10) { index ->
        Subscription(
            id = index + 1,
            name = when (index % 3) {
                1 -> "Deluxe Carwash ${index + 1}"
                2 -> "Standard Carwash ${index + 1}"
                else -> "Premium Carwash ${index + 1}"
            },
            description = "Mock subscription description ${index + 1}",
            imageUrl = "https://picsum.photos/60",
            status = SubscriptionStatus.ACTIVE,
            taxMethod = TaxMethod.EMBEDDED
        )
    }

    /**
     * Tier subscriptionId is index % 10 + 1, so it cycles 1..10. For example, indexes 0,
     * 10 and 20 all map to subscription 1, and indexes 9, 19 and 29 map to 10. Prices grow by 5 per
     * index, so index 2 has actualPrice 20.0 and businessPrice 18.0.
     */
    private val mockTiers = List(30) { index ->
        Tier(
            id = index + 1,
            subscriptionId = index % 10 + 1,
            durationUnit = DurationUnit.MONTHLY,
            durationUnitNumber = 1,
            consumptionLimit = 10,
            consumptionsLeft = 5.0,
            details = TierDetails(
                id = "tier_${index + 1}",
                name = when (index % 3) {
                    // Names cycle by 3 while subscriptions cycle by 10, so each subscription's
                    // three tiers get all three names. For example, subscription 1 gets indexes 0,
                    // 10 and 20, named Basic, Premium and Ultimate.
                    0 -> "Basic Tier"
                    1 -> "Premium Tier"
                    else -> "Ultimate Tier"
                },
                price = 10.0 + (index * 5),
                firstPrice = 8.0 + (index * 5),
                taxRate = 0.10,
                description = "Mock tier description ${index + 1}",
                tierId = index + 1,
                faqUrl = "https://example.com/faq${index + 1}",
                tosUrl = "https://example.com/tos${index + 1}"
            ),
            benefits = emptyList()
        )
    }

    /**
     * Every overview shares the same prices. tierId follows an (index + 1) % 10 cycle.
     */
    private val mockTierShortOverviews = List(30) { index ->
        TierShortOverview(
            subscriptionId = (index + 1) % 10,
            durationUnit = DurationUnit.MONTHLY,
            durationUnitNumber = 1,
            consumptionLimit = 10,
            consumptionsLeft = 5.0,
            price = 40.0
        )
    }

    /**
     * Only the first three short overviews, with subscriptionId 1, 2 and 3, are read here. Indexes
     * 0 and 2 are ACTIVE and index 1 is CANCELED. Activation moves back one month per index and
     * expiry is (10 - index) months ahead, so index 2 activated two months ago and expires in
     * eight. The dates are ISO yyyy-MM-dd strings fixed at construction.
     */
    private val mockUserSubscriptions = List(3) { index ->
        UserSubscription(
            subscriberId = "sub_${index + 1}",
            status = if (index % 2 == 0) SubscriberStatus.ACTIVE else SubscriberStatus.CANCELED,
            activationDate = LocalDate.now().minusMonths(index.toLong()).toString(),
            expiryDate = LocalDate.now().plusMonths((10 - index).toLong()).toString(),
            imageUrl = "https://picsum.photos/60",
            title = "User Subscription ${index + 1}",
            subscriptionType = when (index % 3) {
                0 -> SubscriptionType.CAR_WASH
                1 -> SubscriptionType.BEVERAGE
                else -> SubscriptionType.EV
            },
            tier = mockTierShortOverviews[index]
        )
    }

    /**
     * Tier name and status cycle together by index % 3. For example, index 4 is subscriber sub_1,
     * Premium Tier, REDEEMED, created four days before construction, with code CODE1004. createdOn
     * carries the local offset in ISO form.
     */
    private val mockConsumptions = List(10) { index ->
        Consumption(
            id = "cons_${index + 1}",
            subscriberId = "sub_${index % 3}",
            tierName = when (index % 3) {
                0 -> "Basic Tier"
                1 -> "Premium Tier"
                else -> "Ultimate Tier"
            },
            status = when (index % 3) {
                0 -> ConsumptionStatus.REQUESTED
                1 -> ConsumptionStatus.REDEEMED
                else -> ConsumptionStatus.EXPIRED
            },
            createdOn = OffsetDateTime.now().minusDays(index.toLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            code = "CODE${1000 + index}",
            siteAddress = "100 Sample Street"
        )
    }

    /**
     * Milliseconds each mocked call waits; delay suspends the coroutine rather than blocking its
     * thread.
     */
    private val callDelay = 1000L

    /*** Mock API call implementations ***/

    override suspend fun getUserSubscriptions(userId: String): ResultWrapper<List<UserSubscription>> {
        // The same list instance is returned on every call, whatever userId is passed.
        delay(callDelay)
        return ResultWrapper.Success(mockUserSubscriptions)
    }

    override suspend fun getAvailableSubscriptions(userId: String): ResultWrapper<List<Subscription>> {
        delay(callDelay)
        return ResultWrapper.Success(mockSubscriptions)
    }

    override suspend fun getConsumptions(
        userId: String,
        offset: Int?,
        limit: Int?
    ): ResultWrapper<List<Consumption>> {
        // All ten consumptions come back whatever offset and limit are, so a paging caller
        // receives the full list each time.
        delay(callDelay)
        return ResultWrapper.Success(mockConsumptions)
    }

    override suspend fun generateConsumptionCode(
        subscriberId: String,
        siteId: String
    ): ResultWrapper<ConsumptionCode> {
        delay(callDelay)
        // nextInt's upper bound is exclusive, so codes range from 100000 to 999998 and always have
        // six digits. A new code is drawn on every call and is not stored.
        return ResultWrapper.Success(ConsumptionCode(codeNumber = Random.nextInt(100000, 999999).toString()))
    }

    /**
     * A fresh object is built per call and echoes the given subscriberId; every other field is
     * fixed. expiryDate is one month after the day of the call, unlike the list data, which is
     * dated at construction.
     */
    override suspend fun getActiveSubscriptionDetails(subscriberId: String): ResultWrapper<ActiveSubscriptionDetails> {
        delay(callDelay)
        return ResultWrapper.Success(
            ActiveSubscriptionDetails(
                subscriberId = subscriberId,
                status = SubscriberStatus.ACTIVE,
                expiryDate = LocalDate.now().plusMonths(1).toString(),
                userPaymentSourceId = "ups_12345",
                subscriptionType = SubscriptionType.CAR_WASH,
                tierDurationUnit = DurationUnit.MONTHLY,
                tierDurationUnitNumber = 1,
                consumptionLimit = 10,
                consumptionsLeft = 6.0,
                tierBenefits = listOf(
                    Benefit(1, "Priority lane", null),
                    Benefit(2, "Free coffee", null)
                ),
                tierDetailsHeadline = "5x/Month Premium",
                tierDetailsPrice = 59.99,
                tierDetailsDescription = "Premium wash with wax and interior cleaning.",
                tierDetailsFaqUrl = "https://example.com/faq",
                tierDetailsTosUrl = "https://example.com/tos",
                enableCancellationReason = false,
                taxMethod = TaxMethod.EMBEDDED
            )
        )
    }

    /**
     * Returns at once, without callDelay, and with no reasons; the details above also set
     * enableCancellationReason to false.
     */
    override suspend fun getCancellationReasons(): ResultWrapper<List<CancellationReason>> {
        return ResultWrapper.Success(emptyList())
    }

    override suspend fun getSubscriptionTiers(subscriptionId: Int): ResultWrapper<List<Tier>> {
        delay(callDelay)
        // Because of the modulo mapping above, ids 1..10 each return three tiers.
        val tiers = mockTiers.filter { it.subscriptionId == subscriptionId }
        return ResultWrapper.Success(tiers)
    }

    /**
     * Accepts any arguments and records nothing, so getUserSubscriptions still returns the same
     * three entries afterwards.
     */
    override suspend fun createSubscriber(
        userId: String,
        tierDetailsId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit> {
        delay(callDelay)
        return ResultWrapper.Success(Unit)
    }

    override suspend fun updateSubscriptionPaymentMethod(
        subscriberId: String,
        walletTypeId: Int,
        userPaymentSourceId: Int
    ): ResultWrapper<Unit> {
        delay(callDelay)
        return ResultWrapper.Success(Unit)
    }

    /**
     * mockUserSubscriptions is left unchanged, so getUserSubscriptions keeps reporting the
     * original statuses after a cancel.
     */
    override suspend fun cancelSubscription(
        subscriberId: String,
        reasonId: String,
        customReason: String?
    ): ResultWrapper<Unit> {
        delay(callDelay)
        return ResultWrapper.Success(Unit)
    }

    /**
     * Like cancel, this touches no data, so a CANCELED entry stays CANCELED.
     */
    override suspend fun reEnrollSubscription(
        subscriberId: String
    ): ResultWrapper<Unit> {
        delay(callDelay)
        return ResultWrapper.Success(Unit)
    }
}
