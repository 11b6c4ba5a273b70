package com.p97.pay

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.base.Cache
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.mfp.R
import com.p97.testing.ComposeScreen
import com.p97.testing.FakeAndroidKeyStore
import com.p97.testing.waitUntil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The backend stand-in's address of the app's server. */
const val SERVER = "https://pin.fuelhost.example/"

/**
 * Starts Koin the way Application.kt joins the pay screens (until it joins the build): the app's
 * server through Retrofit as a user of its own, the repositories' cache, the texts (i18nModule),
 * loyaltyModule with the app's LoyaltyConfig, and [modules].
 */
fun startPayKoin(vararg modules: Module): Application {
    FakeAndroidKeyStore.install()
    val app: Application = ApplicationProvider.getApplicationContext()
    // Robolectric starts no content provider, so androidx.startup leaves WorkManager (i18n updates) to us
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    val user = "Bearer " + UUID.randomUUID()
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user).build()) }
        .build()
    val base = module {
        single { app }
        single { Cache() }
        single<Retrofit> {
            Retrofit.Builder().baseUrl(SERVER).client(client)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
        }
    }
    stopKoin() // the app's own Koin, which Application.onCreate started
    startKoin {
        androidContext(app)
        modules(listOf(base, i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), loyaltyModule(LoyaltyConfig(tenantId = "YOUR_TENANT_ID", loyaltyProgramId = "fuelclub"))) + modules)
    }
    return app
}

/** Collects what a LiveData delivers from now on. */
fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

/** Resolves what the screens get from Koin. */
inline fun <reified T : Any> koin(): T = org.koin.core.context.GlobalContext.get().get()

/**
 * The pay navigation graph (nav_pay) in an activity of its own, as the app's main graph will
 * include it, started at [start] with [args]; [graph] may change it first.
 */
class PayHost(start: Int, args: Bundle? = null, graph: (NavGraph) -> Unit = {}) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity
    val nav: NavController
    private val host = NavHostFragment()

    init {
        activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val pay = nav.navInflater.inflate(R.navigation.nav_pay)
        graph(pay)
        pay.setStartDestination(start)
        nav.setGraph(pay, args)
        open += this
    }

    val screen get() = ComposeScreen(activity)

    /** The fragment of the current destination, once it is shown. */
    val fragment: Fragment
        get() {
            waitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
            return host.childFragmentManager.primaryNavigationFragment!!
        }

    /** Runs what the screens posted to the main thread. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    companion object {
        private val open = mutableListOf<PayHost>()

        /** Ends the hosts' activities and runs what they left on the main looper. */
        fun closeAll() {
            val main = shadowOf(Looper.getMainLooper())
            main.idleFor(Duration.ofSeconds(1))
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            main.idleFor(Duration.ofSeconds(1))
        }
    }
}
