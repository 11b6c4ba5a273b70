/*
 * Passes each invoice call straight to the given DAO, adding no caching, mapping or threading of
 * its own.
 */
package com.p97.appointments.data.local

import com.p97.appointments.data.local.entity.InvoiceEntity

class InvoiceLocalDataSource(
    private val dao: InvoiceDao,
) {
    suspend fun insertInvoice(invoice: InvoiceEntity) {
        dao.insertInvoice(invoice)
    }

    /**
     * Returns null when no invoice row has this id.
     */
    suspend fun getInvoiceById(id: Long): InvoiceEntity? {
        return dao.getInvoiceById(id)
    }

    suspend fun deleteInvoice(invoice: InvoiceEntity) {
        dao.deleteInvoice(invoice)
    }

    suspend fun deleteAllInvoices() {
        dao.deleteAllInvoices()
    }
}
