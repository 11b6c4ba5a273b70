/*
 * Implements IGdprRepository by passing each request to GdprApiServices inside
 * callWithErrorHandling, which gives the caller a Resource. getTermsStatus chains two endpoints:
 * it reads the consent statuses, then withdraws consent for each listed service provider in turn.
 */
package com.p97.gdpr.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.gdpr.data.network.GdprApiServices
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import org.koin.core.component.inject

internal class GdprRepository(application: Application) : BaseRepository(application), IGdprRepository {

    /**
     * Koin's inject() resolves the service lazily, on first use.
     */
    private val gdprApiServices : GdprApiServices by inject()

    override suspend fun requestUserData(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            gdprApiServices.requestUserData()
        }
    }

    override suspend fun deleteUserData(epToken: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            gdprApiServices.deleteUserData(epToken)
        }
    }

    override suspend fun getTermsStatus(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            // Holds the result of the last consent withdrawal, or an empty result if none was made
            var withdrawConsentResult = BaseRequestResult<EmptyRequestResult>()
            val baseResult = gdprApiServices.getTermsStatus()
            if (baseResult.success) {
                val response = baseResult.response
                if (response != null) {
                    val serviceProviderIds = response.statuses
                    if (serviceProviderIds != null) {
                        val iterator = serviceProviderIds.iterator()
                        while (iterator.hasNext()){
                            iterator.next().let {
                                // Each call overwrites the previous result, so only the last
                                // withdrawal's outcome is returned. With three statuses where the
                                // first two fail and the third succeeds, the result reports
                                // success.
                                withdrawConsentResult = gdprApiServices.withdrawConsent(it.serviceProviderId)
                                withdrawConsentResult.success
                            }
                        }
                    }
                }
                // The untouched empty result is returned here when the response or its statuses
                // are null or empty. The labeled return keeps the failure result below from being
                // built.
                return@callWithErrorHandling withdrawConsentResult
            }
            // When the status fetch fails, no withdrawal is attempted and the fetch error is
            // passed on.
            BaseRequestResult<EmptyRequestResult>().apply {
                success = false
                error = baseResult.error
            }
        }
    }
}
