/*
 * Lists card activities in order and works out, for each row, whether it opens or closes a month
 * group by comparing it with its neighbours. The result is passed to
 * SvaActivityItemViewHolder.bindTo, which uses it to draw headers, dividers and rounded ends. The
 * grouping relies on entries already being sorted so that rows of the same month are next to each
 * other.
 */
package com.p97.walletui.sva.details.adpter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.isSameMonth
import com.p97.walletui.sva.details.SvaCardDetailsViewModel
import java.util.Date

class SvaCardActivitiesAdapter(
     val entries: List<SvaCardDetailsViewModel.CardDetailsState.CardActivity>
) : RecyclerView.Adapter<SvaActivityItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SvaActivityItemViewHolder {
        return SvaActivityItemViewHolder.build(parent)
    }

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: SvaActivityItemViewHolder, position: Int) {
        // getOrNull means an out-of-range position binds a null item rather than throwing.
        val currentTran = entries.getOrNull(position)
        val prevTran = if (position == 0) {
            null
        } else entries[position - 1]
        val nextTran = if (position < itemCount - 1) {
            entries[position + 1]
        } else null
        // Position 0 always starts a group, whatever its date.
        val isFirstInGroup = position == 0 || isFirstInGroup(currentTran, prevTran)
        // The final row always closes its group.
        val isLastInGroup = if (position < itemCount - 1) {
            isLastInGroup(currentTran, nextTran)
        } else true
        holder.bindTo(currentTran, isFirstInGroup, isLastInGroup)
    }

    private fun isFirstInGroup(currentTran: SvaCardDetailsViewModel.CardDetailsState.CardActivity?, prevTran: SvaCardDetailsViewModel.CardDetailsState.CardActivity?): Boolean {
        // A boundary occurs when exactly one of the two rows has a date, or when isSameMonth
        // returns false. When both dates are null, run returns null, and null == false is false,
        // so such rows stay in one group. An exception is also turned into null, so it never
        // starts a new group. For example, if isSameMonth returns false for 30 March and 2 April,
        // the April row starts a group.
        return (currentTran?.date == null) != (prevTran?.date == null) ||
                try {
                    currentTran?.date?.run {
                        prevTran?.date?.let { isSameMonth(this, it) }
                    }
                } catch (e: Exception) {
                    null
                } == false
    }

    private fun isLastInGroup(currentTran: SvaCardDetailsViewModel.CardDetailsState.CardActivity?, nextTran: SvaCardDetailsViewModel.CardDetailsState.CardActivity?): Boolean {
        // This mirrors isFirstInGroup, but compares the row with the next one to decide whether it
        // ends its group.
        return (currentTran?.date == null) != (nextTran?.date == null) ||
                try {
                    currentTran?.date?.run {
                        nextTran?.date?.let { isSameMonth(this, it) }
                    }
                } catch (e: Exception) {
                    null
                } == false
    }

    /**
     * Delegates to the Date.isSameMonth extension from com.p97.common.utils.
     */
    private fun isSameMonth(date1: Date, date2: Date): Boolean = date1.isSameMonth(date2)
}
