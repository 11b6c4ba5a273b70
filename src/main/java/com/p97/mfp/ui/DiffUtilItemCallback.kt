/*
 * Lets the list adapter compare tutorial pages. Both checks look only at index, so items sharing
 * an index count as the same and unchanged.
 */
package com.p97.mfp.ui

import androidx.recyclerview.widget.DiffUtil

object DiffUtilItemCallback: DiffUtil.ItemCallback<TutorialItem>() {
    override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
        return oldItem.index == newItem.index
    }

}
