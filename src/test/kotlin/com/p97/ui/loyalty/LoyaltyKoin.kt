package com.p97.ui.loyalty

import android.app.Application
import android.os.Bundle
import com.p97.testing.nav
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.p97.base.Cache
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.di.loyaltyUIModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.userprofile
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The backend stand-in's address of the app's server. */
const val SERVER = "https://pin.fuelhost.example/"

/**
 * Starts Koin the way Application.kt joins the loyalty part (until it joins the build): the app's
 * server through Retrofit as a user of its own, the repositories' cache, loyaltyModule with the
 * app's LoyaltyConfig, the profile module and loyaltyUIModule.
 */
fun startLoyaltyKoin(): Application {
    FakeAndroidKeyStore.install()
    val app: Application = ApplicationProvider.getApplicationContext()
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
        modules(
            base,
            loyaltyModule(LoyaltyConfig(clubStatusUrl = null, tenantId = "YOUR_TENANT_ID", loyaltyProgramId = "YOUR_CLIENT_ID")),
            userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", true)),
            loyaltyUIModule()
        )
    }
    return app
}

/**
 * Collects what a LiveData delivers from now on, starting with the value it holds (observeForever
 * also hands a SingleLiveEvent's last value again): record an event once, before the action.
 */
fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

/** Waits until the loading the view model started on creation (such as its profile) has ended. */
fun <VM : MvvmViewModel> VM.loaded(): VM = apply {
    val loads = loading.record()
    com.p97.testing.waitUntil { true in loads && loads.last() == false }
}

/** Delivers what the view models posted (their send), as the main thread does between two taps. */
fun settle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

/** The one value a recorded event delivers, once it has come. */
fun <T> List<T>.awaitSingle(): T {
    com.p97.testing.waitUntil { isNotEmpty() }
    return single()
}

/** Waits until a field shows a message (an error text), and returns it. */
fun LiveData<*>.awaitText(): String {
    com.p97.testing.waitUntil { (value as? CharSequence)?.isNotEmpty() == true }
    return value.toString()
}

/** Hands a view model its screen's arguments, as MvvmFragment does. */
fun <VM : MvvmViewModel> VM.withArgs(args: Bundle = Bundle()): VM = apply { init(args) }

/** What the stand-in's loyalty programs sent to an e-mail address (a reset code). */
fun mailTo(email: String): String? = OkHttpClient().newCall(Request.Builder().url(SERVER + "loyalty-mail/" + email).build())
    .execute().use { if (it.isSuccessful) Regex("\"message\":\"([^\"]*)\"").find(it.body!!.string())?.groupValues?.get(1) else null }

/** Resolves a view model or repository as the screens get it from Koin. */
inline fun <reified T : Any> koin(): T = org.koin.core.context.GlobalContext.get().get()

/** A rewards card of the stand-in's KRS registry, with its holder's last name and PIN. */
const val KRS_CARD = "6298501000000011"

/**
 * Opens [destination] of the loyalty graph (nav_loyalty, which nothing in the app opens) on the main
 * nav controller: the graph first, at its start (the library's cards list), then the destination with [args].
 */
fun com.p97.mfp.MainActivity.openLoyalty(destination: Int, args: Bundle? = null) {
    nav.navigate(com.p97.mfp.R.id.nav_loyalty)
    if (destination != com.p97.mfp.R.id.loyaltyCardsFragment) nav.navigate(destination, args)
}
