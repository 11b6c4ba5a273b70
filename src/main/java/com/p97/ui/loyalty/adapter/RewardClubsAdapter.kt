/*
 * Renders a flat list that mixes category headers and reward rows in a RecyclerView, choosing a
 * view type from each item's class and a holder from that view type. ListAdapter compares each
 * submitted list with the previous one through DiffCallback. Headers match by category name,
 * rewards match by id, and contents match by equality. Each reward row takes its background and
 * divider from its ItemPosition, so consecutive rows under a header look like one grouped card.
 */
package com.p97.ui.loyalty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ItemRewardProgressHeaderBinding
import com.p97.ui.loyalty.databinding.ItemRewardProgressItemBinding
import com.p97.ui.loyalty.model.ItemPosition
import com.p97.ui.loyalty.model.RewardClubsListItem

class RewardClubsAdapter : ListAdapter<RewardClubsListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * The when has no else branch, so it must cover every subtype. A new subtype would also need a
     * view type here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is RewardClubsListItem.CategoryHeader -> VIEW_TYPE_HEADER
            is RewardClubsListItem.RewardItem -> VIEW_TYPE_ITEM
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            VIEW_TYPE_ITEM -> ItemViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because getItemViewType gave this position the header type, and
                // that type produced this holder.
                val item = getItem(position) as RewardClubsListItem.CategoryHeader
                holder.bind(item)
            }
            is ItemViewHolder -> {
                val item = getItem(position) as RewardClubsListItem.RewardItem
                holder.bind(item)
            }
        }
    }

    class HeaderViewHolder private constructor(
        private val binding: ItemRewardProgressHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardClubsListItem.CategoryHeader) {
            binding.categoryName = item.categoryName
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ItemRewardProgressHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class ItemViewHolder private constructor(
        private val binding: ItemRewardProgressItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardClubsListItem.RewardItem) {
            binding.reward = item.reward
            // Loading the icon with the context's theme lets theme attributes inside the drawable
            // resolve.
            binding.ivOfferType.apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.root.context.resources,
                        item.reward.iconRes,
                        binding.root.context.theme
                    )
                )
            }
            // For example, three rewards under one header arrive as FIRST, MIDDLE, LAST and get a
            // top, middle and bottom shape. A lone reward arrives as SINGLE and gets a fully
            // rounded shape.
            binding.container.setBackgroundResource(
                when (item.position) {
                    ItemPosition.SINGLE -> R.drawable.bg_reward_item_single
                    ItemPosition.FIRST -> R.drawable.bg_reward_item_first
                    ItemPosition.MIDDLE -> R.drawable.bg_reward_item_middle
                    ItemPosition.LAST -> R.drawable.bg_reward_item_last
                }
            )
            // The divider shows only for FIRST and MIDDLE, so no line is drawn under the final row
            // of a group.
            binding.dividerContainer.isVisible =
                item.position != ItemPosition.LAST && item.position != ItemPosition.SINGLE
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRewardProgressItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<RewardClubsListItem>() {
        override fun areItemsTheSame(
            oldItem: RewardClubsListItem,
            newItem: RewardClubsListItem
        ): Boolean {
            // A header and a reward are never the same item, so changing a row's kind is treated
            // as a removal plus an insertion.
            return when {
                oldItem is RewardClubsListItem.CategoryHeader && newItem is RewardClubsListItem.CategoryHeader ->
                    oldItem.categoryName == newItem.categoryName
                oldItem is RewardClubsListItem.RewardItem && newItem is RewardClubsListItem.RewardItem ->
                    oldItem.reward.id == newItem.reward.id
                else -> false
            }
        }

        /**
         * Relies on the items' equals: any difference there rebinds that row in place.
         */
        override fun areContentsTheSame(
            oldItem: RewardClubsListItem,
            newItem: RewardClubsListItem
        ) = oldItem == newItem
    }
}
