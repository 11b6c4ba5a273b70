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
 * nothing here, so a later read still returns the original isSaved, isRedeemed and isActivated
 * values.
 */
class MockOffersListRepository : IOffersListRepository {
    private val offersEvent = SingleLiveEvent<Resource<List<Offer>>>()
    /**
     * Offer ids "1" to "5" are the keys getOfferDetails searches. Priorities run 1 to 5 in list
     * order. Only offer "1" carries a Link, and only offer "2" starts with isSaved true and
     * isRedeemable true.
     */
    private val mockOffers =
        listOf(
            Offer(
                offerId = "1",
                title = "20% off all items",
                detailTitle = "Special offer",
                detailDescription = "Discount applies to all items in the store",
                imageUrl = "https://picsum.photos/640/360",
                link = Link("Click Here", "mobivity", "https://mfon.us/ABCD12345", 13571L),
                isSaved = false,
                isRedeemed = false,
                isActive = true,
                isVisible = true,
                amount = 100,
                endAmount = 0,
                linkIds = listOf("discount"),
                isRedeemable = false,
                displayType = Offer.OfferDisplayType.deal,
                isActivated = false,
                isUsable = false,
                priority = 1,
                isEnabled = true,
                isFeatured = false,
            ),
            Offer(
                offerId = "2",
                title = "Free Delivery",
                detailTitle = "On orders over $20",
                detailDescription = "Free delivery on orders over $20",
                imageUrl = "https://example.com/image2.jpg",
                isSaved = true,
                isRedeemed = false,
                isActive = true,
                isVisible = true,
                amount = null,
                endAmount = null,
                linkIds = listOf("delivery"),
                isRedeemable = true,
                displayType = Offer.OfferDisplayType.promotion,
                isActivated = false,
                isUsable = false,
                priority = 2,
                isEnabled = true,
                isFeatured = false,
            ),
            Offer(
                offerId = "3",
                title = "Buy 1 Get 1 Free",
                detailTitle = "On selected items",
                detailDescription = "Buy one item and get another one for free",
                imageUrl = "https://picsum.photos/639/359",
                isSaved = false,
                isRedeemed = false,
                isActive = true,
                isVisible = true,
                amount = null,
                endAmount = null,
                linkIds = listOf("promotion"),
                isRedeemable = false,
                displayType = Offer.OfferDisplayType.promotion,
                isActivated = false,
                isUsable = false,
                priority = 3,
                isEnabled = true,
                isFeatured = false,
            ),
            Offer(
                offerId = "4",
                title = "Loyalty Points Bonus",
                detailTitle = "3x points this weekend",
                detailDescription = "Earn triple loyalty points on all purchases this weekend",
                imageUrl = "https://picsum.photos/638/358",
                isSaved = false,
                isRedeemed = false,
                isActive = true,
                isVisible = true,
                amount = 1000,
                endAmount = 250,
                linkIds = listOf("loyalty"),
                isRedeemable = false,
                displayType = Offer.OfferDisplayType.reward,
                isActivated = false,
                isUsable = true,
                priority = 4,
                isEnabled = true,
                isFeatured = false,
            ),
            Offer(
                offerId = "5",
                title = "Weekend Flash Sale",
                detailTitle = "Up to 50% off",
                detailDescription = "Flash sale on selected items this weekend only",
                imageUrl = "https://picsum.photos/637/357",
                isSaved = false,
                isRedeemed = false,
                isActive = true,
                isVisible = true,
                amount = null,
                endAmount = null,
                linkIds = listOf("sale"),
                isRedeemable = false,
                displayType = Offer.OfferDisplayType.deal,
                isActivated = false,
                isUsable = false,
                priority = 5,
                isEnabled = true,
                isFeatured = false,
            ),
        )

