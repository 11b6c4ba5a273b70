/*
 * Declares the in-app update contract: settings, an update check tied to an activity with an
 * optional progress listener and result launcher, a server query on whether an app version must
 * update, installing a downloaded update, and handling the update flow's result.
 */
package com.p97.inappupdates.interfaces

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.p97.common.data.Resource
import com.p97.inappupdates.manager.InAppUpdatesAppSettings
import com.p97.inappupdates.manager.data.response.AppInfoResponse

interface UpdateManager {
    fun setupSettings(newSettings: InAppUpdatesAppSettings)

    fun checkForUpdates(
        activity: AppCompatActivity,
        flexibleProgressListener: FlexibleProgressListener?,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    )

    suspend fun getNeedAppUpdate(tenantID: String?, appVersion: String?): Resource<AppInfoResponse>

    fun installDownloadedUpdate()

    /**
     * resultCode is the update flow's activity result; the listener, when given, hears of a
     * skipped immediate update.
     */
    fun onActivityResult(resultCode: Int, immediateUpdateSkipListener: ImmediateUpdateSkipListener?)
}
