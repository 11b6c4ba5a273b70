/*
 * Lists Offer items in a RecyclerView through data-bound rows, with ListAdapter diffing each
 * submitted list through the companion callback. Each bind decides whether the coupon action
 * shows, tags the row with the offer id as its transition name and sends row and coupon taps to
 * the listener given in the constructor.
 */
package com.p97.mfp.ui.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.databinding.ListitemDiscountBinding
import com.p97.offers.data.response.Offer

class DiscountsAdapter(
    private val offerListener: DiscountsAdapter.ItemClickListener<Offer>
) : ListAdapter<Offer, DiscountsAdapter.OffersViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched across list updates by offerId, and a matched row is rebound only when
         * == reports the old and new Offer as unequal, so the equals of Offer decides what counts
         * as changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Offer>() {

            override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
                return oldItem.offerId == newItem.offerId
            }

            override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
                return oldItem == newItem
            }

        }
    }

    interface ItemClickListener<I> {
        fun onOfferClicked(item: I)
        fun onCouponClickListener(item: Offer)
    }

    inner class OffersViewHolder(val binding: ListitemDiscountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offerItem: Offer) {
            binding.offer = offerItem
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val binding: ListitemDiscountBinding = ListitemDiscountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OffersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // The coupon action appears only when the first link's type is exactly "clip". A null
        // link1 or any other type sets GONE, so the action takes no space in the row.
        binding.llCouponAction.visibility = if (item.link1?.linkType == "clip") {
            View.VISIBLE
        } else {
            View.GONE
        }

        ViewCompat.setTransitionName(binding.container, item.offerId.toString())
        holder.bind(item)
        holder.binding.container.setOnClickListener {
            offerListener.onOfferClicked(item!!)
        }
        binding.llCouponAction.setOnClickListener {
            // The flag is set on the shared Offer object before the listener is called, so the
            // listener receives the item already marked in progress.
            item.isInProgress = true
            offerListener.onCouponClickListener(item!!)
        }
    }
}
