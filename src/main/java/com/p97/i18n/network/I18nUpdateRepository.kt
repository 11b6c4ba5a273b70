/*
 * Keeps the local translation store in sync with a remote i18n service. On construction it seeds
 * empty storage with the bundled languages from configRepo. scheduleUpdate registers a periodic
 * SingleUploadWorker job. loadAndSave fetches the language list for the tenant, then fetches each
 * language's strings and writes both the dictionary and the language details.
 */
package com.p97.i18n.network

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.config.I18nConfigRepository
import com.p97.i18n.data.languages.ILanguagesRepository
import com.p97.i18n.utils.SingleUploadWorker
import java.util.concurrent.TimeUnit

class I18nUpdateRepository(
    context: Context,
    configRepo: I18nConfigRepository,
    private val apiServices: I18nApiServices,
    private val langsRepo: ILanguagesRepository,
    private val config: I18nConfig
) {

    private val workManager: WorkManager = WorkManager.getInstance(context)

    init {
        // Seed the database with the bundled languages on first start
        if (langsRepo.getLangs().isEmpty()) {
            configRepo.getLangs().forEach {
                val details = configRepo.getLangDetails(it.languageId)
                langsRepo.writeTranslations(
                    map = details.stringDictionary,
                    languageId = it.languageId
                )
                Log.d(TAG, "save lang: $it")
                // Seeded languages get selectionTime 0, so none of them counts as selected yet.
                langsRepo.writeLanguageDetails(
                    languageId = it.languageId,
                    languageName = it.languageName,
                    isDefault = it.isDefault,
                    version = details.version.toLong(),
                    selectionTime = 0
                )
            }
        }
    }

    fun scheduleUpdate() {
        // The job waits until the network is connected and the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The flex window equals the 12-hour interval, so each run may happen at any point within
        // its period.
        val uploadBuilder =
            PeriodicWorkRequestBuilder<SingleUploadWorker>(
                12, TimeUnit.HOURS,
                12, TimeUnit.HOURS
            )
                .setConstraints(constraints)

        // REPLACE means a second call cancels the existing job under this name and enqueues a new
        // one.
        workManager.enqueueUniquePeriodicWork(
            LOCALIZATION_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            uploadBuilder.build()
        )
    }

    suspend fun loadAndSave(): Boolean {
        return try {
            val langsResponse = apiServices.getLanguages(config.tenantId)
            if (langsResponse.success) {
                var allSaved = true
                // A successful response with no language list counts as success, since there is
                // nothing to save.
                val languages = langsResponse.response ?: return true
                languages.forEach {
                    // The locally stored version goes with the request, or 0 for a language not
                    // yet stored.
                    val translationsResponse = apiServices.getStrings(
                        config.tenantId,
                        langsRepo.getVersionCodeBy(it.languageId),
                        it.languageId
                    )
                    translationsResponse.apply {
                        if (success) {
                            response?.let { details ->
                                langsRepo.writeTranslations(details.stringDictionary, it.languageId)
                            }
                            // The stored selectionTime is read back and reused, so refreshing a
                            // language keeps it as the current selection.
                            response?.let { details ->
                                langsRepo.writeLanguageDetails(
                                    languageId = it.languageId,
                                    languageName = it.languageName,
                                    isDefault = it.isDefault,
                                    version = details.version.toLong(),
                                    selectionTime = langsRepo.getLangBy(it.languageId)?.selectionTime
                                        ?: 0
                                )
                            }
                        } else {
                            // A failure does not stop the loop. If three languages are listed and
                            // the second fails, the first and third are still written, but the
                            // result is false.
                            allSaved = false
                        }
                    }
                }
                allSaved
            } else {
                false
            }
        } catch (t: Throwable) {
            // Any throwable, such as a network error, is logged and turned into false rather than
            // passed on.
            Log.d(TAG, t.message.orEmpty())
            false
        }
    }

    companion object {
        private const val LOCALIZATION_WORK = "LOCALIZATION_WORK"

        val TAG: String = I18nUpdateRepository::class.java.name
    }
}
