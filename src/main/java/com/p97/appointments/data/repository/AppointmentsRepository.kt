/*
 * Fetches, confirms and rejects appointments, and fetches and pays invoices, through the remote
 * API, mapping network responses to domain models. Every method except getInvoice hands the
 * inherited safeApiCallWithErrorHandlingToDomain two lambdas: the API call and a mapper for its
 * response. getInvoice reads the local invoice store first and only calls the network on a miss.
 * It writes an invoice locally only when that invoice's appointment is complete, so later reads of
 * that id never reach the network.
 */
package com.p97.appointments.data.repository

import android.app.Application
import android.location.Location
import com.p97.appointments.data.local.InvoiceLocalDataSource
import com.p97.appointments.data.mapper.toDomain
import com.p97.appointments.data.mapper.toEntity
import com.p97.appointments.data.network.AppointmentsApi
import com.p97.appointments.data.network.request.ConfirmAppointmentRequest
import com.p97.appointments.data.network.request.FundingPayload
import com.p97.appointments.data.network.request.PayInvoiceRequest
import com.p97.appointments.data.network.request.WalletInfo
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.base.BaseRepository
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status

class AppointmentsRepository(
    application: Application,
    private val api: AppointmentsApi,
    private val localDataSource: InvoiceLocalDataSource
) : BaseRepository(application), IAppointmentsRepository {

    override suspend fun getLatestAppointment(): ResultWrapper<Appointment?> {
        // A response without a serviceEvent maps to null here rather than raising an error.
        return safeApiCallWithErrorHandlingToDomain({ api.getLatestEvent() }) {
            it.serviceEvent?.toDomain()
        }
    }

    override suspend fun getAppointment(id: Long): ResultWrapper<Appointment?> {
        return safeApiCallWithErrorHandlingToDomain({
            api.getEvent(id)
        }) {
            it.serviceEvent?.toDomain()
        }
    }

    override suspend fun getInvoice(id: Long): ResultWrapper<Invoice?> {
        // A cached invoice is returned as is and is never refreshed from the network.
        localDataSource.getInvoiceById(id)?.let {
            return ResultWrapper.Success(it.toDomain())
        }
        // Any status other than SUCCESS, or SUCCESS with null data, becomes an Error carrying the
        // response message.
        val networkResponse = callWithErrorHandling { api.getInvoice(id) }
        return when (networkResponse.status) {
            Status.SUCCESS -> {
                networkResponse.data?.let {
                    val invoice = it.invoice.toDomain()
                    // Only invoices of completed appointments are cached locally
                    if (invoice.appointment?.currentStatus == AppointmentStatus.Complete) {
                        // The entity is built from the network model, not from the mapped domain
                        // invoice.
                        localDataSource.insertInvoice(it.invoice.toEntity())
                    }
                    ResultWrapper.Success(invoice)
                } ?: ResultWrapper.Error(networkResponse.message)
            }
            else -> ResultWrapper.Error(networkResponse.message)
        }
    }

    override suspend fun confirmAppointment(id: Long, location: Location?): ResultWrapper<Appointment?> {
        return safeApiCallWithErrorHandlingToDomain({
            // The request is built inside the lambda, so it is created within the error-handled
            // call. A null location sends null coordinates.
            val request =
                ConfirmAppointmentRequest(
                    endLat = location?.latitude,
                    endLong = location?.longitude
                )
            api.confirmEvent(id, request)
        }) { it.serviceEvent?.toDomain() }
    }

    override suspend fun rejectAppointment(id: Long): ResultWrapper<Appointment?> {
        return safeApiCallWithErrorHandlingToDomain({
            api.rejectEvent(id)
        }) { it.serviceEvent?.toDomain() }
    }

    override suspend fun payForInvoice(
        invoiceId: Long,
        userPaymentSourceId: Int,
        fundingProviderName: String?,
    ): ResultWrapper<Invoice?> {
        // A null funding provider name is sent as an empty string.
        val request = PayInvoiceRequest(
            WalletInfo(
                FundingPayload(userPaymentSourceId),
                fundingProviderName.orEmpty()
            )
        )
        // The invoice returned by the payment call is mapped but not written to the local store.
        return safeApiCallWithErrorHandlingToDomain({
            api.payForInvoice(invoiceId, request)
        }) { it.invoice.toDomain() }
    }
}
