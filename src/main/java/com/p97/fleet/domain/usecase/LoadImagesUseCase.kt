/*
 * Uploads a list of files for one OCR image record through the repository, at most three at a
 * time, and folds every outcome into a single result. Each upload's failure, whether a non-success
 * status or a thrown exception, is turned into a file-and-message pair so the other uploads keep
 * running.
 */
package com.p97.fleet.domain.usecase

import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class LoadImagesUseCase(
    private val repository: IFleetPaymentFlowsRepository
) {
    private val maxParallelUploads = 3

    suspend operator fun invoke(
        ocrImageData: FleetOCRImageData,
        files: List<File>,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
        useNonCancellable: Boolean = true
    ): ResultWrapper<Unit> {
        // With the default NonCancellable, uploads continue even if the caller is cancelled;
        // passing false lets cancellation stop them.
        return withContext(coroutineDispatcher + if (useNonCancellable) NonCancellable else EmptyCoroutineContext) {
            if (files.isEmpty()) return@withContext ResultWrapper.Success(Unit)
            // The semaphore caps concurrent submissions: with five files, two wait until a permit
            // is released.
            val semaphore = Semaphore(maxParallelUploads)
            val failures = supervisorScope {
                // Each child yields null on success or a file-to-message pair, and awaitAll keeps
                // the input order.
                files.map { file ->
                    async {
                        semaphore.withPermit {
                            runCatching {
                                val result = repository.submitOcrImageData(file, ocrImageData)
                                if (result.status == Status.SUCCESS) {
                                    null
                                } else {
                                    file to result.message
                                }
                            }.getOrElse { file to (it.message ?: it.toString()) }
                        }
                    }
                }.awaitAll().filterNotNull()
            }
            if (failures.isEmpty()) {
                ResultWrapper.Success(Unit)
            } else {
                // Only the message of the earliest failing file in list order is reported; later
                // failures are dropped.
                ResultWrapper.Error(failures.first().second)
            }
        }
    }
}
