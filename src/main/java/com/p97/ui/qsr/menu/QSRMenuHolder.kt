/*
 * Shows one available menu as a list row: generate inflates a holder, and bind fills the title,
 * wires the click and tags the container for transitions.
 */
package com.p97.ui.qsr.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.AvailableMenu
import com.p97.ui.qsr.databinding.ListitemQsrMenuBinding

class QSRMenuHolder(val binding: ListitemQsrMenuBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun generate(parent: ViewGroup): QSRMenuHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ListitemQsrMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return QSRMenuHolder(binding)
        }
    }


    fun bind(menu: AvailableMenu, itemClickListner: ItemClickListener?) {
        binding.textviewTitle.text = menu.name
        // The listener is nullable, so clicks do nothing until one is set.
        binding.container.setOnClickListener {
            itemClickListner?.onItemClick(menu.key, binding.container)
        }

        // The menu key is both the click id and the container's transition name.
        ViewCompat.setTransitionName(binding.container, menu.key)
    }
}
