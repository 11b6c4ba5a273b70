/*
 * Registers the appointments feature's dependencies in Koin, with a flag choosing between a mock
 * repository and one built on a Retrofit API and a Room-backed invoice data source. The
 * definitions are lazy singletons, so their order here does not matter.
 */
package com.p97.appointments.di

import android.app.Application
import androidx.room.Room
import com.p97.appointments.data.local.InvoiceDao
import com.p97.appointments.data.local.InvoiceLocalDataSource
import com.p97.appointments.data.local.InvoicesDatabase
import com.p97.appointments.data.network.AppointmentsApi
import com.p97.appointments.data.repository.AppointmentsRepository
import com.p97.appointments.data.repository.MockAppointmentsRepository
import com.p97.appointments.domain.repository.IAppointmentsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun appointmentsModule(useMock: Boolean = false): Module = module {
    // No Retrofit is declared in this module, so another loaded module must provide it or
    // resolution fails on first use.
    single { provideAppointmentsApi(get()) }

    single<IAppointmentsRepository> {
        // In mock mode the API, database and DAO singles are not created unless something else
        // requests them.
        if (useMock) {
            MockAppointmentsRepository(application = get<Application>())
        } else {
            AppointmentsRepository(
                application = get<Application>(),
                api = get(),
                localDataSource = get()
            )
        }
    }

    // Room database
    single {
        Room.databaseBuilder(
            androidContext(),
            InvoicesDatabase::class.java,
            "invoices.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    // DAO provider
    single { provideInvoiceDao(get()) }

    // Local data source (wraps DAO)
    single { InvoiceLocalDataSource(get()) }
}

fun provideAppointmentsApi(retrofit: Retrofit): AppointmentsApi =
    retrofit.create(AppointmentsApi::class.java)

fun provideInvoiceDao(database: InvoicesDatabase): InvoiceDao =
    database.invoiceDao()