    /**
     * Only ext2 starts with isCouponRedeemed true, and only ext1 uses the Coupon display type.
     * redeemExternalCoupon does not touch this list, so every fetch returns these same flags.
     */
    private val mockExternalOffers =
        listOf(
            ExternalOffer(
                isActive = true,
                externalType = "discount",
                subType = "15% off at partner store",
                title = "Discount on all items",
                description = "Discount applies to all items in the partner store",
                offerStatus = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                ctaButton = "PARTNER15",
                ctaDescription = "Discount applies to all items in the partner store",
                ctaTnc = "Offer terms and conditions",
                ctaTitle = "15% off at partner store",
                offerId = "ext1",
                imageUrl = "https://example.com/ext1.jpg",
                isCouponRedeemed = false,
                displayType = ExternalOffer.ExternalOfferDisplayType.Coupon,
                subtitle = "Special offer",
            ),
            ExternalOffer(
                isActive = true,
                externalType = "bonus",
                subType = "Double Points",
                title = "Get double points",
                description = "Get double points when paying with card",
                offerStatus = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                ctaButton = "DOUBLEBONUS",
                ctaDescription = "Get double points when paying with card",
                ctaTnc = "Offer terms and conditions",
                ctaTitle = "Double Points",
                offerId = "ext2",
                imageUrl = "https://example.com/ext2.jpg",
                isCouponRedeemed = true,
                displayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "When paying with card",
            ),
            ExternalOffer(
                isActive = true,
                externalType = "cashback",
                subType = "5% Cashback",
                title = "Get cashback on your purchases",
                description = "Earn 5% cashback on all purchases at participating stores",
                offerStatus = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                ctaButton = "CASHBACK5",
                ctaDescription = "Earn 5% cashback on all purchases at participating stores",
                ctaTnc = "Offer terms and conditions",
                ctaTitle = "5% Cashback",
                offerId = "ext3",
                imageUrl = "https://example.com/ext3.jpg",
                isCouponRedeemed = false,
                displayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "On all purchases",
            ),
            ExternalOffer(
                isActive = true,
                externalType = "referral",
                subType = "Refer a Friend",
                title = "Get $10 for each friend",
                description = "Get $10 for each friend who makes their first purchase",
                offerStatus = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                ctaButton = "REFER10",
                ctaDescription = "Get $10 for each friend who makes their first purchase",
                ctaTnc = "Offer terms and conditions",
                ctaTitle = "Refer a Friend",
                offerId = "ext4",
                imageUrl = "https://example.com/ext4.jpg",
                isCouponRedeemed = false,
                displayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "Earn rewards",
            ),
            ExternalOffer(
                isActive = true,
                externalType = "membership",
                subType = "Premium Membership",
                title = "Exclusive member benefits",
                description = "Get exclusive benefits with premium membership",
                offerStatus = "active",
                startDate = "2024-03-01",
                endDate = "2024-03-31",
                ctaButton = "PREMIUM",
                ctaDescription = "Get exclusive benefits with premium membership",
                ctaTnc = "Offer terms and conditions",
                ctaTitle = "Premium Membership",
                offerId = "ext5",
                imageUrl = "https://example.com/ext5.jpg",
                isCouponRedeemed = false,
                displayType = ExternalOffer.ExternalOfferDisplayType.Promotion,
                subtitle = "Exclusive benefits",
            ),
        )

    override fun getOffersEvent(): SingleLiveEvent<Resource<List<Offer>>> = offersEvent

    override suspend fun getOffers(
        location: Location?,
        isAuthorized: Boolean,
        radius: Int,
        storeId: String?,
        cacheDirty: Boolean,
    ): Resource<List<Offer>> {
        // delay suspends without blocking the thread. If the caller's coroutine is cancelled
        // during the wait, it throws CancellationException and no result is returned.
        delay(500) // Simulate network delay
        // The same list comes back for every location, auth state, radius, storeId and cacheDirty
        // value.
        return Resource.success(mockOffers)
    }

    override suspend fun refreshOffers(
        location: Location?,
        isAuthorized: Boolean,
        radius: Int,
        storeId: String?,
    ): Resource<List<Offer>> {
        delay(500) // Simulate network delay
        // Returns the same list as getOffers, so a refresh never shows different data.
        return Resource.success(mockOffers)
    }

    override suspend fun getLifeTimeSavings(): Resource<LifeTimeSavings> {
        delay(300) // Simulate network delay
        // Lifetime savings are always 150.0, whatever the user or offer state.
        return Resource.success(LifeTimeSavings(150.0))
    }

    override suspend fun getExternalOffers(
        loyaltyProgramId: String?,
        loyaltyCardId: String?,
        cacheDirty: Boolean,
    ): Resource<List<ExternalOffer>> {
        delay(500) // Simulate network delay
        // loyaltyProgramId, loyaltyCardId and cacheDirty do not filter or change the returned
        // list.
        return Resource.success(mockExternalOffers)
    }

    override suspend fun redeemExternalCoupon(
        loyaltyProgramId: String?,
        loyaltyCardId: String?,
        offerId: String?,
        isRedeemed: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds for any offerId, including null or ids not in mockExternalOffers.
        return Resource.success(EmptyRequestResult())
    }

    override suspend fun markFavorite(
        offer: Offer?,
        isSaved: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds even when offer is null. The stored offer's isSaved is left as it was.
        return Resource.success(EmptyRequestResult())
    }

    override suspend fun markRedeem(
        offer: Offer?,
        isCouponRedeemed: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds for a null offer. Redeem state is not recorded.
        return Resource.success(EmptyRequestResult())
    }

    override suspend fun markActivated(
        offer: Offer?,
        isRewardUsed: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds for a null offer. Activation state is not recorded.
        return Resource.success(EmptyRequestResult())
    }

    override suspend fun saveFavorite(
        offerId: String?,
        isFavorite: Boolean,
    ): Resource<EmptyRequestResult> {
        delay(300) // Simulate network delay
        // Succeeds for any offerId, including null or unknown ids.
        return Resource.success(EmptyRequestResult())
    }

    override suspend fun getOfferDetails(offerId: String?): Resource<Offer> {
        delay(300) // Simulate network delay
        // Lookup is by exact match on "1" to "5". Any other id, including null, throws
        // IllegalArgumentException instead of returning a failed Resource, so callers see an
        // exception rather than an error result.
        val offer = mockOffers.find { it.offerId == offerId } ?: throw IllegalArgumentException("Offer not found")
        return Resource.success(offer)
    }

    override suspend fun generateCtaLink(
        ctaType: String?,
        linkId: String?,
        baseUrl: String?,
    ): Resource<GenerateCtaLinkResponse> {
        delay(300) // Simulate network delay
        // The same URL is returned whatever ctaType, linkId or baseUrl is passed, including nulls.
        return Resource.success(GenerateCtaLinkResponse("https://company.example/"))
    }
}
