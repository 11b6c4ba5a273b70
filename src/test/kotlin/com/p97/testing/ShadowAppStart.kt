package com.p97.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowApplication

/**
 * A device creates the manifest's content providers before Application.onCreate (androidx.startup's
 * provider initializes WorkManager for the i18n updates, Picasso's gives Picasso its context);
 * Robolectric creates none, so they are created here, when the app's onCreate calls super. The
 * device's AndroidKeyStore, which the JVM lacks, is put in place then too. What the main thread throws
 * and nothing catches, which ends the app on a device, is kept in [crashes] for waitUntil to fail on.
 * Retrofit, which calls back on the main thread where it finds Android's VM, is shown one here too
 * (the JVM's name, only while Retrofit looks), so its callbacks run on the main looper as on a device.
 * The device's network reaches the internet, as a device's does (Robolectric's lacks the capability).
 */
@Implements(Application::class)
class ShadowAppStart : ShadowApplication() {
    @RealObject private lateinit var app: Application

    @Implementation
    protected fun onCreate() {
        crashes.clear()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        FakeAndroidKeyStore.install()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, app.javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
    }
}
