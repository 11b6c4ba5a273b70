/*
 * Shows reward prompts as a grouped card list in which a tap selects one prompt. Rows are diffed
 * by rewardId and full equality. Each row's title, optional subtitle, checkmark, divider and
 * corner shape come from the item, its position and the list size. A tap rebuilds the list with
 * only prompts equal to the tapped one checked, then submits it and hands it to onPromptsUpdated.
 */
package com.p97.ui.prompts.selection.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.ui.prompts.R
import com.p97.ui.prompts.databinding.ListitemPromptBinding

class PromptsAdapter(
    val onPromptsUpdated: (List<RewardPrompt>) -> Unit
) : ListAdapter<RewardPrompt, PromptsAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<RewardPrompt>() {
            // Identity is the rewardId, so a prompt whose check state flips is rebound in place
            // rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt): Boolean {
                return oldItem.rewardId == newItem.rewardId
            }

            override fun areContentsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt): Boolean {
                // Full equality catches an isChecked change, which makes the row rebind and its
                // checkmark update.
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(
        val binding: ListitemPromptBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RewardPrompt, position: Int, totalCount: Int) {
            with(binding) {
                tvTitle.text = item.promptText
                checkmark.isInvisible = !item.isChecked
                // The last row has no divider; with three items, rows 0 and 1 show one.
                divider.isVisible = position < totalCount - 1
                // Null or blank secondary text hides the subtitle; the run branch resets recycled
                // rows that showed one before.
                item.promptTextSecondary?.takeIf { it.isNotBlank() }?.let {
                    tvSubtitle.isVisible = true
                    tvSubtitle.text = item.promptTextSecondary
                } ?: run {
                    tvSubtitle.isVisible = false
                }
                // Round only the outer corners of the grouped card list
                val shapeStyle = when (totalCount) {
                    1 -> R.style.CardShape_AllRounded
                    else -> when (position) {
                        0 -> R.style.CardShape_TopRounded
                        totalCount - 1 -> R.style.CardShape_BottomRounded
                        else -> R.style.CardShape_NoneRounded
                    }
                }
                card.shapeAppearanceModel = ShapeAppearanceModel.builder(
                    ContextThemeWrapper(binding.root.context, shapeStyle),
                    shapeStyle,
                    0
                ).build()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListitemPromptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, itemCount)
        holder.binding.root.setOnClickListener {
            // Each copy is checked only if it equals the tapped item, so any earlier selection is
            // cleared.
            val newList = currentList.map { current ->
                current.copy(isChecked = current == item)
            }
            // The list submitted here is the same list passed to the callback.
            submitList(newList)
            onPromptsUpdated(newList)
        }
    }
}
