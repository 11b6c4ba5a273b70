/*
 * Binds one transaction row by setting the data binding variables, then picks the row's divider
 * and background from its place in its month group. Instances come only from build, because the
 * constructor is private.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.p97.transactions.data.response.Transaction
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding

class TransactionHistoryViewHolder private constructor(
    private val binding: ListitemTransactionsHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun build(parent: ViewGroup): TransactionHistoryViewHolder = TransactionHistoryViewHolder(
            ListitemTransactionsHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun bindTo(
        clickListener: View.OnClickListener?,
        item: Transaction,
        isFirst: Boolean,
        isLast: Boolean,
        showFuelPrices: Boolean = true
    ) {

        binding.clickListener = clickListener
        binding.transaction = item
        binding.isShowGroupHeader = isFirst
        binding.textviewAmount.isVisible = showFuelPrices

        if (isLast) {
            // INVISIBLE rather than GONE keeps the divider's space, so the last row of a group
            // stays the same height.
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        binding.executePendingBindings()

        // Each row gets a distinct transition name from its transaction id, so a shared element
        // transition can match this row to a view with the same name.
        ViewCompat.setTransitionName(binding.container, item.transactionId)

        // Example: a month with one transaction gets the single background, while a three-row
        // month gets first, plain and last backgrounds.
        when {
            isFirst && isLast -> binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_single)
            isFirst -> binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_first)
            isLast -> binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_last)
            else -> binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item)
        }
    }
}
