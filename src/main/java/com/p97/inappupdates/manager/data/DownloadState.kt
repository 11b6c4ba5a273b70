package com.p97.inappupdates.manager.data

import com.p97.inappupdates.interfaces.UpdateManager

/**
 * The progress of a flexible update: downloading, downloaded (ready to be installed through the
 * manager) and installing.
 */
sealed class DownloadState {
    data class Downloading(val bytesDownloaded: Long, val totalBytesDownload: Long) : DownloadState()
    data class Downloaded(val updateManager: UpdateManager) : DownloadState()
    object Installing : DownloadState()
}
