/*
 * Sealed set of rows for an invoice details list: headers, titled categories that hold items,
 * label/value items and action buttons.
 */
package com.p97.ui.appointments.screen.invoice.details.model

import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsEvent

sealed class InvoiceDetailsUiModel {
    data class Header(
        val title: String,
        val subtitle: String
    ) : InvoiceDetailsUiModel()

    data class Category(
        val title: String,
        val items: List<Item>
    ) : InvoiceDetailsUiModel()

    /**
     * isSummary defaults to false, so ordinary rows can leave it out.
     */
    data class Item(
        val label: String,
        val value: String,
        val isSummary: Boolean = false
    ) : InvoiceDetailsUiModel()

    /**
     * Holds the InvoiceDetailsEvent to send when the button is pressed.
     */
    data class Action(
        val text: String,
        val primary: Boolean,
        val action: InvoiceDetailsEvent
    ) : InvoiceDetailsUiModel()
}
