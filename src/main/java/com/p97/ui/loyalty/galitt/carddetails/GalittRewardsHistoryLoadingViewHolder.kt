/*
 * Displays the paging load state in a footer row. A spinner shows while loading, and a retry
 * button plus an error message show on error.
 */
package com.p97.ui.loyalty.galitt.carddetails

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.localized
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ItemGalittRewardsHistoryLoadingBinding

class GalittRewardsHistoryLoadingViewHolder(
    val binding: ItemGalittRewardsHistoryLoadingBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The retry callback is wired once, when the holder is created, rather than on every bind.
        binding.btnRetry.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        binding.run {
            pbLoader.isVisible = loadState is LoadState.Loading
            btnRetry.text = localized(R.string.pzv5_retry)
            btnRetry.isVisible = loadState is LoadState.Error
            // The error text is visible only for an Error state whose message is non-blank.
            tvError.isVisible = (loadState as? LoadState.Error)?.error?.message.isNullOrBlank().not()
            // When no message is available, the text falls back to the network-trouble label.
            // Visibility is still decided by the line above.
            tvError.text = (loadState as? LoadState.Error)?.error?.message ?: localized(R.string.network_trouble_label)
        }
    }
}
