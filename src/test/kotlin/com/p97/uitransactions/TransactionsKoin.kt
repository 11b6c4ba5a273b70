package com.p97.uitransactions

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.LocationManager
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.survey.data.surveyModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.testing.coreTestModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.uitransactions.di.uiTransactionsHistoryViewModelUIModule
import com.p97.uitransactions.di.uiTransactionsModule
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get

/**
 * Starts Koin the way Application.kt joins the transactions part (until it joins the build), with
 * the same arguments: the core, network and auth modules against the backend stand-in, then the
 * transactions, history, receipt and survey modules.
 */
fun startTransactionsKoin(): Application {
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
            uiTransactionsModule,
            uiTransactionsHistoryViewModelUIModule(isFiltersEnabled = false),
            transactionDetailsUIModule("YOUR_SECONDARY_CLIENT_ID", showTokenizationSection = false),
            transactionsModule(TransactionsConfig(identifier = "YOUR_TENANT_ID", enableRemoteLogging = true, isMapsEnabled = true)),
            surveyModule()
        )
    }
    return app
}

/**
 * A user who has signed in: the identity tokens are kept as the sign-in keeps them, and the app's
 * calls then carry them. Each call gives a new user, whose history starts as the stand-in's seed.
 */
fun signIn() = get<P97IdCredentialPrefsManager>(P97IdCredentialPrefsManager::class.java).saveCredentials(
    P97IdCredential(UUID.randomUUID().toString(), "refresh", System.currentTimeMillis() + 3_600_000)
)

/** A screen that is showing, for what collects while the screen is started. */
class ShownScreen : LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
}
