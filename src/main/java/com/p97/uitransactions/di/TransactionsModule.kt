/*
 * Koin modules that wire up the transactions feature. The first holds singletons: an API built
 * from an injected Retrofit, a Room database, and repositories whose constructor arguments Koin
 * resolves from those singletons. The second builds the history and filter view models around a
 * caller-supplied filters flag. Retrofit must be registered in another module for get() to
 * resolve.
 */
package com.p97.uitransactions.di

import androidx.room.Room
import com.p97.auth.common.AuthSessionManager
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.uitransactions.history.TransactionHistoryViewModel
import com.p97.uitransactions.history.filters.TransactionFiltersViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val uiTransactionsModule = module {

  single<TransactionsApiServices> { provideTransactionsApi(get()) }

  single {
    // When no migration matches a schema version change, Room drops and recreates transactions.db,
    // so locally stored transactions are lost.
    Room.databaseBuilder(
      androidContext(),
      TransactionsDatabase::class.java,
      "transactions.db"
    )
      .fallbackToDestructiveMigration()
      .build()
  }

  single { TransactionDetailsRepository(get()) }
  single { TransactionsRepository(get(), get(), get()) }
  single { TransactionsPagedRepository(get(), get()) }
}

/**
 * This is a function rather than a val, so each call bakes its isFiltersEnabled value into every
 * TransactionHistoryViewModel the module creates.
 */
fun uiTransactionsHistoryViewModelUIModule(isFiltersEnabled: Boolean) = module {

  viewModel {
    TransactionHistoryViewModel(
      get(),
      get(),
      get<AuthSessionManager>(),
      isFiltersEnabled,
    )
  }
  viewModel { TransactionFiltersViewModel(get(), get()) }
}

/**
 * Retrofit generates an implementation of the interface's annotated endpoints; the single above
 * keeps one instance.
 */
fun provideTransactionsApi(retrofit: Retrofit): TransactionsApiServices {
  return retrofit.create(TransactionsApiServices::class.java)
}
