package com.p97.ui.loyalty.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.p97.ui.loyalty.databinding.ItemLoyaltyRewardsHistoryLoadingBinding

/**
 * The footer of the rewards history: a loader while a page loads, the error and a retry button
 * when it fails.
 */
class LoyaltyRewardsHistoryLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<LoyaltyRewardsHistoryLoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoyaltyRewardsHistoryLoadingViewHolder(
            ItemLoyaltyRewardsHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )

    override fun onBindViewHolder(holder: LoyaltyRewardsHistoryLoadingViewHolder, loadState: LoadState) =
        holder.bind(loadState)
}
