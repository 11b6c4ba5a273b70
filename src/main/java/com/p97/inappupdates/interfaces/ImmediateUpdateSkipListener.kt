package com.p97.inappupdates.interfaces

fun interface ImmediateUpdateSkipListener {
    /** The user cancelled an immediate update that has been available for this many days. */
    fun onImmediateUpdateSkipped(daysFromLastUpdateAvailable: Int)
}
