/*
 * Retrofit declarations of suspend calls for service events and invoices under the lms paths, each
 * returning a BaseRequestResult around an event or invoice wrapper. Event calls take a Long id,
 * while invoice confirm and reject take a String id plus an InvoiceRequest body. Paying goes to a
 * v7 path with a PayInvoiceRequest body; all other calls use v6.
 */
package com.p97.appointments.data.network

import com.p97.appointments.data.network.request.ConfirmAppointmentRequest
import com.p97.appointments.data.network.request.InvoiceRequest
import com.p97.appointments.data.network.request.PayInvoiceRequest
import com.p97.appointments.data.network.response.InvoiceResponseWrapper
import com.p97.appointments.data.network.response.ServiceEventResponseWrapper
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentsApi {

    /**
     * Both date bounds default to null, and Retrofit leaves a null query parameter out of the URL,
     * so a call with no arguments asks for the latest event without any range.
     */
    @GET("v6/lms/service-events/latest")
    suspend fun getLatestEvent(@Query("startDateRange") startDate: String?=null,  @Query("endDateRange") endDate: String?=null): BaseRequestResult<ServiceEventResponseWrapper>

    @GET("v6/lms/service-events/{id}")
    suspend fun getEvent(@Path("id", encoded = false) id: Long): BaseRequestResult<ServiceEventResponseWrapper>

    @POST("v6/lms/service-events/{serviceEventId}/confirm")
    suspend fun confirmEvent(
        @Path("serviceEventId") id: Long,
        @Body request: ConfirmAppointmentRequest
    ): BaseRequestResult<ServiceEventResponseWrapper>

    /**
     * Rejection is issued as a GET, so no request body is sent, unlike confirmEvent.
     */
    @GET("v6/lms/service-events/{serviceEventId}/reject")
    suspend fun rejectEvent(@Path("serviceEventId") id: Long): BaseRequestResult<ServiceEventResponseWrapper>

    @GET("v6/lms/invoices/{invoiceId}")
    suspend fun getInvoice(@Path("invoiceId") id: Long): BaseRequestResult<InvoiceResponseWrapper>

    /**
     * The id here is a String even though getInvoice and payForInvoice take a Long, so callers
     * must convert it.
     */
    @POST("v6/lms/invoices/{invoiceId}/confirm")
    suspend fun confirmInvoice(@Path("invoiceId") id: String, @Body invoiceRequest: InvoiceRequest): BaseRequestResult<InvoiceResponseWrapper>

    @POST("v6/lms/invoices/{invoiceId}/reject")
    suspend fun rejectInvoice(@Path("invoiceId") id: String, @Body invoiceRequest: InvoiceRequest): BaseRequestResult<InvoiceResponseWrapper>

    @POST("v7/lms/invoices/{invoiceId}/pay")
    suspend fun payForInvoice(@Path("invoiceId") id: Long, @Body payRequest: PayInvoiceRequest): BaseRequestResult<InvoiceResponseWrapper>
}
