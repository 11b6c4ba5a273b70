/*
 * Binds each RecyclerView row to one inner list of station services, spread across six fixed title
 * and icon slots. The update method swaps the whole StationServiceGroup and redraws every row.
 * Because rows are recycled, bind must reset every slot it does not fill.
 */
package com.p97.ui.stations.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class StationServicesAdapter(private var items:StationServiceGroup):RecyclerView.Adapter<StationServicesAdapter.ViewHolder>() {


    /**
     * Each outer entry is one row. Each inner list fills that row's slots and may hold at most six
     * items, since bind indexes the six fixed views directly.
     */
    data class StationServiceGroup(val services: List<List<StationServiceItem>>)
    /**
     * drawable is a drawable resource id, resolved in bind through ResourcesCompat.getDrawable.
     */
    data class StationServiceItem(val title:String, val drawable:Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_station_services,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int{
        return items.services.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(items.services[position])
    }

    fun update(group: StationServiceGroup) {
        items = group
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        fun bind(item:List<StationServiceItem>){
            val listTV = listOf<TextView>(
                itemView.findViewById<TextView>(R.id.tv1),
                itemView.findViewById<TextView>(R.id.tv2),
                itemView.findViewById<TextView>(R.id.tv3),
                itemView.findViewById<TextView>(R.id.tv4),
                itemView.findViewById<TextView>(R.id.tv5),
                itemView.findViewById<TextView>(R.id.tv6)
            )
            val listIV = listOf<ImageView>(
                itemView.findViewById<ImageView>(R.id.iv1),
                itemView.findViewById<ImageView>(R.id.iv2),
                itemView.findViewById<ImageView>(R.id.iv3),
                itemView.findViewById<ImageView>(R.id.iv4),
                itemView.findViewById<ImageView>(R.id.iv5),
                itemView.findViewById<ImageView>(R.id.iv6)
            )
            // With fewer than four services only the first three slots are shown
            if (item.size < 4) {
                // For example, two services leave the fourth to sixth slots gone, while the third
                // stays visible but blank.
                for (i in 3..5) {
                    listTV[i].visibility = View.GONE
                    listIV[i].visibility = View.GONE
                }
            } else {
                // A recycled row may have hidden these slots earlier, so they are shown again.
                for (i in 3..5) {
                    listTV[i].visibility = View.VISIBLE
                    listIV[i].visibility = View.VISIBLE
                }
            }
            // Blanks the slots past the end of the list so that text and icons from a recycled row
            // do not remain; with five services, only the sixth slot is cleared.
            for (i in item.size until listTV.size) {
                listTV[i].text = ""
                listIV[i].setImageDrawable(null)
            }
            item.indices.forEach { index ->
                listTV[index].text = item[index].title
                listIV[index].setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, item[index].drawable,null))
            }
        }
    }
}
