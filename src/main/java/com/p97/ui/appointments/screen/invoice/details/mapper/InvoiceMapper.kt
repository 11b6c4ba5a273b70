/*
 * Turns a domain Invoice into a flat, ordered list of UI rows for the invoice details screen, with
 * a layout chosen by mode. toUiModel picks one of two private builders. Each builder adds a
 * Header, then titled Category sections of label/value Items, then one closing Action, and the
 * list order is the on-screen order. Both builders handle nulls the same way: any missing field
 * along a nested chain shows as "-" and the row itself is still added. The receipt layout changes
 * some rows, adds a payment section from paidTransaction, and closes with CloseInvoice rather than
 * SelectWallet.
 */
package com.p97.ui.appointments.screen.invoice.details.mapper

import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.model.InvoiceItem
import com.p97.i18n.utils.localized
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsEvent
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsUiModel
import com.p97.ui.appointments.utils.formatAmount
import com.p97.ui.appointments.utils.formatAppointmentDate

/**
 * Because when is used as an expression returning the list, it must cover every mode, so a new
 * mode value needs a branch here before this compiles.
 */
fun Invoice.toUiModel(mode: InvoiceDetailsMode): List<InvoiceDetailsUiModel> {
    return when (mode) {
        InvoiceDetailsMode.INVOICE -> getInvoiceModel()
        InvoiceDetailsMode.RECEIPT -> getReceiptModel()
    }
}

/**
 * Always returns six elements in this order: total header, appointment section, purchase orders
 * section, driver section, charges section, and the pay action. All strings come from localized,
 * so they follow the current locale when this runs.
 */
private fun Invoice.getInvoiceModel(): List<InvoiceDetailsUiModel> = buildList {

    // -------------------------------------------------------------
    // 1. HEADER (Total Amount)
    // -------------------------------------------------------------
    val totalAmountHeader = InvoiceDetailsUiModel.Header(
        title = localized(R.string.pzv5_invoice_details_total_amount_title),
        subtitle = currencyCode?.let { formatAmount(it, totalAmount) } ?: "-"
    )
    // The header subtitle needs currencyCode to format totalAmount, so a null currency gives "-"
    // even when an amount is present.
    add(totalAmountHeader)

    // -------------------------------------------------------------
    // 2. APPOINTMENT & SITE
    // -------------------------------------------------------------
    val appointmentTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_invoice_details_section_appointment),
        items = buildList {
            // The appointment section always has nine rows. If appointment is null, every row is
            // still added with "-", so the layout keeps its size and order.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_appointment_id),
                    value = appointment?.partnerAppointmentId ?: "-"
                )
            )
            // The date comes from the invoice's own partnerInvoiceDate and not from the
            // appointment, formatted by formatAppointmentDate.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_date_time),
                    value = partnerInvoiceDate?.formatAppointmentDate() ?: "-"
                )
            )
            // Partner name is read from the load and not from the appointment itself, so a missing
            // load blanks it even when appointment exists.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_partner_name),
                    value = appointment?.load?.partnerName ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_site),
                    value = appointment?.site?.name ?: "-"
                )
            )
            // loadId is turned into text only when present. A null anywhere in appointment, load
            // or loadId gives "-".
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_load_id),
                    value = appointment?.load?.loadId?.toString() ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_carrier_name),
                    value = appointment?.load?.carrierName ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_trailer_number),
                    value = appointment?.load?.trailerNumber ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_dock),
                    value = appointment?.dock?.name ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_door),
                    value = appointment?.door?.name ?: "-"
                )
            )
        }
    )
    // The list is built in place, so the order of these add calls is the order of the sections on
    // screen.
    add(appointmentTable)

    // -------------------------------------------------------------
    // 3. PURCHASE ORDERS SECTION
    // -------------------------------------------------------------
    val poTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_invoice_details_section_purchase_orders),
        items = buildList {
            // partnerPoNumbers is shown as it arrives from the load. Nothing here splits or joins
            // it.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_po_list),
                    value = appointment?.load?.partnerPoNumbers ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_vendor),
                    value = appointment?.load?.vendorName ?: "-"
                )
            )
        }
    )
    add(poTable)

    // -------------------------------------------------------------
    // 4. DRIVER INFO SECTION
    // -------------------------------------------------------------
    val driverTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_invoice_details_section_driver_info),
        items = buildList {
            // Joins only the non-blank name parts with a single space. For example, first "Ann"
            // with last null gives "Ann", first " " with last "Lee" gives "Lee", and both null
            // gives an empty join, which ifBlank turns into "-". The blank filter stops a stray
            // leading or trailing space.
            val fullDriverName = listOfNotNull(
                appointment?.load?.user?.userFirstName,
                appointment?.load?.user?.userLastName
            )
                .filter { it.isNotBlank() }
                .joinToString(" ")
                .ifBlank { "-" }
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_driver_name),
                    value = fullDriverName
                )
            )
            // Phone is shown raw, with no formatting, or "-" when the user or number is missing.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_driver_phone),
                    value = appointment?.load?.user?.phoneNumber ?: "-"
                )
            )
        }
    )
    // The driver section always has two rows, name and phone.
    add(driverTable)

    // -------------------------------------------------------------
    // 5. CHARGES TABLE (Total + Item List)
    // -------------------------------------------------------------
    val chargesTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_invoice_details_section_charges),
        items = buildList {
            // Add Total Row as first item (formatted as Total row)
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_invoice_details_total_amount),
                    value = currencyCode?.let { formatAmount(it, totalAmount) } ?: "-",
                    isSummary = true
                )
            )

            // Add Individual Charges
            invoiceItems?.sortedBy { it.displayOrder }?.forEach { item ->
                val label = buildString {
                    // A missing description becomes "-". The quantity is added in parentheses
                    // whenever it is non-null, zero included, so description "Fuel" with quantity
                    // 2 gives "Fuel (2)" and a null quantity gives just "Fuel".
                    append(item.itemDescription ?: "-")
                    if (item.quantity != null) {
                        append(" (${item.quantity})")
                    }
                }
                // Each item amount is formatted with the invoice-level currencyCode, so a null
                // currency turns every charge row into "-".
                add(
                    InvoiceDetailsUiModel.Item(
                        label = label,
                        value = currencyCode?.let { formatAmount(it, item.amount) } ?: "-"
                    )
                )
            }
        }
    )
    // The charges section starts with the total row marked isSummary, then one row per invoice
    // item in displayOrder. sortedBy is stable, so items with equal order keep their incoming
    // order. A null invoiceItems leaves only the total row.
    add(chargesTable)

    // -------------------------------------------------------------
    // 6. ACTION BUTTONS / FOOTERS
    // -------------------------------------------------------------
    add(
        InvoiceDetailsUiModel.Action(
            text = localized(R.string.pzv5_invoice_details_pay_invoice),
            primary = true,
            action = InvoiceDetailsEvent.SelectWallet
        )
    )
}

