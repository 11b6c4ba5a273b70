/*
 * Turns suspend network calls into Resource or ResultWrapper results, with every failure mapped to
 * a localized message and, where one exists, an error key. A subclass passes its API call to
 * callWithErrorHandling or callWithErrorHandlingAndNoResponse. Thrown exceptions go to
 * processRequestFailure. Unsuccessful bodies are matched against the two companion keys and
 * otherwise handed to processErrorResponse or handleErrorKey. The safeApiCall functions then map
 * successful data into domain values. An injected Cache backs the protected cache helpers, and the
 * class also acts as a coroutine scope.
 */
package com.p97.base

import android.app.Application
import android.text.TextUtils
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Response

open class BaseRepository(application: Application) : CoroutineScope, KoinComponent, IBaseRepository {

    protected var application: Application = application
    /**
     * Coroutines launched from this repository run on the main thread by default. They all share
     * this one Job, so cancelling it cancels every one of them.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    /**
     * Koin resolves the Cache lazily, on first use of any cache helper below.
     */
    private val cache: Cache by inject()

    /**
     * Returns null only when the HTTP call succeeded, a body exists and its success flag is true.
     * Otherwise it picks the first usable text: message, then the localized error key, then
     * partnerApiMessage, then a generic string. The message is tested with isNullOrEmpty, so a
     * message of " " is returned as is, while a blank key or partner message is skipped.
     */
    override fun getApiErrorString(response: Response<out BaseRequestResult<out Any>>): String? {

        val body = response.body()

        if (response.isSuccessful && body != null) {
            if (body.success) {
                return null
            } else {
                return when {
                    body.message.isNullOrEmpty().not()       -> body.message
                    body.error?.key.isNullOrBlank().not() -> getLocalizedString(body.error!!.key)
                    body.error?.partnerApiMessage.isNullOrBlank().not() -> body.error!!.partnerApiMessage
                    else -> getLocalizedString(R.string.error_something_went_wrong)
                }
            }
        }
        // Reached for any non-2xx response or a 2xx response with no body. The server's error
        // content is not read.
        return getLocalizedString(R.string.error_something_went_wrong)
    }

    /**
     * Uses the same priority order as the Response overload, but looks only at the parsed body.
     */
    override fun getApiErrorString(body: BaseRequestResult<out Any>): String? {

        if (body.success) {
            return null
        } else {
            return when {
                body.message.isNullOrEmpty().not()       -> body.message
                body.error?.key.isNullOrBlank().not() -> getLocalizedString(body.error!!.key)
                body.error?.partnerApiMessage.isNullOrBlank().not() -> body.error!!.partnerApiMessage
                else -> getLocalizedString(R.string.error_something_went_wrong)
            }
        }
    }

    /**
     * Only a null error falls back to the generic string. A non-null error with an empty key
     * returns partnerApiMessage as is, even when that is empty too.
     */
    override fun getError(error: BaseErrorResponse?): String {
        return error?.let {
            if (TextUtils.isEmpty(it.key)) {
                it.partnerApiMessage
            } else {
                getLocalizedString(it.key)
            }
        } ?: getLocalizedString(R.string.error_something_went_wrong)
    }

    /**
     * These helpers only forward to the injected Cache. How entries are stored, shared or expired
     * is decided there.
     */
    protected suspend fun <T> getCached(key: String): T? {
        return cache.getCached(key)
    }

    protected fun setCached(key: String, value: Any) {
        cache.setCached(key, value)
    }

    protected suspend fun <T> cached(key: String, block: suspend () -> T): T {
        return cache.cached(key, block)
    }

    fun cleanCacheEntry(key: String) {
        cache.cleanCacheEntry(key)
    }

    override fun cleanCache() {
        cache.cleanCache()
    }

