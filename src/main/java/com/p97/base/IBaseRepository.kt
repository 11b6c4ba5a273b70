/*
 * Declares the error and cache operations that repositories share: reading a message from a failed
 * Retrofit response, a result body or an error body, and clearing cached data.
 */
package com.p97.base

import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.Response

interface IBaseRepository {

    fun getApiErrorString(response: Response<out BaseRequestResult<out Any>>): String?

    fun getApiErrorString(body: BaseRequestResult<out Any>): String?

    fun getError(error: BaseErrorResponse?): String

    fun cleanCache()
}
