/*
 * Declares the Room queries for the invoice table that the local data source calls: insert one
 * row, look one up by id, delete one row, or clear the table.
 */
package com.p97.appointments.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.p97.appointments.data.local.entity.InvoiceEntity

@Dao
interface InvoiceDao {
    /**
     * With no conflict strategy given, Room aborts and throws if the row clashes with an existing
     * one.
     */
    @Insert
    suspend fun insertInvoice(invoice: InvoiceEntity)

    @Query("select * from invoice where id = :id")
    suspend fun getInvoiceById(id: Long): InvoiceEntity?

    @Delete
    suspend fun deleteInvoice(invoice: InvoiceEntity)

    /**
     * Removes every row, while deleteInvoice removes only the row matching the entity's primary
     * key.
     */
    @Query("delete from invoice")
    suspend fun deleteAllInvoices()
}
