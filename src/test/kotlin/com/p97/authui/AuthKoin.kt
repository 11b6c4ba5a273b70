package com.p97.authui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.LocationManager
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.passcode.passcodeModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.testing.coreTestModule
import java.net.URL
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric

/**
 * Starts Koin the way Application.kt joins the sign-in layer (until it joins): the core modules,
 * the network and auth modules against the backend stand-in, the auth screens' view models and the
 * passcode module.
 */
fun startAuthKoin(uiConfig: AuthUiConfig = AuthUiConfig()): Application {
    FakeAndroidKeyStore.install()
    val app: Application = ApplicationProvider.getApplicationContext()
    val config = Config(
        apiKey = "test-key", clientId = "YOUR_TENANT_ID", releaseVersion = "6.0.0", appPackage = "com.example.fuelapp",
        baseUrl = "https://pin.fuelhost.example/", androidVersion = "15", globalId = "test-install"
    )
    startKoin {
        androidContext(app)
        modules(
            coreTestModule(app),
            module { single { LocationManager() } },
            i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")),
            commonNetworkModule(config, isProd = false),
            authModule(config, AuthModuleManager.AvailableAuthMethod.P97Identity, app),
            authViewModelModule(uiConfig),
            passcodeModule(),
            smsmessagespromotionModule()
        )
    }
    // The app starts Koin once a process; the tests start it anew in each test, so the sign-in
    // flow's object (which outlives them) looks up this test's instances, not an earlier test's
    val lazyImpl = Class.forName("kotlin.SynchronizedLazyImpl")
    val initializer = lazyImpl.getDeclaredField("initializer").apply { isAccessible = true }
    val value = lazyImpl.getDeclaredField("_value").apply { isAccessible = true }
    P97IdentityFlow::class.declaredMemberProperties.forEach { property ->
        val injected = property.apply { isAccessible = true }.getDelegate(P97IdentityFlow) ?: return@forEach
        initializer.set(injected, { KoinJavaComponent.get<Any>((property.returnType.classifier as KClass<*>).java) })
        value.set(injected, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }
    return app
}

/**
 * A NavController over the auth graph whose fragment and dialog destinations are only recorded, so
 * that the flow's navigation can be followed without drawing the screens.
 */
fun authNavController(): NavHostController {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    return NavHostController(activity).apply {
        navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        setGraph(com.p97.mfp.R.navigation.nav_auth)
    }
}

class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination = NavDestination(name)
}

/** A code that the stand-in "sent" to the account, as its mailbox would show it. */
fun lastCodeSentTo(account: String): String =
    URL("https://pin.fuelhost.example/stub/outbox/$account").readText()
        .trim('[', ']').split(',').last().trim('"')
