/*
 * Contract for the update check: setup binds an activity, then initiateAppUpdateCheck runs the
 * check.
 */
package com.p97.inappupdates.manager

import androidx.appcompat.app.AppCompatActivity

interface IForceUpdateManager {
    fun setup(activity: AppCompatActivity)
    fun initiateAppUpdateCheck(
        tenantID: String,
        appVersion: String?,
        rootCheckFailureCallback: () -> Unit,
    )
}
