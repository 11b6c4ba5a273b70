package com.p97.ui.stations

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.p97.authui.startAuthKoin
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.ui.stations.filter.UiStationsFilterConfig
import com.p97.ui.stations.filter.stationsFilterModule
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import retrofit2.Retrofit

/**
 * Starts Koin as Application.kt joins the stations screens (until it joins): the core and sign-in
 * modules, then the stations modules with the app's settings for them.
 */
fun startStationsKoin(): Application {
    val app = startAuthKoin()
    // On Android, Retrofit answers enqueued calls on the main thread, as the stations search expects;
    // on the test JVM it can't tell it runs on Android, so it is given the main looper here
    val retrofit = get<Retrofit>(Retrofit::class.java).newBuilder()
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
    loadKoinModules(listOf(
        module { single { retrofit } },
        stationsModule(StationsConfig(googleMapApiKey = "test-key", filtersFuelBrands = emptyArray())),
        uiStationsModule(UiStationsConfig()),
        stationsFilterModule(UiStationsFilterConfig()),
    ))
    return app
}
