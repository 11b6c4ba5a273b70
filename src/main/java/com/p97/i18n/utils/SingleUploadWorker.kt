/*
 * Runs one WorkManager job that calls loadAndSave on the injected I18nUpdateRepository and turns
 * its boolean into the job result. A false result fails the job with output data whose "Error"
 * entry holds the generic error string resource; success carries no output data.
 */
package com.p97.i18n.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.p97.i18n.R
import com.p97.i18n.network.I18nUpdateRepository
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleUploadWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams), KoinComponent {
    /**
     * Koin's inject() resolves lazily, so the repository is first looked up when doWork uses it.
     */
    private val updateRepo: I18nUpdateRepository by inject()
    override suspend fun doWork(): Result {
        return coroutineScope {
            val result = updateRepo.loadAndSave()
            if (result) {
                Result.success()
            } else {
                val errorData =
                        Data.Builder().putString("Error", applicationContext.getString(R.string.error_something_went_wrong)).build()
                Result.failure(errorData)
            }
        }
    }
}
