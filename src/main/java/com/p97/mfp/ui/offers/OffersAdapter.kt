/*
 * Lists Offer items in a RecyclerView through data-bound rows, diffed by offer id, with a separate
 * view type that widens the card when the list holds exactly one offer. Binding sends a row tap to
 * the first call-to-action callback, with the item view, the current adapter position and the
 * offer id as transition name, and sends a coupon tap to the coupon callback. The isAuthorized
 * flag is fixed at construction and defaults to false. It decides whether the coupon action shows
 * and whether tapping it changes the row's own views before the listener is called.
 */
package com.p97.mfp.ui.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.mfp.R
import com.p97.mfp.databinding.ListitemOfferBinding
import com.p97.offers.data.response.Offer

class OffersAdapter(
    private val offerListener: OffersAdapter.ItemClickListener<Offer>,
    private val isAuthorized: Boolean = false
) : ListAdapter<Offer, OffersAdapter.OffersViewHolder>(diffCallback) {

    companion object {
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
        fun onCTA1ClickListener(item: I, view: View, position: Int, transitionName: String)
        fun onCTA2ClickListener(item: I, view: View, position: Int, transitionName: String)
        fun onCouponClickListener(item: Offer)
    }

    inner class OffersViewHolder(val binding: ListitemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(offerItem: Offer) {
            binding.offer = offerItem
            binding.executePendingBindings()
        }
    }

    /**
     * With one offer, that row gets type 1 and the wide layout. With zero, two or more offers,
     * every row gets type 0 and keeps the width set in the inflated layout.
     */
    override fun getItemViewType(position: Int): Int = if (itemCount == 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val binding: ListitemOfferBinding = ListitemOfferBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // A single offer stretches to the full width
        if (viewType == 1) {
            // This runs at view creation, not at bind; the stretched view has its own view type,
            // so it is only reused for another single-offer row.
            val lp = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.marginEnd = parent.context.resources.getDimension(R.dimen.padding_small).toInt()
        }
        return OffersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        val offerId = item.offerId
        ViewCompat.setTransitionName(binding.container, offerId)
        binding.llCouponAction.visibility =
            if (isAuthorized && item.link1?.linkType == "clip") View.VISIBLE else View.GONE
        binding.container.setOnClickListener {
            // The position is read when the tap happens, not captured at bind, so it reflects any
            // moves since binding. RecyclerView reports NO_POSITION (-1) if the item is no longer
            // in the adapter.
            offerListener.onCTA1ClickListener(
                item,
                holder.itemView,
                holder.adapterPosition,
                offerId
            )
        }
        binding.llCouponAction.setOnClickListener {
            // Without authorization, the tap skips the local row changes but still reaches the
            // listener.
            if (isAuthorized) {
                binding.llCouponAction.hide(false)
                item.isInProgress = true
                binding.progressbar.show()
            }

            offerListener.onCouponClickListener(item!!)
        }
        holder.bind(item)
    }
}
