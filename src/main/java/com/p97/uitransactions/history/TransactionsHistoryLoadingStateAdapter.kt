/*
 * Feeds each load state of the paged history list to a footer row, creating the row from the
 * loading layout and handing it the retry callback given to this adapter.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

/**
 * The history list's footer: a progress bar while the next page loads, its error and a retry.
 */
internal class TransactionsHistoryLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<TransactionHistoryLoadingViewHolder>() {

    override fun onBindViewHolder(holder: TransactionHistoryLoadingViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): TransactionHistoryLoadingViewHolder =
        TransactionHistoryLoadingViewHolder(
            ItemTransactionHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retry
        )
}
