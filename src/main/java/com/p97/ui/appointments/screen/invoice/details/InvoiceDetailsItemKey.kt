/*
 * Turns a key function of index and item into an index-only lookup over items.
 */
package com.p97.ui.appointments.screen.invoice.details

internal class InvoiceDetailsItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
