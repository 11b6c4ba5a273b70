package com.p97.testing

import com.p97.authui.resetIdentityFlow
import com.p97.common.SingletonHolder
import com.p97.common.utils.ActivityProvider
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one sandbox, and so one Koin, for the tests that share it, while a device
 * starts each run of the app with none: before each test's Application is created, the Koin that
 * an earlier test started is stopped (the app starts its own in Application.onCreate), and the
 * sign-in flow, one object for the process, is pointed at the new one; ActivityProvider, one for
 * the process too, starts anew with the new Application.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        resetIdentityFlow()
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(ActivityProvider, null)
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }.set(ActivityProvider, ::ActivityProvider)
    }
}
