/*
 * Binding adapters that format transaction data for history views. Dates are shown as MM/dd/yy or
 * as month and year in the default locale, and the store address is trimmed. The brand image is
 * handed to the transaction-details adapter of the same name. A null date, transaction or address
 * clears the text to empty.
 */
package com.p97.uitransactions.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.transactions.data.response.Transaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Binding adapters of the history rows (here and on Home's recent transaction).
 */
object TransactionBindingAdapter {

    /**
     * requireAll = false lets a layout set just one of the two attributes; the missing one is
     * passed as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["transactionDetailsBrandImage", "stationImageUrl"], requireAll = false)
    fun transactionDetailsBrandImage(view: ImageView, fuelBrand: String?, stationImageUrl: String? = null) =
        com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter
            .transactionDetailsBrandImage(view, fuelBrand, stationImageUrl)

    /**
     * A null date clears the text, so a recycled row never keeps another row's date.
     */
    @JvmStatic
    @BindingAdapter("historyItemDate")
    fun historyItemDate(view: TextView, date: Date?) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. The month comes first, then the day, then a two-digit year.
        view.text = date?.let { SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(it) } ?: ""
    }

    @JvmStatic
    @BindingAdapter("transactionsListMonthYear")
    fun transactionsListMonthYear(view: TextView, date: Date?) {
        // MMMM gives the full month name in the device locale, followed by the four-digit year.
        view.text = date?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) } ?: ""
    }

    @JvmStatic
    @BindingAdapter("transactionAddressLine1")
    fun transactionAddressLine1(view: TextView, transaction: Transaction?) {
        // The text is empty if either the transaction or its storeAddress is null. Otherwise
        // surrounding whitespace is stripped before display.
        view.text = transaction?.storeAddress?.trim() ?: ""
    }
}
