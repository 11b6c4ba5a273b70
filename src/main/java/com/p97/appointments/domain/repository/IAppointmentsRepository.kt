/*
 * Declares the suspend operations for appointments and invoices; each returns a ResultWrapper
 * whose payload may be null, and the use cases in this package call them.
 */
package com.p97.appointments.domain.repository

import android.location.Location
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.Invoice
import com.p97.common.data.ResultWrapper

interface IAppointmentsRepository {

    suspend fun getLatestAppointment(): ResultWrapper<Appointment?>

    suspend fun getAppointment(id: Long): ResultWrapper<Appointment?>

    suspend fun confirmAppointment(id: Long, location: Location?): ResultWrapper<Appointment?>

    suspend fun rejectAppointment(id: Long): ResultWrapper<Appointment?>

    suspend fun getInvoice(id: Long): ResultWrapper<Invoice?>

    /**
     * Takes the invoice id, the chosen payment source id and an optional funding provider name,
     * and yields the invoice the repository returns.
     */
    suspend fun payForInvoice(invoiceId: Long, userPaymentSourceId: Int, fundingProviderName: String?): ResultWrapper<Invoice?>
}
