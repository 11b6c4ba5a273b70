package com.p97.mfp.data.network

import com.p97.mfp.data.network.request.TagOperationRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Adds or removes a tag of the signed-in user, as an Airship push's tag actions ask.
 */
interface TagApiService {

    @POST("v5/user/tags")
    suspend fun tagOperation(@Body request: TagOperationRequest): BaseRequestResult<EmptyRequestResult>
}
