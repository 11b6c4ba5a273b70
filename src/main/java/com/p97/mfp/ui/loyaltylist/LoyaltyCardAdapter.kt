/*
 * Renders loyalty cards as list rows. A list given to submitList is kept in items for binding and
 * also passed to ListAdapter, which diffs it with diffCallback. Each ViewHolder fills one row's
 * title, masked card number and tap handler from a card, and row taps go to the optional
 * onItemClick callback.
 */
package com.p97.mfp.ui.loyaltylist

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
    var onItemClick: ((LoyaltyCard) -> Unit)? = null) : ListAdapter<LoyaltyCard, LoyaltyCardAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemLoyaltyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Rows are bound from items, not from ListAdapter's own list, so items must be replaced
        // before each submission. The row count still comes from ListAdapter.
        viewHolder.bind(items[position])
    }

    override fun submitList(list: List<LoyaltyCard>?) {
        // Runs before super, so a null list leaves items empty rather than stale.
        items = list ?: emptyList()
        super.submitList(list)
    }

    inner class ViewHolder(val binding: ListitemLoyaltyCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LoyaltyCard) {
            binding.loyaltyCard = item

            binding.container.setOnClickListener {
                onItemClick?.invoke(item)
            }

            if (KickbackUtils.isInKRSCardList(item.loyaltyProgramType) ||
                KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType) ||
                KickbackUtils.isAllTownRange(item.secondaryDisplayText) ||
                item.loyaltyProgramType == "FIS") {
            }

            if (KickbackUtils.isInPaytronixCardList(item.loyaltyProgramType)){
                // Cards whose program type is in the Paytronix list all get the same localized
                // name instead of their own mainDisplayText.
                binding.textviewTitle.text = "at_loyalty_card_name"
                    .getLocalizedString()
            }else  {
                binding.textviewTitle.text = item.mainDisplayText
            }


            // Views are recycled, so this is cleared first; otherwise a card without
            // secondaryDisplayText would show the previous card's number.
            binding.textviewSubtitle.text = null
            item.secondaryDisplayText?.let { cardNumber ->
                val lastFourDigits = cardNumber.takeLast(4)
                binding.textviewSubtitle.text = "v4_four_dots_label".getLocalizedString() + lastFourDigits
            }

            // Applies the loyaltyCard binding now instead of on the next frame, so the row is not
            // drawn with the previous card's data.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LoyaltyCard>() {
            override fun areItemsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard): Boolean {
                // Rows are matched by card id, so two cards that both have a null id count as the
                // same item.
                return oldItem.loyaltyCardId == newItem.loyaltyCardId
            }

            override fun areContentsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard): Boolean {
                return oldItem == newItem
            }
        }
    }
}
