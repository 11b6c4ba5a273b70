/*
 * Backs a RecyclerView of car-wash options. One update replaces the whole list and the other
 * records the chosen item. Both redraw every row, so the selection highlight and the last row's
 * hidden divider are recomputed each time.
 */
package com.p97.ui.payatpump

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem

class CarWashAdapter(val listener: OnCarWashClickListener) :
    RecyclerView.Adapter<CarWashViewHolder>() {

    private var currentCarWashItem: CarWashItem? = null
    private val carwashItems = ArrayList<CarWashItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashViewHolder =
        CarWashViewHolder.generate(parent)

    override fun getItemCount(): Int = carwashItems.size

    override fun onBindViewHolder(holder: CarWashViewHolder, position: Int) {
        // True only for the final row, e.g. position 3 when there are 4 items.
        val isDividerGone = (position == itemCount - 1)
        val carwashItem = carwashItems[position]
        holder.bind(carwashItem, isSelected(carwashItem), listener, isDividerGone)
    }

    fun update(list: List<CarWashItem>) {
        carwashItems.clear()
        carwashItems.addAll(list)
        notifyDataSetChanged()
    }

    fun update(carwashItem: CarWashItem) {
        this.currentCarWashItem = carwashItem
        notifyDataSetChanged()
    }

    /**
     * Matches on description rather than identity, so an item from a refreshed list stays
     * highlighted if its description is unchanged.
     */
    private fun isSelected(carwashItem: CarWashItem): Boolean =
        currentCarWashItem?.description == carwashItem.description

}
