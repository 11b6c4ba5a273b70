/*
 * Data-binding adapter that writes a transaction date as month/day/year with 12-hour US time, or
 * empty text for a null date.
 */
package com.p97.ui.loyalty

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatterBindingAdapters {
    /* M/d/y • h:mm a */
    private val TRAN_DATE_TIME_M_D_Y_FORMAT = SimpleDateFormat("MM/dd/yyyy • h:mm a", Locale.US)

    @BindingAdapter("transactionDetailsFormatDateTime")
    @JvmStatic
    fun transactionDetailsFormatDateTime(view: TextView, date: Date?) {
        date?.let {
            // For example, a time of 15:07 renders as "3:07 PM" after the date.
            view.text = TRAN_DATE_TIME_M_D_Y_FORMAT.format(it)
        } ?: run {
            view.text = ""
        }
    }
}
