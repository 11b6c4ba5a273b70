/*
 * Supplies a fixed array of security questions to a RecyclerView and marks the row matching the
 * given selected question. Row taps go straight to the supplied callback.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.response.KrsSecurityQuestion

class QuestionsAdapter(
    private val questions: Array<KrsSecurityQuestion>,
    private var selectedQuestion: KrsSecurityQuestion?,
    private val onQuestionSelected: (KrsSecurityQuestion) -> Unit
) : RecyclerView.Adapter<QuestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionViewHolder.generate(parent)

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        // Selection is matched by `id`, not by object identity. A null `selectedQuestion` marks no
        // row. Only position `questions.size - 1` gets `isLast`.
        holder.bind(question, selectedQuestion?.id == question.id, position == itemCount - 1, onQuestionSelected)
    }

    override fun getItemCount(): Int = questions.size
}
