/*
 * Shows a paged list of transactions grouped by calendar month, drawing each month as one rounded
 * block. Paging supplies the items, and the diff callback matches them by transactionId. For each
 * row, onBindViewHolder compares the item's date with its neighbours to decide whether the row
 * opens or closes a month group, then passes these flags to TransactionHistoryViewHolder. The
 * showFuelPrices setting comes from an injected TransactionsConfig, and clicks go to the listener
 * with the transaction id, adapter position and clicked view.
 */
package com.p97.uitransactions.history

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.isSameMonth
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.response.Transaction
import java.util.Date
import org.koin.java.KoinJavaComponent

open class TransactionHistoryAdapter(
    private val listener: OnItemSelectedListener,
) : PagingDataAdapter<Transaction, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Koin resolves this lazily, on first access during the first onBindViewHolder call.
     */
    private val config: TransactionsConfig by KoinJavaComponent.inject(
        clazz = TransactionsConfig::class.java
    )

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Transaction>() {
            // Identity is the transactionId alone, so a changed transaction with the same id is
            // treated as an update rather than a removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: Transaction,
                newItem: Transaction,
            ): Boolean = oldItem.transactionId == newItem.transactionId

            override fun areContentsTheSame(
                oldItem: Transaction,
                newItem: Transaction,
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionHistoryViewHolder.build(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder, and the holder is then left unbound.
        getItem(position)?.let { currentItem ->
            val prevItem = if (position == 0) null else getItem(position - 1)
            val nextItem = if (position >= (itemCount - 1)) null else getItem(position + 1)

            // Example: dates Mar 5, Mar 2, Feb 28 make Mar 5 first, Mar 2 last because February
            // follows, and Feb 28 both first and last as the final item.
            val isFirst = position == 0 || isFirstInGroup(currentItem, prevItem)
            val isLast = position >= (itemCount - 1) || isLastInGroup(currentItem, nextItem)

            (holder as TransactionHistoryViewHolder).bindTo(
                clickListener = createOnClickListener(currentItem.transactionId, position),
                item = currentItem,
                isFirst = isFirst,
                isLast = isLast,
                showFuelPrices = config.showFuelPrices
            )
        }
    }

    open fun createOnClickListener(transactionId: String, position: Int): View.OnClickListener {
        return View.OnClickListener {
            listener.onItemSelected(transactionId, position, it)
        }
    }

    /**
     * Rebinding position itemCount - 31 reruns onBindViewHolder, so that row's isLast flag is
     * recomputed against the item now after it. With 60 items this is position 29, and with 30 or
     * fewer nothing happens.
     */
    fun updateLastItemFromPrevPage() {
        if (itemCount > 30)
            notifyItemChanged(itemCount - 31)
    }

    /**
     * An item opens a group when exactly one of the two dates is null or when the months differ.
     * Two null dates, or an exception from the month check, count as the same group.
     */
    private fun isFirstInGroup(currentTran: Transaction?, prevTran: Transaction?): Boolean {
        val currentDate = currentTran?.getDate()
        val prevDate = prevTran?.getDate()

        if ((currentDate == null) != (prevDate == null)) {
            return true
        }

        if (currentDate != null && prevDate != null) {
            return try {
                !isSameMonth(currentDate, prevDate)
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    /**
     * Applies the same null and exception rules as isFirstInGroup, but against the following item.
     */
    private fun isLastInGroup(currentTran: Transaction?, nextTran: Transaction?): Boolean {
        val currentDate = currentTran?.getDate()
        val lastDate = nextTran?.getDate()

        if ((currentDate == null) != (lastDate == null)) {
            return true
        }

        if (currentDate != null && lastDate != null) {
            return try {
                !isSameMonth(currentDate, lastDate)
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    private fun isSameMonth(date1: Date, date2: Date): Boolean {
        return date1.isSameMonth(date2)
    }

    private fun isNeedShowHeader(
        currentTran: Transaction?,
        prevTran: Transaction?,
    ): Boolean = try {
        val currentDate = currentTran!!.getDate()!!
        val prevDate = prevTran!!.getDate()!!

        !currentDate.isSameMonth(prevDate)
    } catch (e: Exception) {
        false
    }

    interface OnItemSelectedListener {
        fun onItemSelected(transactionId: String, position: Int, view: View)
    }
}
