/*
 * Data-binding adapters that render a transaction receipt: generated binding code calls each
 * function when its XML attribute is set, and the function formats an address, amount, volume,
 * point count or card mask into a TextView, picks a brand image, or fills a vertical RecyclerView
 * with line items, offer discounts or loyalty messages. The functions share no state, and each
 * call builds a fresh formatter or list adapter from the bound value alone. Line-item binding
 * first writes the per-gallon discount onto the same LineItem objects it then submits, so those
 * rows carry a value taken from the parent details.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.TransactionAddress
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.LineItem
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import com.p97.uitransactiondetails.ReceiptLoyaltyItemAdapter
import com.p97.uitransactiondetails.ReceiptOfferDiscountsAdapter
import com.p97.uitransactiondetails.data.OfferDiscountLineItem
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

/**
 * Fallback for a null city or a null address, so string building never appends a null.
 */
private const val EMPTY = ""

object TransactionBindingAdapter {

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine1")
    fun transactionDetailsAddressLine1(textView: TextView, address: TransactionAddress?) {
        // A null address returns early and leaves whatever text the view already had.
        address?.let {
            // The trim predicate drops every leading and trailing character whose code is at or
            // below a space, which removes control characters as well as spaces.
            textView.text = "${it.streetAddress}".trim { ch -> ch <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine2")
    fun transactionDetailsAddressLine2(view: TextView, address: TransactionAddress?) {
        address?.let {
            // Example: city "Austin", stateCode "TX" and postalCode "78701" give "Austin, TX
            // 78701"; a missing state gives "Austin 78701".
            var addressString = it.city ?: EMPTY
            if (!it.stateCode.isNullOrEmpty()) {
                addressString += ", ${it.stateCode}"
            }
            if (!it.postalCode.isNullOrEmpty()) {
                addressString += " ${it.postalCode}"
            }
            view.text = addressString.trim { ch -> ch <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPrice")
    fun transactionDetailsPrice(textView: TextView, price: Double) {
        // Locale.US fixes the comma as the grouping mark and the point as the decimal mark on
        // every device, and the dollar sign is always prepended, so 1234.5 becomes "$1,234.50".
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2
        textView.text = "$" + String.format("%s", numberFormat.format(price))
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsVolume")
    fun transactionDetailsVolume(textView: TextView, volume: Double) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        // Exactly three decimals, so 10.5 becomes "10.500", followed by the localized fuel unit
        // label.
        numberFormat.minimumFractionDigits = 3
        numberFormat.maximumFractionDigits = 3
        textView.text = numberFormat.format(volume) + " " + getLocalizedString(strRidLabel = R.string.pzv5_fuel_unit_label)
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsTotalVolume")
    fun transactionDetailsTotalVolume(textView: TextView, lineItems: List<LineItem>?) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 1
        // Sums the quantity of every line item; a null list gives "0.0" plus the unit, and
        // quantities 5.0 and 7.5 give "12.5".
        var totalVolume = 0.0
        lineItems?.forEach {
            totalVolume += it.quantity
        }
        textView.text = numberFormat.format(totalVolume) + " " + getLocalizedString(strRidLabel = R.string.pzv5_fuel_unit_label)
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPoint")
    fun transactionDetailsPoint(textView: TextView, point: Double) {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        // With no fraction digits the value is rounded to a whole number and keeps grouping, so
        // 1500.4 becomes "1,500".
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0
        textView.text = numberFormat.format(point)
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressFull")
    fun transactionDetailsAddressFull(textView: TextView, address: TransactionAddress?) {
        val addressString: String = address?.let {
            // Builds the street on its own line, then "City, ST, ZIP". Here the postal code
            // follows a comma, unlike the space in the line-two adapter. A null address sets empty
            // text instead of leaving the old text.
            var fullAddress = "${it.streetAddress}".trim { ch -> ch <= ' ' } + "\n"
            fullAddress += it.city ?: EMPTY
            if (!it.stateCode.isNullOrEmpty()) {
                fullAddress += ", ${it.stateCode}"
            }
            if (!it.postalCode.isNullOrEmpty()) {
                fullAddress += ", ${it.postalCode}"
            }
            return@let fullAddress
        } ?: EMPTY
        textView.text = addressString
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsRidet")
    fun transactionDetailsRidet(textView: TextView, ridet: String?) {
        // Null or blank hides the view with GONE, so it takes up no space; otherwise "123" is
        // shown as "(123)".
        if (!ridet.isNullOrBlank()) {
            textView.visibility = View.VISIBLE
            textView.text = "($ridet)"
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = [ "transactionDetailsBrandImage", "stationImageUrl" ],
        requireAll = false
    )
    /**
     * Because requireAll is false, either attribute may be left out of the layout, and a missing
     * one arrives as null.
     */
    fun transactionDetailsBrandImage(view: ImageView, fuelBrand: String?, stationImageUrl: String? = null) {
        // A non-empty station URL takes precedence over the brand; Picasso loads it asynchronously
        // and shows brand_unknown until the image arrives.
        if (!stationImageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(stationImageUrl)
                .placeholder(R.drawable.brand_unknown)
                .into(view)
        } else {
            // Five brand names are matched exactly and case-sensitively to bundled drawables; any
            // other name, with null turned into an empty string, is passed to
            // getBrandIconResourceID.
            val brandImageResId = when (fuelBrand) {
                "76" -> R.drawable.brand_76
                "CFN" -> R.drawable.brand_cfn
                "PacPride" -> R.drawable.brand_pacpride
                "Phillips 66" -> R.drawable.brand_phillips_66
                "Conoco" -> R.drawable.brand_conoco
                else -> getBrandIconResourceID(view.context, fuelBrand ?: "")
            }
            view.setImageResource(brandImageResId)
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsApplyOfferDiscounts")
    fun transactionDetailsApplyOfferDiscounts(recyclerView: RecyclerView, transactionDetails: TransactionDetails?) {
        // Flattens the offers of all line items into one list in their original order, skipping
        // offers with a null or empty title; that check is what guards the !! unwrap below.
        val lineItems = arrayListOf<OfferDiscountLineItem>()
        transactionDetails?.lineItems?.forEach { line ->
            line.offers?.forEach { offer ->
                if (!offer.offerTitle.isNullOrEmpty()) {
                    lineItems.add(
                        OfferDiscountLineItem(
                            offer.offerTitle!!,
                            offer.offerDiscount
                        )
                    )
                }
            }
        }

        // Each binding sets a new vertical layout manager and a new adapter, replacing any list
        // the view held before.
        recyclerView.context?.also { context ->
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        recyclerView.adapter = ReceiptOfferDiscountsAdapter().also {
            it.submitList(lineItems)
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsApplyLineItems")
    fun transactionDetailsApplyLineItems(recyclerView: RecyclerView, transactionDetails: TransactionDetails?) {
        recyclerView.context?.also { context ->
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Mutates the LineItem objects themselves: each one receives the transaction-level
        // fuelPpuDiscountAmount, or 0.0 when it is null, before it reaches the adapter.
        transactionDetails?.lineItems?.forEach { line ->
            line.discountPerGallon = transactionDetails.fuelPpuDiscountAmount ?: 0.0
        }
        recyclerView.adapter = ReceiptLineItemAdapter().also {
            // currencyCode is used first, and currency is the fallback when currencyCode is null.
            it.currencyCode = transactionDetails?.currencyCode ?: transactionDetails?.currency
            // Only items with a non-empty description are submitted; null details or a null item
            // list submit null.
            it.submitList(transactionDetails?.lineItems?.filter { !it.itemDescription.isNullOrEmpty() })
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "transactionDetailsApplyLoyaltyItems",
            "loyaltyProgramId"
        ],
        requireAll = true
    )
    /**
     * Because requireAll is true, data binding calls this only when a layout sets both attributes.
     */
    fun transactionDetailsApplyLoyaltyItems(
        recyclerView: RecyclerView,
        transactionDetails: TransactionDetails?,
        loyaltyProgramId: String
    ) {
        recyclerView.context?.also { context ->
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Only loyalty messages whose p97programId equals the bound program id are listed.
        recyclerView.adapter = ReceiptLoyaltyItemAdapter().also { adapter ->
            adapter.submitList(
                transactionDetails
                    ?.loyaltyPointsMessages
                    ?.filter { it.p97programId == loyaltyProgramId }
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = [
            "loyaltyHeaderVisibility",
            "loyaltyProgramId"
        ],
        requireAll = true
    )
    fun loyaltyHeaderVisibility(
        view: View,
        transactionDetails: TransactionDetails?,
        loyaltyProgramId: String
    ) {
        // The header shows when at least one message for this program has points earned or burned
        // above zero: earned 0.0 and burned 5 makes it visible, while both zero makes it GONE.
        val isLoyalty = transactionDetails
            ?.loyaltyPointsMessages
            ?.filter { it.p97programId == loyaltyProgramId }
            ?.firstOrNull { it.earnedRewardSummary > 0.0 || it.burnedRewardSummary > 0 }
        view.visibility = if (isLoyalty != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("cardNumberLastFour")
    fun cardNumberLastFour(view: TextView, lastFour: String?) {
        val dotsString = getLocalizedString(strRidLabel = R.string.pzv5_loyalty_four_dots_label)
        // The localized dots label is prefixed to the digits, so "1234" shows as the dots label
        // followed by 1234; null or empty input shows the dots label alone.
        view.text = if (!lastFour.isNullOrEmpty()) {
            "$dotsString$lastFour"
        } else {
            dotsString
        }
    }

}
