/*
 * Data binding adapters that write a Date into a TextView as a month name, a month with year, or a
 * short numeric date, using the locale from DistanceUtils. Each format property builds a new
 * SimpleDateFormat on every read, so calls never share a formatter instance.
 */
package com.p97.walletui.sva.details.adpter.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.utils.DistanceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object ActivityBindingAdapter {

    @JvmStatic
    @BindingAdapter("transactionsListMonth")
    fun transactionsListMonth(view: TextView, date: Date?) {
        // A null date clears the text, so a reused view never keeps an earlier month.
        date?.let {
            view.text = LIST_MONTH_FORMAT.format(it)
        } ?: run { view.text = "" }
    }

    @JvmStatic
    @BindingAdapter("transactionsListMonthYear")
    fun transactionsListMonthYear(view: TextView, date: Date?) {
        date?.let {
            view.text = LIST_MONTH_YEAR_FORMAT.format(it)
        } ?: run { view.text = "" }
    }

    @JvmStatic
    @BindingAdapter("historyItemDate")
    fun historyItemDate(view: TextView, transactionDateTime: Date?) {
        // A null date leaves both the text and the visibility as they were.
        transactionDateTime?.let {
            try {
                view.text = LIST_DATE_FORMAT.format(it)
            } catch (ex: ParseException) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    val LIST_MONTH_FORMAT
        get() = SimpleDateFormat("MMMM", DistanceUtils.locale)
    val LIST_MONTH_YEAR_FORMAT
        get() = SimpleDateFormat("MMMM yyyy", DistanceUtils.locale)
    val LIST_DATE_FORMAT
        get() = SimpleDateFormat("MM/dd/yy", DistanceUtils.locale)
}