    /**
     * The first try catches failures of the call itself and returns early. The second catches
     * failures while building the result, for example inside an overridden processErrorResponse.
     * Both log the exception and go through processRequestFailure. A successful body yields
     * success even when its response field is null.
     */
    protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>): Resource<T> {
        val data = try {
            block()
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        return try {
            if (data.success) {
                Resource.success(data.response)
            } else {
                when {
                    // The two known keys get fixed localized messages and keep their key. Every
                    // other failed body goes to processErrorResponse, which subclasses may
                    // override.
                    data.error?.key == BaseRepository.INVOICE_CANCELLED -> {
                        Resource.error(
                            message = getLocalizedString(R.string.cs_invoice_cancelled),
                            errorResource = null,
                            errorKey = data.error?.key
                        )
                    }

                    data.error?.key == BaseRepository.USER_DATA_CHECK_VELOCITY_ERROR -> {
                        Resource.error(
                            message = getLocalizedString(R.string.pzv5_account_data_not_sent_description),
                            errorResource = null,
                            errorKey = data.error?.key
                        )
                    }

                    else -> {
                        processErrorResponse(data)
                    }
                }
            }
        } catch (e: Exception) {
            Log.error(e)
            processRequestFailure(e)
        }
    }

    /**
     * Works on the raw Retrofit Response, so it also handles replies with no body. A body decides
     * by its success flag. A 2xx reply with no body, such as a 204, becomes success with null
     * data. Any other reply has its error body parsed for an error key.
     */
    protected suspend fun <T> callWithErrorHandlingAndNoResponse(
        block: suspend () -> Response<BaseRequestResult<T>>
    ): Resource<T> {
        val response = try {
            block()
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }
        
        return try {
            val body = response.body()
            when {
                body != null -> {
                    if (body.success) {
                        Resource.success(body.response)
                    } else {
                        handleErrorKey(body.error?.key)
                    }
                }

                response.isSuccessful -> {
                    Resource.success(null)
                }

                else -> {
                    // Returns null for HTML bodies or unparseable JSON, which leads to the generic
                    // message with no key.
                    val result: BaseRequestResult<Any>? = parseErrorBody(response.errorBody())

                    if (result != null) {
                        handleErrorKey(result.error?.key)
                    } else {
                        Resource.error(
                            message = localized(R.string.error_something_went_wrong),
                            errorResource = null,
                            errorKey = null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.error(e)
            processRequestFailure(e)
        }
    }
    
    /**
     * Yields Success only when the resource has status SUCCESS and map returns a non-null value.
     * For example, a SUCCESS resource with null data becomes Error carrying resource.message.
     * Exceptions from call or map become a generic Error with the cause attached. Coroutine
     * cancellation is rethrown.
     */
    suspend fun <ApiResponse, Domain> safeApiCallToDomain(
        call: suspend () -> Resource<ApiResponse>,
        map: (ApiResponse) -> Domain
    ): ResultWrapper<Domain> = try {
        call().let { resource ->
            val domain = if (resource.status == Status.SUCCESS) {
                resource.data?.let(map)
            } else null
            domain?.let { ResultWrapper.Success(it) }
                ?: ResultWrapper.Error(
                    message = resource.message
                )
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ResultWrapper.Error(
            message = localized(R.string.error_something_went_wrong),
            cause = e
        )
    }

    /**
     * callWithErrorHandling already turns request failures into error resources. So this catch
     * mostly sees exceptions thrown by map, plus cancellation, which is rethrown from
     * processRequestFailure and again here.
     */
    suspend fun <ApiResponse, Domain> safeApiCallWithErrorHandlingToDomain(
        call: suspend () -> BaseRequestResult<ApiResponse>,
        map: (ApiResponse) -> Domain
    ): ResultWrapper<Domain> = try {
        callWithErrorHandling { call() }.let { resource ->
            val domain = if (resource.status == Status.SUCCESS) {
                resource.data?.let(map)
            } else null
            domain?.let { ResultWrapper.Success(it) }
                ?: ResultWrapper.Error(
                    message = resource.message
                )
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ResultWrapper.Error(
            message = localized(R.string.error_something_went_wrong),
            cause = e
        )
    }

    /**
     * Helper function to safely parse error body, handling both JSON and HTML responses
     */
    inline fun <reified T> parseErrorBody(errorBody: okhttp3.ResponseBody?): BaseRequestResult<T>? {
        // The reified T lets Types.newParameterizedType build the concrete BaseRequestResult<T>
        // type for Moshi. An HTML content type returns null without reading the body, and a null
        // errorBody also yields null. Every parsing or reading failure is logged and turned into
        // null, so callers never see an exception from here.
        return try {
            val contentType = errorBody?.contentType()
            if (contentType?.toString()?.contains("text/html", ignoreCase = true) == true) {
                Log.error("Error body contains HTML instead of JSON - ContentType: $contentType")
                null
            } else {
                // A new Moshi instance with Kotlin reflection support is built on every call.
                val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter<BaseRequestResult<T>>(
                        Types.newParameterizedType(BaseRequestResult::class.java, T::class.java)
                    )
                // string() reads the whole body. An OkHttp ResponseBody can be consumed only once,
                // so the error body is used up after this.
                errorBody?.string()?.let { errorAdapter.fromJson(it) }
            }
        } catch (e: com.squareup.moshi.JsonDataException) {
            Log.error("JSON parsing error in error body - missing required fields", e)
            null
        } catch (e: com.squareup.moshi.JsonEncodingException) {
            Log.error("JSON encoding error in error body", e)
            null
        } catch (e: Exception) {
            Log.error("Failed to parse error body", e)
            null
        }
    }

    /**
     * Helper function to handle error keys and return appropriate Resource
     */
    private fun <T> handleErrorKey(errorKey: String?): Resource<T> {
        // Unlike processErrorResponse, an unknown non-null key is passed straight to localized,
        // even when it is empty. Only a null key gives the generic message, and that result
        // carries no errorKey.
        return when (errorKey) {
            BaseRepository.INVOICE_CANCELLED -> Resource.error(
                message = localized(R.string.cs_invoice_cancelled),
                errorResource = null,
                errorKey = errorKey
            )

            BaseRepository.USER_DATA_CHECK_VELOCITY_ERROR -> Resource.error(
                message = localized(R.string.pzv5_account_data_not_sent_description),
                errorResource = null,
                errorKey = errorKey
            )

            else -> if (errorKey != null) {
                Resource.error(
                    message = localized(errorKey),
                    errorResource = null,
                    errorKey = errorKey
                )
            } else {
                Resource.error(
                    message = localized(R.string.error_something_went_wrong),
                    errorResource = null
                )
            }
        }
    }

    /**
     * Makes up to repeatCount attempts, returning the first one that succeeds with non-null data,
     * and then one final attempt whose result is returned whatever it is. For example, repeatCount
     * = 2 means at most 3 calls, and 0 or a negative value means exactly one. The inner
     * one-argument calls resolve to the single-parameter overload, because Kotlin prefers the
     * candidate that needs no default arguments, so this does not recurse.
     */
    protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>, repeatCount: Int = 0): Resource<T> {
        repeat(repeatCount) {
            val result = callWithErrorHandling(block)
            if (result.status == Status.SUCCESS && result.data != null) {
                return result
            }
        }
        return callWithErrorHandling(block)
    }

    /**
     * A non-empty key wins and is kept on the result. A partner message is used next, and only
     * this branch passes the body's response payload as errorResource. With neither, the generic
     * message is used with no key.
     */
    protected open fun <T> processErrorResponse(errorResponse: BaseRequestResult<T>): Resource<T> {
        return if (errorResponse.error?.key?.isNotEmpty() == true) {
            val errorKey: String? = errorResponse.error?.key
            val errorMessage: String = getLocalizedString(errorKey ?: "")
            Resource.error(
                message = errorMessage,
                errorResource = null,
                errorKey = errorResponse.error?.key
            )
        } else if (errorResponse.error?.partnerApiMessage?.isNotEmpty() == true) {
            Resource.error(
                message = errorResponse.error?.partnerApiMessage ?: "",
                errorResource = errorResponse.response
            )
        } else {
            Resource.error(
                message = getLocalizedString(R.string.error_something_went_wrong),
                errorResource = null
            )
        }
    }

    /**
     * Cancellation is rethrown so that coroutine cancellation propagates instead of becoming an
     * error result. Timeouts are marked with the key "timeout_error" and isTimeOutFailure. Moshi
     * data or encoding errors get the missing-data message, and HTTP 401 gets the session-expired
     * message.
     */
    protected open fun <T> processRequestFailure(exception: Exception): Resource<T> {
        if (exception is CancellationException) {
            throw exception
        } else if (exception is SocketTimeoutException) {
            Log.error("Network timeout error", exception)
            return Resource.error(
                message = getLocalizedString(R.string.pzv5_error_request_timeout),
                errorResource = null,
                errorKey = "timeout_error",
                isTimeOutFailure = true
            )
        } else if (exception is com.squareup.moshi.JsonDataException ||
                   exception is com.squareup.moshi.JsonEncodingException) {
            // Handle JSON parsing errors
            Log.error("JSON parsing error - missing required data", exception)
            return Resource.error(
                message = getLocalizedString(R.string.pzv5_error_missing_required_data),
                errorResource = null
            )
        } else if (exception is HttpException) {
            if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Log.error("Session expired (401)", exception)
                return Resource.error(
                    message = getLocalizedString(R.string.error_label_session_expired_title),
                    errorResource = null
                )
            } else {
                // Check if response contains HTML
                val responseBody = exception.response()
                // response() may be null, in which case no content type is found and the HTML
                // branch is skipped.
                val contentType = responseBody?.headers()?.get("Content-Type")

                // HTML replies get their own message and the key "html_response_error". Other HTTP
                // codes fall through to the network-trouble result below.
                if (contentType?.contains("text/html", ignoreCase = true) == true) {
                    Log.error("Backend returned HTML response instead of JSON - Code: ${exception.code()}", exception)
                    return Resource.error(
                        message = getLocalizedString(R.string.pzv5_error_backend_html_response),
                        errorResource = null,
                        errorKey = "html_response_error"
                    )
                }

                Log.error("HTTP error - Code: ${exception.code()}", exception)
            }
        } else {
            Log.error("Network error", exception)
        }
        // Shared fallback for non-401, non-HTML HTTP errors and for every other exception type. It
        // carries no error key.
        return Resource.error(getLocalizedString(R.string.network_trouble_label), null)
    }

    enum class State {
        NO_AUTH,
        EMPTY,
        LOADING,
        ERROR,
        READY
    }

    companion object {
        /**
         * Compared by exact, case-sensitive equality with error.key in callWithErrorHandling and
         * handleErrorKey.
         */
        const val INVOICE_CANCELLED = "invoice_cancelled"
        const val USER_DATA_CHECK_VELOCITY_ERROR = "get_user_data_check_velocity_error"
    }
}
