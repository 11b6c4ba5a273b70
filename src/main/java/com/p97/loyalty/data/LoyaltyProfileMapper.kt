/*
 * Converts a loyalty profile response plus the program configuration into the UI model. The main
 * mapper finds the member's tier by tierId, derives current and goal tiers from neighbouring list
 * positions, and replaces null numbers and text with zero or empty values. It delegates link and
 * benefit lists to the two list mappers below.
 */
package com.p97.loyalty.data

import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import com.p97.loyalty.data.network.response.loyalty.configuration.BenefitsResponse
import com.p97.loyalty.data.network.response.loyalty.configuration.LoyaltyConfigurationResponse
import com.p97.loyalty.data.network.response.loyalty.configuration.LoyaltyLinksResponse

fun LoyaltyProfileResponse.toLoyaltyProfileUI(
    loyaltyConfig: LoyaltyConfigurationResponse,
): LoyaltyProfileUI {
    val tiers = loyaltyConfig.tiers
    // Returns -1 when the tierId is absent, so currentTier becomes null while nextTier resolves to
    // index 0, the first tier.
    val currentTierIndex = tiers.indexOfFirst { it.tierId == tierId }
    val currentTier = tiers.getOrNull(currentTierIndex)
    // For the last tier this is null, so the goal name falls back to the current tier's own name.
    val nextTier = tiers.getOrNull(currentTierIndex + 1)
    // Name of the next tier, falling back to the current tier's name
    val goalTierName = nextTier?.tierName ?: currentTier?.tierName

    val isTiers = loyaltyConfig.tiers.isNotEmpty()
    // True only if some selected option's value maps to POINTS; a missing tile, balance or option
    // list gives false.
    val isPointsRewards = loyaltyConfig.rewardsTile?.rewardsBalance
        ?.options
        ?.any { RewardType.fromValue(it.value) == RewardType.POINTS && it.selected == true }
        ?: false

    return LoyaltyProfileUI(
        isTiers = isTiers,
        isPointsRewards = isPointsRewards,
        title = currentTier?.tierName.orEmpty(),
        description = currentTier?.description.orEmpty(),
        dollarsBalance = balanceDiscountAmount ?: 0.0,
        pointsBalance = balance ?: 0.0,
        imageSmallUrl = currentTier?.rewardTileUrl.orEmpty(),
        imageBigUrl = currentTier?.rewardTabUrl.orEmpty(),
        tierInfo = TierInfoUI(
            tierNextMemberLevel = goalTierName.orEmpty(),
            tierGoal = currentTier?.tierGoalValue ?: 0,
            tierProgress = tierProgress ?: 0,
        ),
        lifetimeSavings = lifetimeSavings ?: 0.0,
        loyaltyLinks = loyaltyConfig
            .loyaltyProgramInfo
            ?.loyaltyLinks
            ?.toLoyaltyLinksUI()
            ?: listOf(),
        benefits = loyaltyConfig.benefits.toBenefitsUI(
            isTiers = isTiers,
            tierId = tierId
        )
    )
}

fun List<LoyaltyLinksResponse>.toLoyaltyLinksUI(): List<LoyaltyLinkUI> {
    return this.map {
        LoyaltyLinkUI(
            text = it.text.orEmpty(),
            url = it.url.orEmpty(),
        )
    }
}

fun List<BenefitsResponse>.toBenefitsUI(
    isTiers: Boolean,
    tierId: String?,
): List<BenefitUI> {
    val benefits = if (isTiers) {
        // Keeps only the member's tier's benefits; when none match, the unfiltered list is used
        // instead of showing nothing.
        this.filter { it.tierId == tierId }.takeIf { it.isNotEmpty() } ?: this
    } else {
        this
    }
    return benefits.map {
        BenefitUI(
            title = it.title.orEmpty(),
            description = it.shortDescription.orEmpty(),
            imageUrl = it.mobileImageUrl.orEmpty(),
        )
    }
}
