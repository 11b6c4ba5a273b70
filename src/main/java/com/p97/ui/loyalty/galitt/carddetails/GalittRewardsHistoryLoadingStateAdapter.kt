package com.p97.ui.loyalty.galitt.carddetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.p97.ui.loyalty.databinding.ItemGalittRewardsHistoryLoadingBinding

/**
 * The footer of the Galitt card history: a loader while a page loads, the error and a retry
 * button when it fails.
 */
class GalittRewardsHistoryLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<GalittRewardsHistoryLoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        GalittRewardsHistoryLoadingViewHolder(
            ItemGalittRewardsHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )

    override fun onBindViewHolder(holder: GalittRewardsHistoryLoadingViewHolder, loadState: LoadState) =
        holder.bind(loadState)
}
