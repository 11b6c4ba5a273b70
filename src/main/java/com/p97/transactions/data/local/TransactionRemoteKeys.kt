package com.p97.transactions.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The history pages before and after the page that held the transaction with this id; null at
 * either end.
 */
@Entity(tableName = "transactions_remote_keys")
data class TransactionRemoteKeys(
    @PrimaryKey val id: String,
    val prevPage: Int?,
    val nextPage: Int?,
)
