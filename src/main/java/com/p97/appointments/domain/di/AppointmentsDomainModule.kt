/*
 * Registers six use cases as Koin factories, so each injection builds a fresh instance.
 */
package com.p97.appointments.domain.di

import com.p97.appointments.domain.usecase.ConfirmAppointmentUseCase
import com.p97.appointments.domain.usecase.GetAppointmentUseCase
import com.p97.appointments.domain.usecase.GetInvoiceUseCase
import com.p97.appointments.domain.usecase.GetLatestAppointmentUseCase
import com.p97.appointments.domain.usecase.PayForInvoiceUseCase
import com.p97.appointments.domain.usecase.RejectAppointmentUseCase
import org.koin.dsl.module

/**
 * The appointments use cases, each a factory over the repository of appointmentsModule.
 */
fun appointmentsDomainModule() = module {
    // Each get() resolves the single constructor argument from whatever the Koin graph binds for
    // that type.
    factory { GetLatestAppointmentUseCase(get()) }
    factory { GetAppointmentUseCase(get()) }
    factory { ConfirmAppointmentUseCase(get()) }
    factory { RejectAppointmentUseCase(get()) }
    factory { GetInvoiceUseCase(get()) }
    factory { PayForInvoiceUseCase(get()) }
}
