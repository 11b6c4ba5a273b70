/*
 * Declares the suspend operations for the fleet payment flow: approving a fuel purchase, fetching
 * dockets, uploading an OCR image, and reading units and prepayment setup. Most results come
 * wrapped in ResultWrapper or Resource, so callers must unwrap them and check for failure. The get
 * variants instead return a nullable Docket with no wrapper.
 */
package com.p97.fleet.domain

import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.models.Docket
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.fleet.domain.models.UnitMeasurements
import com.p97.network.data.response.base.EmptyRequestResult
import java.io.File

interface IFleetPaymentFlowsRepository {
    suspend fun requestApproval(
        appTransactionId: String,
        userPaymentSourceId: Int,
        fuelProductCode: String,
        amount: Float,
        prompts: List<PromptAnswer>,
        date: String
    ): ResultWrapper<Unit>

    suspend fun getDockets(
        startDate: String, endDate: String
    ): ResultWrapper<List<Docket>>

    /**
     * Each lookup comes as a pair: the load form returns a ResultWrapper, the get form a bare
     * nullable Docket.
     */
    suspend fun loadDockedByTransactionId(appTransactionId: String): ResultWrapper<Docket?>
    suspend fun getDockedByTransactionId(appTransactionId: String): Docket?

    suspend fun loadDockedById(docketId: String): ResultWrapper<Docket?>
    suspend fun getDockedById(docketId: String): Docket?

    suspend fun submitOcrImageData(
        image: File,
        ocrImageData: FleetOCRImageData
    ): Resource<EmptyRequestResult>

    /**
     * This is the one non-suspending member, so it can be called outside a coroutine.
     */
    fun imageIdToUrl(imageId: String): String

    suspend fun getUnitMeasurements(): ResultWrapper<UnitMeasurements>

    suspend fun getFleetPrepayments(
        userPaymentSourceId: Int
    ): ResultWrapper<FleetPrepayment>
}
