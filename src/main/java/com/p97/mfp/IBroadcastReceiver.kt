package com.p97.mfp

/**
 * A screen that takes the "interstitial" broadcast MainActivity receives while the screen is shown.
 */
interface IBroadcastReceiver {
    fun onReceiveBroadcast()
}
