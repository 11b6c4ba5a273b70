package com.p97.ui.appointments.screen.invoice.details

/**
 * Always returns a null content type for every index.
 */
internal class InvoiceDetailsItemContentType(private val items: List<Any?>) : (Int) -> Any? {

    // Items share no content type; the item is still looked up so a bad index fails here.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
