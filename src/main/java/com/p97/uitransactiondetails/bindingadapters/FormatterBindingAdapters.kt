/*
 * Data binding adapters that turn Date values and UTC timestamp strings into display text on
 * TextViews and a toolbar, and that mask card numbers. Every adapter writes an empty string when
 * its input is null. The string-based adapters also write an empty string when parsing fails. All
 * of them share single SimpleDateFormat instances held in this object, and SimpleDateFormat is not
 * thread-safe, so calls should stay on one thread.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.MaterialToolbar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FormatterBindingAdapters {
    /**
     * Parsing happens only in UTC, while the output formats below use the device's default zone,
     * so a timestamp of 14:05Z is shown in local time.
     */
    private val STRING_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val TRAN_DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val TRAN_TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.US)
    /**
     * Twelve-hour time with no space before the marker, e.g. 2:05PM; the D_M_Y variant below is
     * 24-hour, e.g. 14:05.
     */
    val TRAN_DATE_TIME_M_D_Y_FORMAT = SimpleDateFormat("MM/dd/yyyy, h:mma", Locale.US)
    val TRAN_DATE_TIME_D_M_Y_FORMAT = SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.US)

    @BindingAdapter("transactionDetailsFormatDate")
    @JvmStatic
    fun transactionDetailsFormatDate(view: TextView, date: Date?) {
        view.text = date?.run {
            TRAN_DATE_FORMAT.format(this)
        } ?: ""
    }

    /**
     * Uses the same attribute as the TextView overload; data binding picks this one when the
     * target is a MaterialToolbar and sets its title.
     */
    @BindingAdapter("transactionDetailsFormatDate")
    @JvmStatic
    fun transactionDetailsFormatDate(toolbar: MaterialToolbar, date: Date?) {
        toolbar.title = date?.run {
            TRAN_DATE_FORMAT.format(this)
        } ?: ""
    }

    @BindingAdapter("transactionDetailsFormatDateTime")
    @JvmStatic
    fun transactionDetailsFormatDateTime(view: TextView, date: Date?) {
        view.text = date?.run {
            TRAN_DATE_TIME_M_D_Y_FORMAT.format(this)
        } ?: ""
    }

    @BindingAdapter("doverTransactionDetailsFormatDateTime")
    @JvmStatic
    fun doverTransactionDetailsFormatDateTime(view: TextView, date: Date?) {
        view.text = date?.run {
            TRAN_DATE_TIME_D_M_Y_FORMAT.format(this)
        } ?: ""
    }

    @BindingAdapter("transactionDetailsDateFromString")
    @JvmStatic
    fun transactionDetailsDateFromString(view: TextView, datetime: String?) {
        try {
            view.text = datetime?.run {
                // parse throws ParseException on malformed input rather than returning null, and
                // that exception lands in the catch below.
                TRAN_DATE_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(this)!!)
            } ?: ""
        } catch (e: ParseException) {
            view.text = ""
        }
    }

    @BindingAdapter("transactionDetailsTimeFromString")
    @JvmStatic
    fun transactionDetailsTimeFromString(view: TextView, datetime: String?) {
        try {
            view.text = datetime?.run {
                TRAN_TIME_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(this)!!)
            } ?: ""
        } catch (e: ParseException) {
            view.text = ""
        }
    }

    @BindingAdapter("transactionDetailsPremiumCardNumber")
    @JvmStatic
    fun transactionDetailsPremiumCardNumber(view: TextView, premiumCard: String?) {
        // Keeps the first and last four characters, so 1234567812345678 becomes 1234 •••• ••••
        // 5678; a string shorter than four characters appears in full at both ends.
        view.text = premiumCard?.run {
            "${take(4)} •••• •••• ${takeLast(4)}"
        } ?: ""
    }
}
