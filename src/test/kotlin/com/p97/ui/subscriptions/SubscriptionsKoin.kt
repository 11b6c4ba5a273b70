package com.p97.ui.subscriptions

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.authui.authNavController
import com.p97.authui.signIn
import com.p97.authui.startAuthKoin
import com.p97.common.data.ResultWrapper
import com.p97.home.di.homeModule
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.mfp.ui.offers.standAt
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.subscriptions.di.subscriptionsModule
import com.p97.subscriptions.domain.di.subscriptionsDomainModule
import com.p97.testing.ComposeScreen
import com.p97.testing.waitUntil
import com.p97.ui.subscriptions.di.uiSubscriptionsModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.wallets.walletsModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts Koin the way Application.kt joins the subscriptions screens (until it joins): the sign-in
 * layer, the member's wallets and profile, the home info that tells the member's id (with the
 * stations it caches), the subscriptions server (Application's base URL and tenant) through the
 * app's OkHttpClient and Moshi, and the screens' view models (uiSubscriptionsModule). Then [account]
 * signs in and stands at a station, where the home info is asked for.
 */
fun startSubscriptionsKoin(account: String, password: String): Application {
    val app = startAuthKoin()
    val wallets = WalletsConfig(
        "YOUR_TENANT_ID", "Development", "com.northfuel.mynorthfuel", 100100, "PAYMENT_GATEWAY", "example",
        "PAN_ONLY", "Northfuel", "", "", "", "", "", deviceId = "device-1"
    )
    loadKoinModules(
        listOf(
            walletsModule(wallets),
            userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", false)),
            stationsModule(StationsConfig(googleMapApiKey = "test-key", filtersFuelBrands = emptyArray())),
            homeModule,
            subscriptionsModule(baseSubscriptionsUrl = "https://subscriptions.fuelhost.example/", tenantId = "YOUR_TENANT_ID", useMock = false),
            subscriptionsDomainModule(),
            uiSubscriptionsModule()
        )
    )
    // the splash screen loads the servers' texts (the subscriptions server's error keys among them)
    runBlocking { koin<I18nUpdateRepository>().loadAndSave() }
    signIn(authNavController(), account, password)
    standAt(app, "1001", 47.6101, -122.3421)
    return app
}

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** The value of a use case's result, failing on an error. */
fun <T> ResultWrapper<T>.value(): T = when (this) {
    is ResultWrapper.Success -> data
    is ResultWrapper.Error -> error(message)
}

/** Saves a card on file to the member's wallet, as J22 does, and returns it as the wallet list shows it. */
fun saveCard(number: String): Wallet = runBlocking {
    val id = koin<WalletsRepository>().startAddCardFlow(CardData(number, "1229", "123", "12345"), "tns_cof").data!!.userPaymentSourceId
    koin<GetUserWalletByIdUseCase>().invoke(id, useCache = false).value()!!
}

/** The subscriptions graph (nav_subscriptions) in an activity of its own, started at [start] with [args]. */
class SubscriptionsHost(start: Int, args: Bundle) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity = controller.get()
    val nav: NavController
    private val host = NavHostFragment()
    val screen get() = ComposeScreen(activity)

    init {
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        controller.setup()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(com.p97.mfp.R.navigation.nav_subscriptions)
        // The wallet picker (J21, p97://wallet/select) joins with the app's main graph: here an empty
        // screen whose part the test plays (see pick)
        graph.addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = PICKER
            setClassName(Fragment::class.java.name)
            addDeepLink("p97://wallet/select")
        })
        graph.setStartDestination(start)
        nav.setGraph(graph, args)
    }

    /** Taps the payment method and picks [wallet], as the wallet picker hands it back. */
    fun pick(paymentMethod: String, wallet: Wallet) {
        screen.click(paymentMethod)
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass == Fragment::class.java }
        nav.previousBackStackEntry!!.savedStateHandle["selectedWallet"] = wallet
        nav.popBackStack()
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass != Fragment::class.java && screen.texts().isNotEmpty() }
    }

    private companion object {
        const val PICKER = 0x5ec7
    }

    /** Ends the activity and runs what it left on the main looper, so that nothing runs into the next test. */
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
