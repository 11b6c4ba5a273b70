/*
 * Stands in for the offers backend with fixed in-memory data: five offers, five external offers, a
 * constant lifetime savings figure and one fixed CTA link. Every method suspends for 300 or 500 ms
 * with delay and then answers from those constants. The method arguments never affect what comes
 * back, and getOfferDetails is the only one that can throw. The two lists are read-only vals that
 * no method changes, so calls can run in any order or at the same time and always see the same
 * data. Results come back only as return values and never through offersEvent.
 */
package com.p97.offers.data.repository

import android.location.Location
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.response.ExternalOffer
import com.p97.offers.data.response.GenerateCtaLinkResponse
import com.p97.offers.data.response.LifeTimeSavings
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import kotlinx.coroutines.delay

/**
 * Serves fixed in-memory offers and reports success after a short suspend. The write calls change
 * nothing here, so a later read still returns the original isFavorite, isCouponRedeemed and
 * isRewardUsed values.
 */
class MockOffersListRepository : IOffersListRepository {
    /**
     * Declared to meet the interface. No method in this class posts a value to it, so an observer
     * of this repository receives nothing through it and must use the values the suspend calls
     * return.
     */
    override val offersEvent = SingleLiveEvent<Resource<List<Offer>>>()
    /**
     * Offer ids "1" to "5" are the keys getOfferDetails searches. Orders run 1 to 5 in list
     * order. Only offer "1" carries a Link, and only offer "2" starts with isFavorite true.
     */
    private val mockOffers =
        listOf(
            Offer(
                offerId = "1",
                title = "20% off all items",
                subtitle = "Special offer",
                description = "Discount applies to all items in the store",
                imageUrl = "https://picsum.photos/640/360",
                link1 = Link("Click Here", "mobivity", "https://mfon.us/ABCD12345", 13571L),
                isFavorite = false,
                isCouponRedeemed = false,
                isDisplay = true,
                maxRewardProgress = 100,
                rewardProgress = 0,
                filterCategories = listOf("discount"),
                offerDisplayType = Offer.OfferDisplayType.deal,
                isRewardUsed = false,
                order = 1,
                isFeatured = false,
            ),
            Offer(
                offerId = "2",
                title = "Free Delivery",
                subtitle = "On orders over $20",
                description = "Free delivery on orders over $20",
                imageUrl = "https://example.com/image2.jpg",
                isFavorite = true,
                isCouponRedeemed = false,
                isDisplay = true,
                maxRewardProgress = null,
                rewardProgress = null,
                filterCategories = listOf("delivery"),
                offerDisplayType = Offer.OfferDisplayType.promotion,
                isRewardUsed = false,
                order = 2,
                isFeatured = false,
            ),
            Offer(
                offerId = "3",
                title = "Buy 1 Get 1 Free",
                subtitle = "On selected items",
                description = "Buy one item and get another one for free",
                imageUrl = "https://picsum.photos/639/359",
                isFavorite = false,
                isCouponRedeemed = false,
                isDisplay = true,
                maxRewardProgress = null,
                rewardProgress = null,
                filterCategories = listOf("promotion"),
                offerDisplayType = Offer.OfferDisplayType.promotion,
                isRewardUsed = false,
                order = 3,
                isFeatured = false,
            ),
            Offer(
                offerId = "4",
                title = "Loyalty Points Bonus",
                subtitle = "3x points this weekend",
                description = "Earn triple loyalty points on all purchases this weekend",
                imageUrl = "https://picsum.photos/638/358",
                isFavorite = false,
                isCouponRedeemed = false,
                isDisplay = true,
                maxRewardProgress = 1000,
                rewardProgress = 250,
                filterCategories = listOf("loyalty"),
                offerDisplayType = Offer.OfferDisplayType.reward,
                isRewardUsed = false,
                order = 4,
                isFeatured = false,
            ),
            Offer(
                offerId = "5",
                title = "Weekend Flash Sale",
                subtitle = "Up to 50% off",
                description = "Flash sale on selected items this weekend only",
                imageUrl = "https://picsum.photos/637/357",
                isFavorite = false,
                isCouponRedeemed = false,
                isDisplay = true,
                maxRewardProgress = null,
                rewardProgress = null,
                filterCategories = listOf("sale"),
                offerDisplayType = Offer.OfferDisplayType.deal,
                isRewardUsed = false,
                order = 5,
                isFeatured = false,
            ),
        )

