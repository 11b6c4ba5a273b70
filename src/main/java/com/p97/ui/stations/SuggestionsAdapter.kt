/*
 * Shows place search suggestions through a data-bound row layout and reports the tapped item to an
 * ItemClickListener. Rows are matched by placeId, and a row is rebound when its title or body
 * changes.
 */
package com.p97.ui.stations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBinding

internal class SuggestionsAdapter(
    private val itemClickListener: ItemClickListener
) : ListAdapter<SuggestionItem, SuggestionsAdapter.SuggestionsViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<SuggestionItem> = object : DiffUtil.ItemCallback<SuggestionItem>() {
            override fun areItemsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem): Boolean =
                oldItem.placeId == newItem.placeId

            // The shown texts are compared, so an item whose title or body changes under the same
            // placeId is rebound.
            override fun areContentsTheSame(oldItem: SuggestionItem, newItem: SuggestionItem): Boolean =
                newItem.title == oldItem.title && newItem.body == oldItem.body

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder =
        SuggestionsViewHolder(
            ListitemSearchSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The click handler is set again on every bind, replacing the one left on a recycled row, so
     * it always reports the item now bound at this position.
     */
    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        val station = getItem(position)
        holder.bind(station)
        holder.binding.container.setOnClickListener {
            itemClickListener.onItemClick(
                station
            )
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: SuggestionItem)
    }

    inner class SuggestionsViewHolder(
        val binding: ListitemSearchSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item at once instead of on the next frame, so a
         * recycled row is not measured with the old suggestion.
         */
        fun bind(suggestionItem: SuggestionItem?) = binding.run {
            item = suggestionItem
            executePendingBindings()
        }
    }
}