/**
 * Follows the same steps as getInvoiceModel but uses receipt string keys. It always returns seven
 * elements: header, receipt section, purchase orders, driver, charges, payment, and the done
 * action.
 */
private fun Invoice.getReceiptModel(): List<InvoiceDetailsUiModel> = buildList {

    // -------------------------------------------------------------
    // 1. HEADER (Total Amount)
    // -------------------------------------------------------------
    val totalAmountHeader = InvoiceDetailsUiModel.Header(
        title = localized(R.string.pzv5_receipt_details_total_amount_title),
        subtitle = currencyCode?.let { formatAmount(it, totalAmount) } ?: "-"
    )
    add(totalAmountHeader)

    // -------------------------------------------------------------
    // 2. RECEIPT SECTION
    // -------------------------------------------------------------
    val appointmentTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_receipt_details_section_receipt),
        items = buildList {
            // The receipt section's first row shows partnerInvoiceId, where the invoice layout
            // shows the appointment's partnerAppointmentId.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_invoice_id),
                    value = partnerInvoiceId ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_date_time),
                    value = partnerInvoiceDate?.formatAppointmentDate() ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_partner_name),
                    value = appointment?.load?.partnerName ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_site),
                    value = appointment?.site?.name ?: "-"
                )
            )
            // Site address is shown only on the receipt, so this section always has ten rows
            // against the invoice's nine.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_site_address),
                    value = appointment?.site?.address ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_load_id),
                    value = appointment?.load?.loadId?.toString() ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_carrier_name),
                    value = appointment?.load?.carrierName ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_trailer_number),
                    value = appointment?.load?.trailerNumber ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_dock),
                    value = appointment?.dock?.name ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_door),
                    value = appointment?.door?.name ?: "-"
                )
            )
        }
    )
    // Header, receipt section and the sections after it are added in a fixed order that the screen
    // renders as given.
    add(appointmentTable)

    // -------------------------------------------------------------
    // 3. PURCHASE ORDERS SECTION
    // -------------------------------------------------------------
    val poTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_receipt_details_section_purchase_orders),
        items = buildList {
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_po_list),
                    value = appointment?.load?.partnerPoNumbers ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_vendor),
                    value = appointment?.load?.vendorName ?: "-"
                )
            )
        }
    )
    add(poTable)

    // -------------------------------------------------------------
    // 4. DRIVER INFO SECTION
    // -------------------------------------------------------------
    val driverTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_receipt_details_section_driver_info),
        items = buildList {
            // Uses the same blank-skipping join as the invoice layout, so "-" appears only when
            // neither name part has visible text.
            val fullDriverName = listOfNotNull(
                appointment?.load?.user?.userFirstName,
                appointment?.load?.user?.userLastName
            )
                .filter { it.isNotBlank() }
                .joinToString(" ")
                .ifBlank { "-" }
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_driver_name),
                    value = fullDriverName
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_driver_phone),
                    value = appointment?.load?.user?.phoneNumber ?: "-"
                )
            )
        }
    )
    // The driver section is identical in shape to the invoice one: name then phone.
    add(driverTable)

    // -------------------------------------------------------------
    // 5. CHARGES TABLE (Total + Item List)
    // -------------------------------------------------------------
    val chargesTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_receipt_details_section_charges),
        items = buildList {
            // Add Total Row as first item (formatted as Total row)
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_total_amount),
                    value = currencyCode?.let { formatAmount(it, totalAmount) } ?: "-",
                    isSummary = true
                )
            )

            // Add Individual Charges
            invoiceItems?.sortedBy { it.displayOrder }?.forEach { item ->
                val label = buildString {
                    // Item labels follow the same rule as the invoice charges, with the
                    // description or "-" plus "(quantity)" when a quantity is present.
                    append(item.itemDescription ?: "-")
                    if (item.quantity != null) {
                        append(" (${item.quantity})")
                    }
                }
                // Charge amounts use the invoice currencyCode, not the currency of the paid
                // transaction.
                add(
                    InvoiceDetailsUiModel.Item(
                        label = label,
                        value = currencyCode?.let { formatAmount(it, item.amount) } ?: "-"
                    )
                )
            }
        }
    )
    // The charges total here is the invoice totalAmount. The payment section below reports the
    // transaction's own amount, which is formatted on its own.
    add(chargesTable)

    // -------------------------------------------------------------
    // 6. PAYMENT SECTION
    // -------------------------------------------------------------
    val paymentTable = InvoiceDetailsUiModel.Category(
        title = localized(R.string.pzv5_receipt_details_section_payment),
        items = buildList {
            // The paid total comes from paidTransaction's own currencyCode and amount. If there is
            // no paidTransaction, the row shows "-".
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_total_amount),
                    value = paidTransaction?.let {
                        formatAmount(it.currencyCode, it.amount)
                    } ?: "-"
                )
            )
            // The reference row shows the transaction's partnerTransactionId, or "-" when either
            // paidTransaction or the id is null.
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_reference_id),
                    value = paidTransaction?.partnerTransactionId ?: "-"
                )
            )
            add(
                InvoiceDetailsUiModel.Item(
                    label = localized(R.string.pzv5_receipt_details_payment_method),
                    value = paidTransaction?.let {
                        // A missing paymentInfo, cardType or lastFour becomes an empty string, not
                        // "-". The "-" fallback applies only when paidTransaction itself is null.
                        // For example, cardType "VISA" with lastFour "1234" gives "VISA ...1234".
                        val type = it.paymentInfo?.cardType ?: ""
                        val number = it.paymentInfo?.lastFour?.let { l -> "...$l" } ?: ""
                        "$type $number"
                    } ?: "-"
                )
            )
        }
    )
    // After the payment section comes a single primary Done action that sends CloseInvoice, in
    // place of the invoice layout's pay action.
    add(paymentTable)

    // -------------------------------------------------------------
    // 7. ACTION BUTTONS / FOOTERS
    // -------------------------------------------------------------
    add(
        InvoiceDetailsUiModel.Action(
            text = localized(R.string.pzv5_receipt_details_done),
            primary = true,
            action = InvoiceDetailsEvent.CloseInvoice
        )
    )
}
