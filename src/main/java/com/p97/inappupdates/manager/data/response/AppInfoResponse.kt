/*
 * The result of the update check; isNeedAppUpdate defaults to false when not set.
 */
package com.p97.inappupdates.manager.data.response

data class AppInfoResponse(
    val isNeedAppUpdate: Boolean = false
)
