/*
 * Renders receipt line items in a RecyclerView, laying each item out as a car wash, fuel or
 * general product row. Every row uses the same binding, and each branch shows or hides its
 * containers explicitly because view holders are recycled between item kinds. The currency code
 * set on the adapter and the injected transactions config feed the price formatting. The product
 * header rule looks at the whole current list to decide which row starts the product section.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.formatDiscountPrice
import com.p97.common.utils.formatPrice
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.response.LineItem
import com.p97.uitransactiondetails.databinding.ListitemLineItemBinding
import org.koin.java.KoinJavaComponent

internal class ReceiptLineItemAdapter : ListAdapter<LineItem, ReceiptLineItemAdapter.LineItemViewHolder>(
    Companion
) {
    /**
     * Read at bind time, so a change only reaches rows bound after it is set.
     */
    var currencyCode: String? = null
    /**
     * Resolved lazily through Koin on first access, which happens when a fuel item is first bound.
     */
    private val transactionsConfig: TransactionsConfig by KoinJavaComponent.inject(TransactionsConfig::class.java)

    private fun isCarWashItem(lineItem: LineItem): Boolean = lineItem.carWashDetail != null

    private fun isFuelItem(lineItem: LineItem): Boolean = lineItem.isFuelItem

    /**
     * Both checks use full equality, so an item whose fields change counts as a different item and
     * is removed and inserted rather than updated in place.
     */
    companion object : DiffUtil.ItemCallback<LineItem>() {
        override fun areItemsTheSame(
            oldItem: LineItem,
            newItem: LineItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LineItem,
            newItem: LineItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class LineItemViewHolder(
        val binding: ListitemLineItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lineItem: LineItem, position: Int) {
            binding.apply {
                // Car wash is tested first, so an item that has car wash details and is also
                // flagged as fuel is shown as a car wash.
                when {
                    isCarWashItem(lineItem) -> {
                        setIsShowGroupHeader(true)
                        title.text = R.string.pzv5_receipt_carwash_title.localized()
                        tvTitle1.text = lineItem.itemDescription
                        tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                        tvTitle2.text =
                            R.string.pzv5_transaction_details_label_expiration_date.localized()
                        // The expiration row hides when the date is null or blank, or when
                        // carWashExpires is explicitly false. A null carWashExpires with a date
                        // present still shows the row.
                        if (lineItem.carWashDetail?.carWashCodeExpirationDate.isNullOrBlank()
                            || lineItem.carWashDetail?.carWashExpires == false
                        ) {
                            container2.hide()
                        } else {
                            container2.show()
                            tvTitle2Value.text = lineItem.carWashDetail?.carWashCodeExpirationDate ?: ""
                        }
                        tvTitle3Bold.text =
                            R.string.pzv5_transaction_details_label_carwash_code.localized()
                        if (lineItem.carWashDetail?.carWashCode.isNullOrBlank()) {
                            container3Bold.hide()
                        } else {
                            container3Bold.show()
                            tvTitle3ValueBold.text = lineItem.carWashDetail?.carWashCode ?: ""
                        }
                        container3.hide()
                        container4.hide()
                    }
                    isFuelItem(lineItem) -> {
                        // With fuel prices enabled, the row lists total, unit price, volume and an
                        // optional per-gallon discount. Otherwise only the quantity with its unit
                        // label is shown beside the description.
                        if (transactionsConfig.showFuelPrices) {
                            setIsShowGroupHeader(true)
                            title.text =
                                R.string.pzv5_transaction_details_label_fuel.getLocalizedString()
                            tvTitle1.text = lineItem.itemDescription
                            tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                            tvTitle2.text =
                                R.string.pzv5_transaction_details_label_fuel_price.getLocalizedString()
                            val formattedPrice =
                                formatPriceWithSuperScript(
                                    lineItem.unitPrice,
                                    currencyCode
                                )
                            tvTitle2Value.text = formattedPrice
                            container2.show()
                            container3.show()

                            tvTitle3.text =
                                R.string.pzv5_transaction_details_label_volume.getLocalizedString()
                            tvTitle3Value.text = "${lineItem.quantity}"

                            // A discount of zero or less hides the fourth row; for example, 0.0
                            // hides it and 0.10 shows it formatted as a discount.
                            if (lineItem.discountPerGallon > 0.0) {
                                container4.show()
                                tvTitle4.text = R.string.pzv5_receipt_discount_gallon.getLocalizedString()
                                tvTitle4Value.text = formatDiscountPrice(lineItem.discountPerGallon, currencyCode)
                            } else {
                                container4.hide()
                            }

                            container3Bold.hide()
                        } else {
                            setIsShowGroupHeader(true)
                            title.text =
                                R.string.pzv5_transaction_details_label_fuel.getLocalizedString()
                            tvTitle1.text = lineItem.itemDescription
                            tvTitle1Value.text = "${lineItem.quantity} ${R.string.pzv5_fuel_unit_label.getLocalizedString()}"
                            container2.hide()
                            container3Bold.hide()
                            container3.hide()
                        }
                    }
                    else -> {
                        // Only the first product item shows the section header
                        setIsShowGroupHeader(currentList.indexOfFirst { !isCarWashItem(it) && !isFuelItem(it) } == position)
                        title.text = R.string.pzv5_product_section_header_title.getLocalizedString()
                        tvTitle1.text = lineItem.itemDescription
                        tvTitle1Value.text = formatPrice(lineItem.total, currencyCode)
                        container2.hide()
                        container3Bold.hide()
                        container3.hide()
                        container4.hide()
                    }
                }
                // Applies the pending data binding changes right away, so the row is laid out with
                // these values in this frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptLineItemAdapter.LineItemViewHolder = LineItemViewHolder(
        ListitemLineItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun onBindViewHolder(
        holder: ReceiptLineItemAdapter.LineItemViewHolder,
        position: Int
    ) {
        // The adapter position is passed along because the product header choice compares it with
        // an index in currentList.
        val item = getItem(position)
        holder.bind(item, position)
    }

}
