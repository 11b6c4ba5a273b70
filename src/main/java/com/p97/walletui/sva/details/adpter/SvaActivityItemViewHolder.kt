/*
 * Displays one card activity row and draws it as part of a month group. The caller passes flags
 * saying whether the row begins or ends its group, and these flags control the month header, the
 * divider and the background shape. Text is filled in from a possibly null item, with empty
 * strings used for a missing main text or value.
 */
package com.p97.walletui.sva.details.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.walletui.R
import com.p97.walletui.databinding.ListitemSvaActivityBinding
import com.p97.walletui.sva.details.SvaCardDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class SvaActivityItemViewHolder private constructor(
    private val binding: ListitemSvaActivityBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder keeps its own formatters in the device's default locale; for example, a date in
     * March 2024 shows as 03/15/24 in the row and March 2024 in the header.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
    private val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    fun bindTo(
        item: SvaCardDetailsViewModel.CardDetailsState.CardActivity?,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        binding.apply {
            tvMainText.text = item?.mainText ?: ""
            // The month label is computed for every dated row, but only the first row of a group
            // makes it visible.
            item?.date?.let { date ->
                tvDate.text = dateFormat.format(date)
                tvGroupDate.text = monthFormat.format(date)
            }
            tvValue.text = item?.value ?: ""
            tvGroupDate.visibility = if (isFirst) {
                View.VISIBLE
            } else View.GONE

            // The whole header block follows the same first-in-group rule as the month label.
            llGroupHeader.visibility = if (isFirst) {
                View.VISIBLE
            } else View.GONE

            // The last item of a group shows no divider
            divider.visibility = if (isLast) {
                View.INVISIBLE
            } else View.VISIBLE
            // Applies the binding changes now instead of waiting for the next frame, so a recycled
            // row does not briefly show old values.
            executePendingBindings()
        }

        // The first matching branch wins: a group of one row uses the single background, then the
        // first and last backgrounds are tried, and a middle row gets the plain one.
        if (isFirst && isLast) {
            binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_single)
        } else if (isFirst) {
            binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_first)
        } else if (isLast) binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item_last)
        else binding.llTranContainer.setBackgroundResource(R.drawable.bg_transaction_item)

    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
         */
        @JvmStatic
        fun build(parent: ViewGroup): SvaActivityItemViewHolder =
            SvaActivityItemViewHolder(
                ListitemSvaActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