    /**
     * External offers use ids "ext1" to "ext5", and all five have featured true and status
     * "active". Only "ext1" uses the Coupon display type, and only "ext2" starts with
     * isCouponRedeemed true. getExternalOffers returns all five without checking status or the
     * date fields.
     */
    private val mockExternalOffers =
        listOf(
            ExternalOffer(
                featured = true,
                offerType = "discount",
                name = "15% off at partner store",
                title = "Discount on all items",
                description = "Discount applies to all items in the partner store",
                status = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                code = "PARTNER15",
                marketingLongDescription = "Discount applies to all items in the partner store",
                termsAndConditions = "Offer terms and conditions",
                marketingShortDescription = "15% off at partner store",
                offerId = "ext1",
                imageUrl = "https://example.com/ext1.jpg",
                isCouponRedeemed = false,
                offerDisplayType = ExternalOffer.ExternalOfferDisplayType.Coupon,
                subtitle = "Special offer",
            ),
            ExternalOffer(
                featured = true,
                offerType = "bonus",
                name = "Double Points",
                title = "Get double points",
                description = "Get double points when paying with card",
                status = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                code = "DOUBLEBONUS",
                marketingLongDescription = "Get double points when paying with card",
                termsAndConditions = "Offer terms and conditions",
                marketingShortDescription = "Double Points",
                offerId = "ext2",
                imageUrl = "https://example.com/ext2.jpg",
                isCouponRedeemed = true,
                offerDisplayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "When paying with card",
            ),
            ExternalOffer(
                featured = true,
                offerType = "cashback",
                name = "5% Cashback",
                title = "Get cashback on your purchases",
                description = "Earn 5% cashback on all purchases at participating stores",
                status = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                code = "CASHBACK5",
                marketingLongDescription = "Earn 5% cashback on all purchases at participating stores",
                termsAndConditions = "Offer terms and conditions",
                marketingShortDescription = "5% Cashback",
                offerId = "ext3",
                imageUrl = "https://example.com/ext3.jpg",
                isCouponRedeemed = false,
                offerDisplayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "On all purchases",
            ),
            ExternalOffer(
                featured = true,
                offerType = "referral",
                name = "Refer a Friend",
                title = "Get $10 for each friend",
                description = "Get $10 for each friend who makes their first purchase",
                status = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                code = "REFER10",
                marketingLongDescription = "Get $10 for each friend who makes their first purchase",
                termsAndConditions = "Offer terms and conditions",
                marketingShortDescription = "Refer a Friend",
                offerId = "ext4",
                imageUrl = "https://example.com/ext4.jpg",
                isCouponRedeemed = false,
                offerDisplayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "Earn rewards",
            ),
            ExternalOffer(
                featured = true,
                offerType = "membership",
                name = "Premium Membership",
                title = "Exclusive member benefits",
                description = "Get exclusive benefits with premium membership",
                status = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                code = "PREMIUM",
                marketingLongDescription = "Get exclusive benefits with premium membership",
                termsAndConditions = "Offer terms and conditions",
                marketingShortDescription = "Premium Membership",
                offerId = "ext5",
                imageUrl = "https://example.com/ext5.jpg",
                isCouponRedeemed = false,
                offerDisplayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "Exclusive benefits",
            ),
        )

