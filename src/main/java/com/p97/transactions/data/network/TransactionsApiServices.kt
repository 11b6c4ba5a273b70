/*
 * Declares the Retrofit endpoints for fleet dockets and transactions: a paged transaction list
 * that can be filtered by origin and dates, one transaction's details and status, and a request to
 * email its receipt. Each is a suspend call whose body arrives wrapped in BaseRequestResult.
 */
package com.p97.transactions.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.transactions.data.response.DocketResponse
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionStatusDetails
import com.p97.transactions.data.response.TransactionsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApiServices {

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("v5/dockets/fleet")
    suspend fun getDockets(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): BaseRequestResult<List<DocketResponse>>

    /**
     * Retrofit leaves null query parameters out of the URL, so only offset and limit are always
     * sent.
     */
    @GET("/v5/transactions")
    suspend fun getTransactions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("origin") origin: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null
    ): BaseRequestResult<TransactionsResponse>

    @GET("/v5/transactions/{transactionId}")
    suspend fun getTransactionDetails(
        @Path("transactionId") transactionId: String,
    ): BaseRequestResult<TransactionDetails>

    @GET("/v5/transactions/status/{transactionId}")
    suspend fun getTransactionStatus(
        @Path("transactionId") transactionId: String,
    ): BaseRequestResult<TransactionStatusDetails>

    @POST("/v5/transactions/{transactionId}/receipt")
    suspend fun sendReceiptToEmail(
        @Path("transactionId") transactionId: String,
    ): BaseRequestResult<EmptyRequestResult>
}
