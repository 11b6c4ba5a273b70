/*
 * Implements the manager with empty setup and check methods, so no update flow starts and the
 * callback is never invoked.
 */
package com.p97.inappupdates.manager

import androidx.appcompat.app.AppCompatActivity

class NoOpForceUpdateManager : IForceUpdateManager {
    override fun setup(activity: AppCompatActivity) = Unit
    override fun initiateAppUpdateCheck(
        tenantID: String,
        appVersion: String?,
        rootCheckFailureCallback: () -> Unit,
    ) = Unit
}
