/*
 * Builds the Koin module for transactions, registering the given config, a Retrofit API, a Room
 * database and three repositories as singletons. Retrofit and Application are not defined here, so
 * other loaded modules must provide them.
 */
package com.p97.transactions

import android.app.Application
import androidx.room.Room
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.repository.TransactionDetailsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

fun transactionsModule(transactionsConfig: TransactionsConfig) = module {
    single<TransactionsConfig> { transactionsConfig }
    single<TransactionsApiServices> { provideTransactionsApi(get()) }
    single<TransactionsDatabase> {
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and recreates the tables, losing stored transactions.
        Room.databaseBuilder(
            androidContext(),
            TransactionsDatabase::class.java,
            "transactions.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    single<TransactionDetailsRepository> { TransactionDetailsRepository(get<Application>()) }
    // The two untyped get() calls are resolved from the constructor's parameter types.
    single<TransactionsRepository> { TransactionsRepository(get<Application>(), get(), get()) }
    single<TransactionsPagedRepository> { TransactionsPagedRepository(get(), get()) }
}

/**
 * Retrofit builds the implementation from the interface's annotations, using the shared instance's
 * base URL and converters.
 */
fun provideTransactionsApi(retrofit: Retrofit): TransactionsApiServices = retrofit.create(TransactionsApiServices::class.java)
