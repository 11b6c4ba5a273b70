/*
 * Attaches bearer and SMS-token headers to each request using credentials from the
 * AuthSessionManager injected through Koin. Before sending, it refreshes a token that is missing
 * or within 60 seconds of expiry. Two cases trigger one blocking credential reload and one retry
 * with rebuilt headers: a 401, or a successful response whose body contains
 * "sms_token_header_invalid". With no credentials the request goes out with no added headers. Any
 * Exception thrown along the way is caught and returned as a synthetic response with status 999, a
 * user-facing message and the exception text as body.
 */
package com.p97.auth.common

import com.google.api.client.auth.oauth2.Credential
import com.p97.common.utils.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okio.Buffer
import okio.BufferedSource
import org.koin.java.KoinJavaComponent

class AuthInterceptor : Interceptor {

    private val authSessionManager: AuthSessionManager by KoinJavaComponent.inject(AuthSessionManager::class.java)

    override fun intercept(chain: Interceptor.Chain) : Response {
        try {
            var credentials = authSessionManager.authCredentials

            if (credentials != null) {
                var response: Response = tryToProceed(chain, credentials)

                val responseCode = response.code

                val isSuccessful = response.isSuccessful
                // The body is checked only for 2xx responses; responseBody reads a cloned buffer,
                // so the body can still be consumed downstream.
                val isSmsInvalid = isSuccessful
                        && response.body != null
                        && responseBody(response.body)?.contains("sms_token_header_invalid") == true
                val isRejected = responseCode == HttpURLConnection.HTTP_UNAUTHORIZED

                if (isRejected || isSmsInvalid) {
                    // This block and the @Synchronized tryToProceed lock the same monitor, the
                    // interceptor instance, so concurrent rejections reload credentials one at a
                    // time.
                    synchronized(this) {
                        val builder = chain.request().newBuilder()
                        // The flags tell the session manager which token was rejected; a null
                        // result makes prepareHeaders call logout and send no Authorization
                        // header.
                        credentials =
                            authSessionManager.loadCredentialsSync(
                                isJWTRejected = isRejected,
                                isSMSRejected = isSmsInvalid
                            )
                        prepareHeaders(
                            builder,
                            credentials,
                            authSessionManager
                        )
                        // The rejected response is closed before proceeding again, and the retry's
                        // result is returned even if it is also rejected.
                        response.close()
                        response = chain.proceed(builder.build())
                    }
                }

                return response
            }
            else {
                // newBuilder().build() yields an equivalent request with no auth headers added.
                return chain.proceed(
                    request = chain.request().newBuilder().build()
                )
            }
        } catch (exception: Exception) {
            Log.error(exception)
            // `when` takes the first match, so SocketTimeoutException and UnknownHostException,
            // both IOException subclasses, must stay above the IOException branch or they would
            // get its generic message.
            val message = when (exception) {
                is SocketTimeoutException -> {
                    "Timeout - Please check your internet connection"
                }
                is UnknownHostException -> {
                    "Unable to make a connection. Please check your internet"
                }
                is ConnectionShutdownException -> {
                    "Connection shutdown. Please check your internet"
                }
                is IOException -> {
                    "Server is unreachable, please try again later."
                }
                is IllegalStateException -> {
                    exception.message.toString()
                }
                else -> {
                    exception.message.toString()
                }
            }

            // The template wraps exception.toString() in braces; for example, a
            // SocketTimeoutException("timeout") gives the body "{java.net.SocketTimeoutException:
            // timeout}" with no media type.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(message)
                .body(
                    "{$exception}".toResponseBody(null)
                )
                .build()
        }
    }

    /**
     * Holding the instance lock across chain.proceed means first attempts from different threads
     * are sent one after another, not in parallel.
     */
    @Synchronized
    private fun tryToProceed(
        chain: Interceptor.Chain,
        credentials: Credential
    ): Response {
        val builder = chain.request().newBuilder()
        prepareHeaders(
            builder,
            credentials,
            authSessionManager
        )
        return chain.proceed(builder.build())
    }

    private fun prepareHeaders(
        builder: Request.Builder,
        credential: Credential?,
        authSessionManager: AuthSessionManager
    ) {
        var accessToken: String?

        val expiresInSeconds = credential?.expiresInSeconds
        accessToken = credential?.accessToken
        // A refresh happens when the token is null or empty, or when expiry is known and at most
        // 60 seconds away: 45 refreshes, 61 does not, and a null expiry alone never does.
        if (accessToken.isNullOrEmpty()
            || expiresInSeconds != null && expiresInSeconds <= 60
        ) {
            Log.debug("Time to refresh token.")
            // A thrown refresh logs out but does not return; the null check below still decides
            // whether a header is added.
            try {
                credential?.refreshToken()
            } catch (exception: Exception) {
                authSessionManager.logout()
                Log.error("Refresh token failed", exception)
            }

            // After a failed refresh the token becomes the empty string, so the isNullOrEmpty
            // check below skips the Authorization header.
            accessToken = if (credential?.accessToken == null) {
                authSessionManager.logout()
                Log.error(message = "Refresh token failed")
                ""
            } else {
                credential.accessToken
            }
        }

        if (!accessToken.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $accessToken")
        }

         // The variable is reused for the SMS token, so the SMS header is added regardless of what
         // happened to the bearer token.
         accessToken = authSessionManager.smsCredentials.accessToken

        if (!accessToken.isNullOrEmpty()){
            builder.addHeader("x-p97-smsToken", accessToken)
        }
    }

    /**
     * Only a declared length of 0 returns null early; an unknown length (-1) is still read.
     */
    private fun responseBody(responseBody: ResponseBody?): String? {
        if (responseBody?.contentLength() == 0L) return null
        var result: String? = null
        val source: BufferedSource? = responseBody?.source()
        try {
            // Buffers the whole body in the source; cloning the buffer and reading the copy leaves
            // the original bytes in place for the real consumer.
            source?.request(Long.MAX_VALUE)
            var buffer: Buffer? = source?.buffer
            buffer = buffer?.clone()
            result = buffer?.readString(StandardCharsets.UTF_8)
        } catch (e: IOException) {
            Log.error(e)
        }
        return result
    }
}
