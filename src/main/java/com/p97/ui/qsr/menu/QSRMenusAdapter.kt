/*
 * Shows a store's menus as a RecyclerView list with one row per AvailableMenu. update replaces the
 * list and redraws every row. Each row is bound together with the click listener that is current
 * at bind time.
 */
package com.p97.ui.qsr.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.AvailableMenu

/** The store's menus, one row each. */
class QSRMenusAdapter : RecyclerView.Adapter<QSRMenuHolder>() {
    private var menus: List<AvailableMenu> = emptyList()
    /**
     * Null until set. In that case rows are bound with a null listener.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun update(menus: List<AvailableMenu>?) {
        // A null list counts as empty. Because there is no diffing, the whole list is redrawn.
        this.menus = menus ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QSRMenuHolder = QSRMenuHolder.generate(parent)

    /**
     * The listener is read at bind time. A listener set later reaches existing rows only when they
     * are bound again.
     */
    override fun onBindViewHolder(holder: QSRMenuHolder, position: Int) = holder.bind(menus[position], itemClickListener)

    override fun getItemCount(): Int = menus.size
}
