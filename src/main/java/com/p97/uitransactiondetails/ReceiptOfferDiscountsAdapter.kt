/*
 * Shows a list of offer discount line items in a RecyclerView. New lists go to the ListAdapter,
 * which diffs them against the old list using the companion callback. Each bound row shows the
 * item's name, its discount formatted by formatDiscountPrice, and a top divider whose visibility
 * depends on the row's position.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.formatDiscountPrice
import com.p97.uitransactiondetails.data.OfferDiscountLineItem
import com.p97.uitransactiondetails.databinding.ListitemOfferDiscountBinding

/**
 * The offers applied on the receipt, each with its discount; a divider separates the rows.
 */
internal class ReceiptOfferDiscountsAdapter : ListAdapter<OfferDiscountLineItem, ReceiptOfferDiscountsAdapter.OfferDiscountViewHolder>(
    Companion
) {
    /**
     * Both checks compare with equals. An item whose fields change is therefore seen as one
     * removal plus one insertion, not an in-place update. areContentsTheSame is only reached for
     * pairs already found equal.
     */
    companion object : DiffUtil.ItemCallback<OfferDiscountLineItem>() {
        override fun areItemsTheSame(oldItem: OfferDiscountLineItem, newItem: OfferDiscountLineItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: OfferDiscountLineItem, newItem: OfferDiscountLineItem): Boolean =
            oldItem == newItem
    }

    inner class OfferDiscountViewHolder(
        val binding: ListitemOfferDiscountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfferDiscountLineItem, position: Int) {
            // The divider is decided at bind time from the position passed in. With three offers,
            // rows 1 and 2 show a line above them and row 0 does not.
            binding.mdTopDivider.isVisible = position > 0
            binding.tvOfferDiscountName.text = item.name
            binding.tvOfferDiscountAmount.text = formatDiscountPrice(item.discount)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
     * still passed so the row's layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferDiscountViewHolder =
        OfferDiscountViewHolder(
            ListitemOfferDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OfferDiscountViewHolder, position: Int) =
        holder.bind(getItem(position), position)
}
