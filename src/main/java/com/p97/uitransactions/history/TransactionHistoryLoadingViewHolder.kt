/*
 * Shows the paging load state in a footer row: a spinner while loading, and a retry button plus
 * the error message after a failure.
 */
package com.p97.uitransactions.history

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.localized
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

internal class TransactionHistoryLoadingViewHolder(
    val binding: ItemTransactionHistoryLoadingBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once per holder, so rebinding keeps the same retry action.
        binding.btnRetry.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        with(binding) {
            pbLoader.isVisible = loadState is LoadState.Loading

            btnRetry.text = localized(R.string.pzv5_retry)
            btnRetry.isVisible = loadState is LoadState.Error

            val error = if (loadState is LoadState.Error) loadState else null
            // The message row shows only for a non-blank message. While it is hidden, the text
            // falls back to the localized network trouble label.
            tvError.isVisible =
                error?.error?.message != null && error.error.message.isNullOrBlank().not()
            tvError.text = error?.error?.message ?: localized(R.string.network_trouble_label)
        }
    }
}
