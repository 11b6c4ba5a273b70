/*
 * Shows station services in a RecyclerView where each row is one inner list of StationServiceItem,
 * drawn into six title-and-icon slots, with slots 3 to 5 acting as a second row. The adapter holds
 * a single StationServiceGroup, which update replaces wholesale. Each bind resets all six slots,
 * hides the second row for short lists, then fills slots in list order.
 */
package com.p97.ui.stations.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class StationServicesGroupAdapter(
    private var items: StationServiceGroup) :
    RecyclerView.Adapter<StationServicesGroupAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_station_services_group, parent, false)
        return ViewHolder(v)
    }

    /**
     * Counts rows (inner lists), not individual services; for example, [[a,b],[c,d,e,f]] gives 2.
     */
    override fun getItemCount(): Int = items.services.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.services[position])
    }

    /**
     * Replaces the whole group and redraws every row, since there is no per-item diff.
     */
    fun update(group: StationServiceGroup) {
        items = group
        notifyDataSetChanged()
    }

    data class StationServiceGroup(
        val services: List<List<StationServiceItem>>
    )
    /**
     * drawable is a resource id that bind resolves with ResourcesCompat and no theme.
     */
    data class StationServiceItem(
        val title: String,
        @DrawableRes val drawable: Int
    )

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Slot views are looked up again on every bind rather than cached in the holder.
         */
        fun bind(item: List<StationServiceItem>) {
            val items = listOf<TextView>(
                itemView.findViewById(R.id.tv1),
                itemView.findViewById(R.id.tv2),
                itemView.findViewById(R.id.tv3),
                itemView.findViewById(R.id.tv4),
                itemView.findViewById(R.id.tv5),
                itemView.findViewById(R.id.tv6)
            )
            val images = listOf<ImageView>(
                itemView.findViewById(R.id.iv1),
                itemView.findViewById(R.id.iv2),
                itemView.findViewById(R.id.iv3),
                itemView.findViewById(R.id.iv4),
                itemView.findViewById(R.id.iv5),
                itemView.findViewById(R.id.iv6)
            )

            // Holders are recycled, so text, icons and visibility left over from an earlier row
            // must be cleared before filling.
            for (index in 0 until 6) {
                items[index].text = ""
                images[index].setImageDrawable(null)
                items[index].visibility = View.VISIBLE
                images[index].visibility = View.VISIBLE
            }

            // Hide the second row when the group fits in the first one
            if (item.size < 4) {
                // With 2 entries, slots 0 and 1 are filled, slot 2 stays visible but blank, and
                // slots 3 to 5 are gone. With 4 entries, all six stay visible and slots 4 and 5
                // stay blank.
                for (index in 3 until 6) {
                    items[index].visibility = View.GONE
                    images[index].visibility = View.GONE
                }
            }

            // Entries fill slots from index 0 upward, so the list order decides each service's
            // position.
            for (index in item.indices) {
                items[index].text = item[index].title
                images[index].setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        item[index].drawable,
                        null))
            }
        }
    }
}
