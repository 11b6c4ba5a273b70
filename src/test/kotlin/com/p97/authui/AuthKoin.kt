package com.p97.authui

import android.app.Application
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.testing.waitUntil
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.java.KoinJavaComponent
import sun.misc.Unsafe
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.common.LocationManager
import com.p97.core.navigation.IProfileNavigator
import com.p97.googleapi.addressvalidation.di.googleApiModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.passcode.passcodeModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.testing.coreTestModule
import java.net.URL
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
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
    stopKoin() // the app's own Koin, which Application.onCreate started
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
            smsmessagespromotionModule(),
            googleApiModule("test-key", false),
            // the app's navigator (MainActivity's navigationModule) opens the profile screen
            module { single<IProfileNavigator> { object : IProfileNavigator { override fun navigateToProfile() {} } } }
        )
    }
    resetIdentityFlow()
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

/**
 * P97IdentityFlow is one object for the whole process and takes its collaborators from Koin once.
 * Each test starts Koin anew, as a new process would, so the flow is pointed at the new ones.
 */
fun resetIdentityFlow() {
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    val types = mapOf(
        "p97IdentityManager" to P97IdentityManager::class.java,
        "biometricHelper" to BiometricManager::class.java,
        "config" to AuthUiConfig::class.java,
        "preferencesRepository" to UserPreferencesRepository::class.java
    )
    for ((name, type) in types) {
        val field = P97IdentityFlow::class.java.getDeclaredField("$name\$delegate")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), KoinJavaComponent.inject<Any>(type))
    }
}

/** Signs the account in through the login screens' view models, as J03 does. */
fun signIn(nav: NavHostController, email: String, password: String) {
    P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
    KoinJavaComponent.get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
    waitUntil { nav.currentDestination?.id == com.p97.mfp.R.id.loginFragment }
    KoinJavaComponent.get<LoginViewModel>(LoginViewModel::class.java).submitEmail(nav, email, password, false)
    val identity = KoinJavaComponent.get<P97IdentityManager>(P97IdentityManager::class.java)
    waitUntil { identity.isAuthorized() }
}

/** What a screen keeps in a private `by` property, such as a view model it doesn't show. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.delegated(name: String): T =
    (javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(this) as Lazy<T>).value
