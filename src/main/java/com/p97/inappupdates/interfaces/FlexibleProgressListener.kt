/*
 * A single-method callback that receives each DownloadState of a flexible update.
 */
package com.p97.inappupdates.interfaces

import com.p97.inappupdates.manager.data.DownloadState

fun interface FlexibleProgressListener {
    fun onUpdateStateChanged(state: DownloadState)
}
