/*
 * Retrofit calls under v5/wallet/pin, each answering in the standard success-or-error envelope.
 */
package com.p97.passcode.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.network.response.PasscodeTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The wallet PIN: each PIN travels encrypted with the server's public key together with a nonce
 * fetched just before.
 */
interface PasscodeApiServices {

    /**
     * Reports whether a PIN is set, unset, reset or locked.
     */
    @GET("v5/wallet/pin/status")
    suspend fun getPasscodeStatus(): BaseRequestResult<PasscodeStatusResponse>

    /**
     * Fetched before each PIN is sent, to get the nonce and the key that encrypt it.
     */
    @GET("v5/wallet/pin/nonce")
    suspend fun getPasscodeNonce(): BaseRequestResult<PasscodeNonceResponse>

    @POST("v5/wallet/pin")
    suspend fun setPasscode(@Body request: PasscodeRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Changing the PIN takes the new PIN and the pinToken that verifyPasscode returned.
     */
    @PUT("v5/wallet/pin")
    suspend fun updatePasscode(@Body request: PasscodeUpdatetRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * On success, this returns the pinToken that updatePasscode and payments use.
     */
    @POST("v5/wallet/pin/verify")
    suspend fun verifyPasscode(@Body request: PasscodeRequest): BaseRequestResult<PasscodeTokenResponse>

    /**
     * Has no body; the server locks the PIN of the caller.
     */
    @POST("v5/wallet/pin/lock")
    suspend fun lockPasscode(): BaseRequestResult<EmptyRequestResult>
}