    /**
     * Ignores location, isAuthorized, radius, storeId and cacheDirty, so a null storeId, a radius
     * of zero or cacheDirty true all give the same answer. Each call returns the same mockOffers
     * list object, in order 1 to 5.
     */
    override suspend fun getOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int,
        storeId: String?,
        cacheDirty: Boolean,
    ): Resource<List<Offer>> {
        // Because delay suspends rather than blocks, the calling thread stays free during the
        // wait. If the coroutine is cancelled during the wait, delay throws CancellationException
        // and no Resource is returned.
        delay(500) // Simulate network delay
        // All five offers come back every time. Nothing is filtered here, and all five have
        // isDisplay true in any case.
        return Resource.success(mockOffers)
    }

    /**
     * Gives exactly the same result as getOffers, including the same list object. A refresh
     * therefore cannot show anything that a write call was expected to change.
     */
    override suspend fun refreshOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int,
        storeId: String?,
    ): Resource<List<Offer>> {
        // Uses the same 500 ms wait as getOffers, so a refresh takes as long as the first load.
        delay(500) // Simulate network delay
        return Resource.success(mockOffers)
    }

    /**
     * Returns the same savings for every user and every call, since there is no input and nothing
     * is stored.
     */
    override suspend fun getLifeTimeSavings(): Resource<LifeTimeSavings> {
        delay(300) // Simulate network delay
        // The amount is fixed at 150.0 and is not derived from the offers above.
        return Resource.success(LifeTimeSavings(150.0))
    }

    /**
     * The loyalty ids and cacheDirty are not checked. Empty strings for both ids still succeed and
     * return the full list of five.
     */
    override suspend fun getExternalOffers(
        loyaltyProgramId: String,
        loyaltyCardId: String,
        cacheDirty: Boolean,
    ): Resource<List<ExternalOffer>> {
        delay(500) // Simulate network delay
        // Returns the same list object on each call, so "ext2" is always the redeemed one.
        return Resource.success(mockExternalOffers)
    }

    /**
     * The isRedeemed flag is ignored. For example, redeemExternalCoupon(..., "ext1", true)
     * followed by getExternalOffers still reports "ext1" as not redeemed and "ext2" as redeemed.
     */
    override suspend fun redeemExternalCoupon(
        loyaltyProgramId: String,
        loyaltyCardId: String,
        offerId: String,
        isRedeemed: Boolean,
    ): Resource<EmptyRequestResult> {
        // Uses the shorter 300 ms wait that all the write calls share.
        delay(300) // Simulate network delay
        // Succeeds for any offerId, including ids not in mockExternalOffers.
        return Resource.success(EmptyRequestResult())
    }

    /**
     * isSaved is ignored. For example, markFavorite(offer "2", false) succeeds, and the next
     * getOffers still shows offer "2" with isFavorite true.
     */
    override suspend fun markFavorite(
        offer: Offer,
        isSaved: Boolean,
    ): Resource<EmptyRequestResult> {
        // Neither the passed offer object nor the stored one is changed, so the caller's copy
        // keeps its old isFavorite value as well.
        delay(300) // Simulate network delay
        // The stored offer's isFavorite is left as it was.
        return Resource.success(EmptyRequestResult())
    }

    /**
     * For example, markRedeem(offer "1", true) succeeds, but getOfferDetails("1") afterwards still
     * returns isCouponRedeemed false.
     */
    override suspend fun markRedeem(
        offer: Offer,
        isCouponRedeemed: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Redeem state is not recorded.
        return Resource.success(EmptyRequestResult())
    }

    /**
     * For example, after markActivated(offer "4", true), offer "4" still reports isRewardUsed
     * false, with rewardProgress 250 of maxRewardProgress 1000.
     */
    override suspend fun markActivated(
        offer: Offer,
        isRewardUsed: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Activation state is not recorded.
        return Resource.success(EmptyRequestResult())
    }

    /**
     * Takes a bare id where markFavorite takes an Offer, yet has the same lack of effect: offer
     * "2" stays the only favorite whatever is passed.
     */
    override suspend fun saveFavorite(
        offerId: String,
        isFavorite: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds for any offerId, including unknown ids.
        return Resource.success(EmptyRequestResult())
    }

    /**
     * Returns the matching object from mockOffers itself, so its fields equal those in the list.
     * For example, getOfferDetails("4") gives rewardProgress 250 and maxRewardProgress 1000.
     * Matching is exact, so " 1" or "01" does not find offer "1".
     */
    override suspend fun getOfferDetails(offerId: String): Resource<Offer> {
        // The wait comes before the lookup. An unknown id therefore still takes 300 ms before the
        // exception is thrown.
        delay(300) // Simulate network delay
        // Lookup is by exact match on "1" to "5". Any other id throws
        // IllegalArgumentException instead of returning a failed Resource, so callers see an
        // exception rather than an error result.
        val offer = mockOffers.find { it.offerId == offerId } ?: throw IllegalArgumentException("Offer not found")
        // This is reached only when find returned an offer, so the value wrapped here is never
        // null.
        return Resource.success(offer)
    }

    /**
     * Offer "1"'s Link is never consulted. Passing that link's id still yields the fixed response
     * below, not the URL stored in the Link.
     */
    override suspend fun generateCtaLink(
        ctaType: String,
        linkId: String,
        baseUrl: String,
    ): Resource<GenerateCtaLinkResponse> {
        // Every CTA request waits the same 300 ms and always succeeds. No ctaType value, valid or
        // not, leads to a failure.
        delay(300) // Simulate network delay
        // The same URL is returned whatever ctaType, linkId or baseUrl is passed.
        return Resource.success(GenerateCtaLinkResponse("https://company.example/"))
    }
}
