/*
 * Checks whether the app must be updated and, if so, pushes the user through an immediate Play
 * Store update. setup registers the activity-result launcher that the update flow reports back to.
 * initiateAppUpdateCheck asks the repository on an IO coroutine in applicationScope and, on a
 * positive answer, calls startStoreCheck, which asks Play whether an update is available and hands
 * the info and launcher to updateApp. The only state these paths share is activityResultLauncher,
 * so setup has to run before a store check can start the flow.
 */
package com.p97.inappupdates.manager

import android.app.Activity
import android.content.IntentSender

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.p97.common.data.Status
import com.p97.inappupdates.manager.data.repository.InAppUpdatesRepository
import com.p97.inappupdates.utils.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForceUpdateManager(
    private val appUpdateManager: AppUpdateManager,
    private val repository: InAppUpdatesRepository,
    private val applicationScope: CoroutineScope,
) : IForceUpdateManager, DefaultLifecycleObserver {
    private val log by lazy { Log(false) }

    /**
     * This is null until setup runs, and startStoreCheck skips launching the flow while it is
     * null.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    override fun setup(activity: AppCompatActivity) {
        log.i("setup")
        // Registering with the activity as lifecycle owner must happen before the activity reaches
        // STARTED, and the registration is removed when the activity is destroyed.
        activityResultLauncher = activity.activityResultRegistry.register(UPDATE_MANAGER_TAG, activity, ActivityResultContracts.StartIntentSenderForResult()) { result ->
            log.i("Update flow result code: ${result.resultCode}")
            // Cancelling the immediate update closes the activity, so the app cannot be used
            // without updating; any other result code runs the store check again.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                activity.finish()
            } else {
                startStoreCheck()
            }
        }
    }

    override fun initiateAppUpdateCheck(
        tenantID: String,
        appVersion: String?,
        rootCheckFailureCallback: () -> Unit,
    ) {
        log.i("checkAppUpdateOnPortal() called with: tenantID = $tenantID, appVersion = $appVersion")
        applicationScope.launch(Dispatchers.IO) {
            repository.getNeedAppUpdate(tenantID, appVersion).run {
                // handled is Unit for a successful response with data, whether or not an update is
                // needed, and null otherwise.
                val handled = if (status == Status.SUCCESS) {
                    data?.let {
                        log.i("isNeedAppUpdate = ${it.isNeedAppUpdate}")
                        if (it.isNeedAppUpdate) {
                            startStoreCheck()
                        }
                    }
                } else {
                    null
                }
                // Anything but a successful response with data may signal a failed device check
                if (handled == null && errorKey == DEVICE_VERIFICATION_FAILED) {
                    rootCheckFailureCallback()
                }
            }
        }
    }

    private fun startStoreCheck() {
        log.i("startStoreCheck")
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            log.i("startStoreCheck appUpdateInfo = $appUpdateInfo")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                log.i("Starting immediate update")
                // Without a registered launcher, the update info is discarded and no flow starts.
                val launcher = activityResultLauncher ?: return@addOnSuccessListener
                updateApp(appUpdateInfo, launcher)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                log.i("Continue app update")
                val launcher = activityResultLauncher ?: return@addOnSuccessListener
                updateApp(appUpdateInfo, launcher)
            } else {
                log.i("In app update are unavailable")
            }
        }.addOnFailureListener { updateException ->
            log.i("Failure while checking update! See error stack trace for more details: $updateException")
        }
    }

    private fun updateApp(
        updateInfo: AppUpdateInfo,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        try {
            // IMMEDIATE makes Play show a full-screen update flow, and its outcome arrives in the
            // launcher callback registered in setup.
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } catch (exception: IntentSender.SendIntentException) {
            log.i("Failure while starting update flow: ${exception.stackTraceToString()}")
        }
    }

    companion object {
        private const val UPDATE_MANAGER_TAG = "update_manager"
        private const val DEVICE_VERIFICATION_FAILED = "device_verification_failed"
    }
}
