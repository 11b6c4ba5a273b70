/*
 * Renders one security-question row: the checkbox shows only when the row is selected, the divider
 * shows only on the last row, and a tap passes the row's question back to the caller's callback.
 * `generate` inflates the row layout for a parent RecyclerView.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.loyalty.databinding.ItemSecurityQuestionBinding

class QuestionViewHolder(
    val binding: ItemSecurityQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        question: KrsSecurityQuestion,
        isSelected: Boolean,
        isLast: Boolean,
        onQuestionSelected: (KrsSecurityQuestion) -> Unit
    ) {
        binding.run {
            checkbox.isInvisible = !isSelected
            divider.isInvisible = !isLast
            text.text = question.question
        }
        // The listener is set again on every bind, so a recycled row reports the question it
        // currently shows.
        itemView.setOnClickListener { onQuestionSelected(question) }
    }

    companion object {
        /**
         * `attachToRoot` is false because RecyclerView adds the row view itself.
         */
        fun generate(parent: ViewGroup): QuestionViewHolder = QuestionViewHolder(
            ItemSecurityQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
