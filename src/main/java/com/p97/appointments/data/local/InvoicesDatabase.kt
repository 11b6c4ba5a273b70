/*
 * Declares the Room database whose only table is invoices and hands out its DAO.
 */
package com.p97.appointments.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.p97.appointments.data.local.entity.InvoiceEntity

@Database(
    entities = [InvoiceEntity::class],
    version = InvoicesDatabase.INVOICES_DATABASE_VERSION,
    exportSchema = false,
)
abstract class InvoicesDatabase: RoomDatabase() {
    abstract fun invoiceDao(): InvoiceDao

    companion object {
        /**
         * File name for whoever builds this database.
         */
        const val INVOICES_DATABASE_NAME = "invoices.db"
        /**
         * Raise this when the entity's columns change; with export off, no schema file is written.
         */
        const val INVOICES_DATABASE_VERSION: Int = 1
    }
}
