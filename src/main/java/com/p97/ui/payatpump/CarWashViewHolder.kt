/*
 * Inflates and fills one car-wash row. The companion builds a holder around a fresh binding, and
 * bind pushes the item, its selected state, the click listener and the divider visibility into
 * that binding.
 */
package com.p97.ui.payatpump

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.databinding.ListitemCarwashBinding

class CarWashViewHolder(val binding: ListitemCarwashBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun generate(parent: ViewGroup): CarWashViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = ListitemCarwashBinding.inflate(layoutInflater, parent, false)
            return CarWashViewHolder(binding)
        }
    }

    fun bind(
        carwashItem: CarWashItem,
        isSelected: Boolean,
        clickListener: OnCarWashClickListener,
        isDividerVisible: Boolean
    ) {
        binding.isSelected = isSelected
        binding.carwashTitle.text = carwashItem.description
        // isSelected, value and clickListener are binding variables, so whatever reacts to them is
        // defined in the row layout rather than here.
        binding.value = carwashItem
        // The flag is true for the last row, whose divider is hidden
        binding.divider.visibility = if (isDividerVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.carwashPrice.text = carwashItem.formattedPrice
        binding.clickListener = clickListener
    }

}
