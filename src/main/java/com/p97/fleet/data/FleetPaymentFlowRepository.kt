/*
 * Wraps the fleet API calls for prepayment data, approval requests, OCR image upload, dockets and
 * unit measurements, and keeps a merged docket list in the base cache under CACHED_DOCKETS_KEY.
 * getDockets is the only method that writes that list. The loadDocked methods call it through
 * loadLastDockets and search the fresh result. The getDocked methods only read the cache, so they
 * return null until some getDockets call has succeeded. Unit measurements go through the base
 * cached helper and fall back to locale-based defaults whenever the result is not a success.
 */
package com.p97.fleet.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.fleet.data.mapper.toDomain
import com.p97.fleet.data.mapper.toRequest
import com.p97.fleet.data.network.FleetApiServices
import com.p97.fleet.data.request.FleetDocketApprovalRequest
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.data.request.FleetPrepaymentRequest
import com.p97.fleet.data.request.PaymentValidationDetails
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.DistanceUnit
import com.p97.fleet.domain.models.Docket
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.fleet.domain.models.UnitMeasurements
import com.p97.fleet.domain.models.VolumeUnit
import com.p97.network.data.response.base.EmptyRequestResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.inject
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

class FleetPaymentFlowRepository(
    application: Application,
    private val baseUrl: String
) : BaseRepository(application), IFleetPaymentFlowsRepository {

    companion object {
        const val CACHED_DOCKETS_KEY = "CACHED_DOCKETS_KEY"
        const val CACHED_UNIT_MEASUREMENTS_KEY = "CACHED_UNIT_MEASUREMENTS_KEY"
    }

    /**
     * Resolved through Koin's inject delegate, so the API instance is looked up on first use
     * rather than at construction.
     */
    private val api: FleetApiServices by inject()

    /**
     * Serialises the read, merge and write of the cached docket list so that two overlapping
     * getDockets calls cannot each merge into the same old list and drop the other's additions.
     */
    private val cacheMutex = Mutex()

    override suspend fun getFleetPrepayments(userPaymentSourceId: Int): ResultWrapper<FleetPrepayment> =
        safeApiCallWithErrorHandlingToDomain({
            api.getFleetPrepaymentData(FleetPrepaymentRequest(userPaymentSourceId))
        }, {
            it.toDomain()
        })

    override suspend fun requestApproval(
        appTransactionId: String,
        userPaymentSourceId: Int,
        fuelProductCode: String,
        amount: Float,
        prompts: List<PromptAnswer>,
        date: String
    ): ResultWrapper<Unit> =
        callWithErrorHandlingAndNoResponse {
            api.requestApproval(
                FleetDocketApprovalRequest(
                    userPaymentSourceId = userPaymentSourceId,
                    appTransactionId = appTransactionId,
                    selectedFuelProductCode = fuelProductCode,
                    paymentValidationDetails = PaymentValidationDetails(
                        amount = amount,
                        dateTimeLocal = date
                    ),
                    prompts = prompts.map { it.toRequest() }
                )
            )
        }.let { result ->
            if (result.status == Status.SUCCESS) {
                // Any response body is discarded; callers only learn whether the approval call
                // succeeded.
                ResultWrapper.Success(Unit)
            } else {
                // Any errorKey, whatever its value, marks the error as a docket rejection; only
                // the message is carried over from the failed call.
                ResultWrapper.Error(result.message, isDocketRejection = result.errorKey != null)
            }
        }

    override suspend fun submitOcrImageData(
        image: File,
        ocrImageData: FleetOCRImageData
    ): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            // The file is sent as a form part named "image" with its own file name and a wildcard
            // image media type.
            val fileRequestBody = image.asRequestBody("image/*".toMediaTypeOrNull())
            val part =
                MultipartBody.Part.createFormData("image", image.name, fileRequestBody)
            api.submitOCRImageData(ocrImageData, part)
        }
    }

    override suspend fun getDockets(
        startDate: String,
        endDate: String
    ) : ResultWrapper<List<Docket>> =
        safeApiCallWithErrorHandlingToDomain({
            api.getDockets(
                startDate,
                endDate
            )
        }, { result ->
            result.map { it.toDomain() }
        }).also { wrapper ->
            if (wrapper is ResultWrapper.Success) {
                // Only a successful fetch touches the cache; an error leaves the previously cached
                // dockets unchanged.
                val incoming = wrapper.data
                cacheMutex.withLock {
                    // A missing cache becomes an empty list, and the merge then returns the
                    // incoming list unchanged.
                    val existing = getCached<List<Docket>>(CACHED_DOCKETS_KEY).orEmpty()
                    val merged = mergeKeepExistingAppendMissing(existing, incoming) { it.appTransactionId }
                    setCached(CACHED_DOCKETS_KEY, merged)
                }
            }
        }

    /**
     * Answers from the cache alone with an exact docketId match; returns null when nothing is
     * cached or nothing matches.
     */
    override suspend fun getDockedById(docketId: String): Docket? =
        getCached<List<Docket>>(CACHED_DOCKETS_KEY)
            ?.firstOrNull { it.docketId == docketId }

    /**
     * Unlike the docketId lookup, the transaction id is compared ignoring case.
     */
    override suspend fun getDockedByTransactionId(appTransactionId: String): Docket? =
        getCached<List<Docket>>(CACHED_DOCKETS_KEY)
            ?.firstOrNull { it.appTransactionId.equals(appTransactionId, ignoreCase = true) }

    /**
     * Returns Success with null when the fetched list has no matching docket; on failure only the
     * message is kept in the new Error.
     */
    override suspend fun loadDockedById(docketId: String): ResultWrapper<Docket?> =
        loadLastDockets().let { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val docketFromList = result.data.firstOrNull { it.docketId == docketId }
                    ResultWrapper.Success(docketFromList)
                }
                is ResultWrapper.Error -> {
                    ResultWrapper.Error(
                        message = result.message
                    )
                }
            }
        }


    override suspend fun loadDockedByTransactionId(appTransactionId: String): ResultWrapper<Docket?> =
        loadLastDockets()
            .let { result ->
                when (result) {
                    is ResultWrapper.Success -> {
                        ResultWrapper.Success(result.data.firstOrNull {
                            it.appTransactionId.equals(appTransactionId, ignoreCase = true)
                        })
                    }
                    is ResultWrapper.Error -> {
                        ResultWrapper.Error(
                            message = result.message
                        )
                    }
                }
            }

    /**
     * A trailing slash on baseUrl is trimmed so the path never gets a double slash; a blank
     * imageId yields an empty string instead of a URL.
     */
    override fun imageIdToUrl(imageId: String): String {
        return if (imageId.isNotBlank()) {
            "${baseUrl.trimEnd('/')}/v5/image/fleet/$imageId"
        } else {
            ""
        }
    }

    private suspend fun loadLastDockets(): ResultWrapper<List<Docket>> {
        // The window runs from three months before today to tomorrow, both in ISO yyyy-MM-dd form,
        // and is recomputed from the current date on every call.
        val startDate = LocalDate.now().minusMonths(3).format(DateTimeFormatter.ISO_DATE)
        val endDate = LocalDate.now().plusDays(1).format(DateTimeFormatter.ISO_DATE)

        return getDockets(startDate, endDate)
    }

    override suspend fun getUnitMeasurements(): ResultWrapper<UnitMeasurements> =
        cached(CACHED_UNIT_MEASUREMENTS_KEY) {
            safeApiCallWithErrorHandlingToDomain(
                call = { api.getCultureFleet() },
                map = { it.toDomain() }
            )
        }.let { result ->
            if (result !is ResultWrapper.Success) {
                ResultWrapper.Success(getDefaultUnitMeasurements())
            } else {
                result
            }
        }

    private fun getDefaultUnitMeasurements(): UnitMeasurements {
        val locale = Locale.getDefault()
        val country = locale.country

        // US and GB get fixed values; every other country gets litres, kilometres and the locale's
        // currency, or USD when Currency.getInstance throws, for example for a locale without a
        // country.
        return when (country) {
            "US" -> UnitMeasurements(
                currency = "USD",
                volumeUnit = VolumeUnit.GAL_US,
                distanceUnit = DistanceUnit.MILE
            )

            "GB" -> UnitMeasurements(
                currency = "GBP",
                volumeUnit = VolumeUnit.GAL_BR,
                distanceUnit = DistanceUnit.MILE
            )

            else -> UnitMeasurements(
                currency = runCatching { Currency.getInstance(locale).currencyCode }.getOrDefault("USD"),
                volumeUnit = VolumeUnit.L,
                distanceUnit = DistanceUnit.KM
            )
        }
    }

    /**
     * Worked example, with dates compared by their natural order: existing [A(d3), B(d1)] and
     * incoming [B'(d1), C(d2), D(d5)] give [A, B'] after step 1. D then goes before A, and C goes
     * before B', giving [D, A, C, B']. Existing entries are never removed or reordered.
     */
    private fun mergeKeepExistingAppendMissing(
        existing: List<Docket>,
        incoming: List<Docket>,
        keyOf: (Docket) -> String = { it.appTransactionId }
    ): List<Docket> {
        // If the cache is empty, return the incoming list as is
        if (existing.isEmpty()) return incoming
        // An empty fetch keeps the whole cache rather than clearing it.
        if (incoming.isEmpty()) return existing

        // Map incoming by key
        val incomingByKey = incoming.associateBy(keyOf)
        // When incoming repeats a key, associateBy keeps the last entry for that key, so that
        // entry is the one used to update the existing docket.
        val existingKeys = existing.mapTo(HashSet(), keyOf)

        // 1) Update existing entries that are also in incoming and keep the original order
        val merged = ArrayList<Docket>(existing.size + incoming.size)
        for (old in existing) {
            val k = keyOf(old)
            // An existing docket with no match in incoming stays as it was.
            val updated = incomingByKey[k] ?: old
            merged.add(updated)
        }

        // 2) Insert each new incoming entry, newest first, before the first entry it is newer than;
        // otherwise, add it to the end.
        val missing = incoming.filter { keyOf(it) !in existingKeys }.sortedByDescending { it.dateTimeLocal }
        for (fresh in missing) {
            // Because missing entries are inserted newest first, each later, older entry lands
            // after those already placed. When no entry is older, it is appended to the end.
            val idx = merged.indexOfFirst { fresh.dateTimeLocal > it.dateTimeLocal }
            if (idx >= 0) merged.add(idx, fresh) else merged.add(fresh)
        }

        return merged
    }
}
