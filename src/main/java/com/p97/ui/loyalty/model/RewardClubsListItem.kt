package com.p97.ui.loyalty.model

/**
 * A row of the reward clubs list: either a category header with its name, or a reward paired with
 * its ItemPosition.
 */
sealed class RewardClubsListItem {
    
    data class CategoryHeader(
        val categoryName: String
    ) : RewardClubsListItem()
    
    data class RewardItem(
        val reward: RewardClubsUIModel,
        val position: ItemPosition
    ) : RewardClubsListItem()
}
