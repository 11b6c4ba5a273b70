package com.p97.pay

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.mfp.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import com.p97.testing.signInMember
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

/** Signs the seed driver in, as the app's sign-in does; returns their Authorization at the backend stand-in. */
fun signedInDriver(): String {
    signInMember()
    return "Bearer " + koin<P97IdentityManager>().getP97IdCredentials()!!.accessToken
}

/** The screen that MainActivity's navigation shows, once its view is there. */
val MainActivity.screen: Fragment
    get() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager
        waitUntil { host.primaryNavigationFragment?.view != null }
        return host.primaryNavigationFragment!!
    }

/** Posts [body] to the backend stand-in's [path] as [user] does; its reply. */
fun post(user: String, path: String, body: String): JsonObject = OkHttpClient().newCall(
    Request.Builder().url(SERVER + path).header("Authorization", user)
        .post(body.toRequestBody("application/json".toMediaType())).build()
).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

/** Gives [user] a card at the backend stand-in and makes it their preferred payment method. */
fun addPreferredCard(user: String, brand: String, lastFour: String): Int {
    post(user, "wallet/mock/funding", """{"card_type":"$brand","last_four":"$lastFour"}""")
    val id = post(user, "v5/wallet/funding", "{}")["response"].asJsonObject["wallets"].asJsonArray
        .map { it.asJsonObject }.first { it["fundingProviderName"].asString == "mock" }["wallets"].asJsonArray
        .last().asJsonObject["userPaymentSourceId"].asInt
    post(user, "v5/wallet/preferences", """{"userPaymentSourceId":$id}""")
    return id
}

/** The purchases in [user]'s history at the backend stand-in, newest first. */
fun purchases(user: String): List<JsonObject> = OkHttpClient().newCall(
    Request.Builder().url(SERVER + "v5/transactions?offset=0&limit=50").header("Authorization", user).build()
).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    .let { reply -> reply["response"].asJsonObject["transactionSummaries"].asJsonArray.map { it.asJsonObject } }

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
