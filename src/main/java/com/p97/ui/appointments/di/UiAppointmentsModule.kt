/*
 * Builds a Koin module that registers the appointment details, invoice details and invoice payment
 * view models. Each constructor argument is resolved by type through get() from the Koin graph
 * when the view model is created.
 */
package com.p97.ui.appointments.di

import com.p97.ui.appointments.screen.details.AppointmentDetailsViewModel
import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsViewModel
import com.p97.ui.appointments.screen.invoice.payment.InvoicePaymentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun uiAppointmentsModule() = module {
    viewModel {
        AppointmentDetailsViewModel(get(), get(), get(), get(), get(), get(), get())
    }

    viewModel {
        InvoiceDetailsViewModel(get(), get(), get(), get())
    }

    viewModel {
        InvoicePaymentViewModel(get(), get(), get())
    }
}
