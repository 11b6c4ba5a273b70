package com.p97.gdpr.model.repository

import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult

interface IGdprRepository {
    /** Asks for an export of the user's data. */
    suspend fun requestUserData(): Resource<EmptyRequestResult>

    /** Deletes the user's data and account, confirmed by the token of an SMS code. */
    suspend fun deleteUserData(epToken: String): Resource<EmptyRequestResult>

    /** Withdraws the user's consent from every service provider that holds one. */
    suspend fun getTermsStatus(): Resource<EmptyRequestResult>
}
