/*
 * Lists loyalty cards as data-bound rows and reports a tapped card through an optional callback.
 * The ListAdapter diffs cards by loyaltyCardId and compares contents by equality, but rows are
 * bound from the adapter's own items field. The submitList override keeps that field in step with
 * the submitted list, so lists must go through it for the two to agree. Each row shows a title
 * chosen by program type and a masked subtitle built from the card's last four characters.
 */
package com.p97.ui.loyalty.loyaltylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.utils.KickbackUtils
import com.p97.ui.loyalty.databinding.ListitemLoyaltyCardBinding

class LoyaltyCardAdapter(
    var items: List<LoyaltyCard>,
    var onItemClick: ((LoyaltyCard) -> Unit)? = null
) : ListAdapter<LoyaltyCard, LoyaltyCardAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two cards whose loyaltyCardId values are both null count as the same item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyCard>() {
            override fun areItemsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard) =
                oldItem.loyaltyCardId == newItem.loyaltyCardId

            override fun areContentsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemLoyaltyCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * Rows read from items rather than the ListAdapter's current list, so items must already hold
     * the new list when a bind happens.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun submitList(list: List<LoyaltyCard>?) {
        // A null submission leaves items as an empty list instead of null.
        items = list ?: emptyList()
        super.submitList(list)
    }

    inner class ViewHolder(val binding: ListitemLoyaltyCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LoyaltyCard) {
            binding.loyaltyCard = item

            // onItemClick is read at tap time, so reassigning the callback also affects rows that
            // are already bound.
            binding.container.setOnClickListener { onItemClick?.invoke(item) }

            // No per-type handling is done here
            if (KickbackUtils.isInKRSCardList(item.loyaltyProgramType)
                || KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)
                || KickbackUtils.isAllTownRange(item.secondaryDisplayText)
                || item.loyaltyProgramType == "FIS") {
            } else {
            }

            // Paytronix cards get a fixed localized name in place of mainDisplayText.
            if (KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)) {
                binding.textviewTitle.text = getLocalizedString("at_loyalty_card_name")
            } else {
                binding.textviewTitle.text = item.mainDisplayText
            }

            // The subtitle shows the dots label plus the last four characters, e.g. "12345678"
            // gives the label plus "5678". When secondaryDisplayText is null, the subtitle is
            // cleared.
            binding.textviewSubtitle.text = ""
            item.secondaryDisplayText?.let { card ->
                val afterDot = card.takeLast(4)
                binding.textviewSubtitle.text = getLocalizedString("v4_four_dots_label") + afterDot
            }

            // Applies the loyaltyCard binding immediately rather than on the next frame, so the
            // row is measured with its current data.
            binding.executePendingBindings()
        }
    }
}
