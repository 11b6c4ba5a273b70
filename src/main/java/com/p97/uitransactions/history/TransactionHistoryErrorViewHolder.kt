/*
 * Binds an error message and a click callback into the error item layout through data binding;
 * build inflates a holder, and bindTo fills it.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBinding

internal class TransactionHistoryErrorViewHolder(
    private val binding: ItemTransactionHistoryErrorBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(error: String?, clickListener: View.OnClickListener?) {
        binding.error = error
        binding.callback = clickListener
        // Applies the bound values at once, so the view shows them before RecyclerView lays it
        // out.
        binding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun build(parent: ViewGroup): TransactionHistoryErrorViewHolder {
            val binding: ItemTransactionHistoryErrorBinding =
                ItemTransactionHistoryErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return TransactionHistoryErrorViewHolder(binding)
        }
    }
}
