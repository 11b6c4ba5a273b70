package com.p97.transactions.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionRemoteKeysDao
import com.p97.transactions.data.response.Transaction

/**
 * The pages of the transaction history loaded so far and the page keys of each row.
 */
@Database(entities = [Transaction::class, TransactionRemoteKeys::class], version = 7, exportSchema = false)
abstract class TransactionsDatabase : RoomDatabase() {
    abstract fun transactionsDAO(): TransactionDAO

    abstract fun transactionRemoteKeysDao(): TransactionRemoteKeysDao
}
