/*
 * List adapter that makes one full-width check box per reward prompt and writes each toggle back
 * into the prompt object itself. submitList keeps the public items property pointing at the latest
 * list. The diff matches prompts by reward id.
 */
package com.p97.walletui.rewards.promts.selection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.p97.loyalty.data.network.response.RewardPrompt

/**
 * The reward prompts of a payment, one check box each; [onController] runs after every change so
 * that the screen can update its apply button.
 */
class PromptsAdapter(
    var items: List<RewardPrompt>,
    private val onController: () -> Unit
) : ListAdapter<RewardPrompt, PromptsAdapter.ViewHolder>(diffCallback) {

    override fun submitList(list: List<RewardPrompt>?) {
        // A null list is stored as an empty list, so readers of items never see null.
        items = list ?: emptyList()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        MaterialCheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val checkBox: MaterialCheckBox) : RecyclerView.ViewHolder(checkBox) {
        fun bind(item: RewardPrompt) {
            // The old listener is removed first because a recycled holder still carries the
            // previous prompt's listener. Otherwise, setting isChecked here would write into that
            // prompt and call onController during binding.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = item.promptText
            checkBox.isChecked = item.isChecked
            checkBox.setOnCheckedChangeListener { _, checked ->
                item.isChecked = checked
                onController()
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<RewardPrompt>() {
            override fun areItemsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt) = oldItem.rewardId == newItem.rewardId
            override fun areContentsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt) = oldItem == newItem
        }
    }
}
