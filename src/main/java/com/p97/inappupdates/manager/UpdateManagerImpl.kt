/*
 * Runs Google Play in-app updates for an activity. checkForUpdates reads the update info and picks
 * an immediate or flexible flow by comparing the staleness days with the InAppUpdatesAppSettings
 * thresholds. It starts that flow through an IntentSender that forwards to the caller's
 * ActivityResultLauncher. In flexible flows a lazily built install-state listener reports progress
 * to the FlexibleProgressListener, and onResume re-reports an update that has already been
 * downloaded. The caller must pass the launcher's result code to onActivityResult, and the
 * lifecycle observer lets onDestroy detach the observer and the install listener.
 */
package com.p97.inappupdates.manager

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.p97.common.data.Resource
import com.p97.inappupdates.interfaces.FlexibleProgressListener
import com.p97.inappupdates.interfaces.ImmediateUpdateSkipListener
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.data.DownloadState
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository
import com.p97.inappupdates.manager.data.response.AppInfoResponse
import com.p97.inappupdates.utils.Log

class UpdateManagerImpl(
    private val appUpdateManager: AppUpdateManager,
    private val repository: InAppUpdatesRepository
) : DefaultLifecycleObserver, UpdateManager {

    /**
     * Starts with the defaults: flexible after 1 day and immediate after 7, so callers must call
     * setupSettings before checkForUpdates to change them.
     */
    private var updateSettings: InAppUpdatesAppSettings = InAppUpdatesAppSettings()
    private var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * The visibility flag is read only once, on first logging, so a later setupSettings call does
     * not change it.
     */
    private val log: Log by lazy { Log(updateSettings.isLoggingVisible) }

    /**
     * Fetched once at construction, so every checkForUpdates call adds another success listener to
     * this same task.
     */
    private val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

    /**
     * Play calls this to show its update UI; the request code and options arguments are ignored,
     * and nothing is launched when no launcher was given.
     */
    private val downloadProgressIntentSender = IntentSenderForResultStarter { intent,
                                                                             _,
                                                                             fillInIntent,
                                                                             flagsMask,
                                                                             flagsValues,
                                                                             _,
                                                                             _ ->
        if (resultLauncher != null) {
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
            resultLauncher?.launch(request)
        }
    }

    private var flexibleProgressListener: FlexibleProgressListener? = null
    /**
     * Built on first use, so the same listener instance is registered in updateApp and
     * unregistered in onDestroy; install statuses not matched below are ignored.
     */
    private val updateListener by lazy {
        log.i("InstallStateUpdatedListener is initialized")
        InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Downloading(
                            bytesDownloaded = state.bytesDownloaded(),
                            totalBytesDownload = state.totalBytesToDownload()
                        )
                    )
                }
                InstallStatus.DOWNLOADED -> {
                    log.i("Update are downloaded!")
                    // Passes this manager along with the state, so the receiver can reach
                    // installDownloadedUpdate.
                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Downloaded(this)
                    )
                }
                InstallStatus.INSTALLING -> {
                    log.i("Installing in progress!")
                    flexibleProgressListener?.onUpdateStateChanged(
                        DownloadState.Installing
                    )
                }
                else -> Unit
            }
        }
    }

    override fun setupSettings(newSettings: InAppUpdatesAppSettings) {
        this.updateSettings = newSettings
    }

    override fun checkForUpdates(
        activity: AppCompatActivity,
        flexibleProgressListener: FlexibleProgressListener?,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        log.i("Check for updates in progress.")
        // Both values are replaced on each call, including with null, which silences progress
        // reports or blocks the update UI from launching.
        this.flexibleProgressListener = flexibleProgressListener
        this.resultLauncher = activityResultLauncher
        activity.lifecycle.addObserver(this)

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (isUpdateAvailable) {

                // A missing staleness value counts as 0 days; the value is kept so
                // onActivityResult can tell whether the cancelled flow was immediate.
                daysFromLastUpdateAvailable = appUpdateInfo.clientVersionStalenessDays() ?: 0

                // Immediate is checked first; with the defaults, 7 or more days gives immediate, 3
                // days gives flexible, and 0 days starts nothing.
                when {
                    daysFromLastUpdateAvailable >= updateSettings.daysBeforeImmediateUpdate -> {
                        log.i("Starting immediate update")
                        updateApp(appUpdateInfo,
                            AppUpdateType.IMMEDIATE)
                    }
                    daysFromLastUpdateAvailable >= updateSettings.daysBeforeFlexibleUpdate -> {
                        log.i("Starting flexible update")
                        updateApp(appUpdateInfo,
                            AppUpdateType.FLEXIBLE)
                    }
                    else -> {
                        log.i("Too few days have passed since the update was downloaded to the market")
                    }
                }
            } else {
                log.i("In app update are unavailable")
            }
        }
    }

    override suspend fun getNeedAppUpdate(
        tenantID: String?,
        appVersion: String?
    ): Resource<AppInfoResponse> =
        repository.getNeedAppUpdate(tenantID, appVersion)

    /**
     * Finishes a flexible update once its download has completed; a failure is only logged.
     */
    override fun installDownloadedUpdate() {
        appUpdateManager.completeUpdate()
            .addOnFailureListener {
                log.e("Failure while installing update! See error stack trace for more details\n")
                it.printStackTrace()
            }
    }

    private fun updateApp(updateInfo: AppUpdateInfo, updateType: Int) {
        // Only flexible flows report install progress, so the listener is registered only for
        // them.
        if (updateType == AppUpdateType.FLEXIBLE)
            appUpdateManager.registerListener(updateListener)
        try {
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                updateType,
                downloadProgressIntentSender,
                UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            log.e("Failure while starting update flow!\n${e.stackTraceToString()}")
        }
    }

    /**
     * Expects the result code returned to the launcher that checkForUpdates received.
     */
    override fun onActivityResult(resultCode: Int, immediateUpdateSkipListener: ImmediateUpdateSkipListener?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                log.i("Update flow success! Result code: $resultCode")
            }
            Activity.RESULT_CANCELED -> {
                log.i("Update flaw cancelled by user! Result code: $resultCode")
                // When the staleness reached the immediate threshold, the cancelled flow was the
                // immediate one, so the skip listener receives the day count.
                if (daysFromLastUpdateAvailable >= updateSettings.daysBeforeImmediateUpdate){
                    immediateUpdateSkipListener?.onImmediateUpdateSkipped(daysFromLastUpdateAvailable)
                }
            }
            else -> {
                log.e("Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Shared between checkForUpdates and onActivityResult; it stays 0 until an update is found.
     */
    private var daysFromLastUpdateAvailable: Int = 0

    override fun onResume(owner: LifecycleOwner) {
        // Requests fresh info on every resume rather than reusing the task built at construction.
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                log.i("App update are ready to install!")
                flexibleProgressListener?.onUpdateStateChanged(
                    DownloadState.Downloaded(this)
                )
            }
        }
        super.onResume(owner)
    }

    /**
     * Undoes both the observer added in checkForUpdates and the listener registered for flexible
     * updates.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        log.i("Unregister update listener")
        owner.lifecycle.removeObserver(this)
        appUpdateManager.unregisterListener(updateListener)
        super.onDestroy(owner)
    }

    private companion object {
        /**
         * Passed to startUpdateFlowForResult, but the intent sender drops it, so launcher results
         * do not carry it.
         */
        private const val UPDATE_REQUEST_CODE = 20220323
    }
}
