package com.p97.testing

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play services' fused location, which Robolectric's device lacks (its client never answers): the
 * client answers its last location with the device's, as Android's LocationManager holds it
 * (Robolectric's ShadowLocationManager, which a test gives a fix).
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                val locations = context.getSystemService(LocationManager::class.java)
                when {
                    method.name == "getLastLocation" -> Tasks.forResult(listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                        .firstNotNullOfOrNull { locations.getLastKnownLocation(it) })
                    // the rest, as without Play services, never answers
                    method.returnType == Task::class.java -> TaskCompletionSource<Any>().task
                    else -> null
                }
            } as FusedLocationProviderClient
    }
}
