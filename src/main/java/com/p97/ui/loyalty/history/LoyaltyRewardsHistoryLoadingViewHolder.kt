/*
 * Binds the paging load-state row, showing a spinner while loading and a retry button with error
 * text on failure. The retry callback is attached once, when the holder is created.
 */
package com.p97.ui.loyalty.history

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.localized
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ItemLoyaltyRewardsHistoryLoadingBinding

class LoyaltyRewardsHistoryLoadingViewHolder(val binding: ItemLoyaltyRewardsHistoryLoadingBinding,
                                             retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.btnRetry.setOnClickListener { retry() }
    }

    fun bind(loadState: LoadState) {
        binding.apply {
            pbLoader.isVisible = loadState is LoadState.Loading
            btnRetry.text = localized(R.string.pzv5_retry)
            btnRetry.isVisible = loadState is LoadState.Error
            // Visible only for an Error with a non-blank message; in every other state the text
            // below is still assigned but hidden.
            tvError.isVisible = !(loadState as? LoadState.Error)?.error?.message.isNullOrBlank()
            tvError.text = (loadState as? LoadState.Error)?.error?.message ?: localized(R.string.network_trouble_label)
        }
    }
}
