/*
 * Serves as the process-wide Android application entry point. On creation it stores itself as the
 * static instance, starts AppsFlyer attribution, and builds config objects for networking,
 * wallets, payments, auth, stations and pay-at-pump. It then starts Koin, passing those configs
 * into the feature module factories. A supervisor coroutine scope is bound as a Koin singleton and
 * handed to the in-app updates module, and onTerminate cancels it. After Koin starts, push
 * autopilot, activity tracking, process lifecycle observation and the Maps renderer are set up in
 * that order.
 */
package com.p97.mfp

import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.maps.MapsInitializer
import com.p97.walletsUiModule
import com.p97.ziplineWalletsUiModule
import com.p97.appointments.di.appointmentsModule
import com.p97.appointments.domain.di.appointmentsDomainModule
import com.p97.auth.authModule
import com.p97.auth.AuthModuleManager
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.common.locationModule
import com.p97.common.Tenant
import com.p97.common.utils.ActivityProvider
import com.p97.common.utils.AppLifecycleObserver
import com.p97.common.utils.Log
import com.p97.fis.data.network.di.fisModule
import com.p97.fleet.di.fleetModule
import com.p97.gdpr.di.gdprModule
import com.p97.googleapi.addressvalidation.di.googleApiModule
import com.p97.home.di.homeModule
import com.p97.i18n.i18nModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.inappupdates.inAppUpdatesModule
import com.p97.interstitials.di.interstitialModule
import com.p97.location.locationRepositoryModule
import com.p97.logsexporter.logsExporterModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.managers.di.managersModule
import com.p97.mfp.data.ExternalKeys
import com.p97.mfp.di.networkModule
import com.p97.mfp.di.repositoryModule
import com.p97.mfp.di.viewModelModule
import com.p97.mfp.urbanairship.UrbanAirshipAutopilot
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.offers.di.offersModule
import com.p97.offers.v6.di.offersV6Module
import com.p97.passcode.passcodeModule
import com.p97.payments.paymentsModule
import com.p97.qsr.qsrModule
import com.p97.referral.di.referralModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.stations.FuelFormat
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.subscriptions.di.subscriptionsModule
import com.p97.subscriptions.domain.di.subscriptionsDomainModule
import com.p97.survey.data.surveyModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.ui.appointments.di.uiAppointmentsModule
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.di.fisUIModule
import com.p97.ui.fleet.di.uiFleetPromptsModule
import com.p97.ui.fleetexppayflows.di.uiFleetExpPayFlowsModule
import com.p97.ui.languages.langsViewModelModule
import com.p97.ui.loyalty.di.loyaltyUIModule
import com.p97.ui.notifications.di.notificationsModule
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import com.p97.ui.payinside.di.uiPayInsideModule
import com.p97.ui.promocode.di.uiPromoCodeModule
import com.p97.ui.prompts.di.uiPromptsModule
import com.p97.ui.qsr.uiQsrModule
import com.p97.ui.referral.di.referralUiModule
import com.p97.ui.stations.UiStationsConfig
import com.p97.ui.stations.uiStationsModule
import com.p97.ui.stations.details.di.stationDetailsModule
import com.p97.ui.stations.filter.UiStationsFilterConfig
import com.p97.ui.stations.filter.stationsFilterModule
import com.p97.ui.subscriptions.di.uiSubscriptionsModule
import com.p97.ui.survey.uiSurveyModule
import com.p97.uigdpr.di.gdprUiModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.uitransactions.di.uiTransactionsHistoryViewModelUIModule
import com.p97.uitransactions.di.uiTransactionsModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import com.p97.walletui.WalletUiConfig

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.logger.Level
import org.koin.dsl.module
import org.koin.core.context.startKoin

/**
 * KoinComponent gives this class access to the Koin container that onCreate starts.
 */
class Application : android.app.Application(), KoinComponent {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     * The same scope object is shared through Koin and the in-app updates module.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        // This is assigned at the top of onCreate. Reading it before then throws
        // UninitializedPropertyAccessException, and only this class can assign it.
        lateinit var instance: Application
            private set

        // A companion init block runs in the class's static initialization, so the tenant is set
        // before onCreate and before any module is built.
        init {
            Tenant.initOnce("YOUR_TENANT_ID")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigning this first lets anything called during the rest of onCreate reach the
        // instance.
        instance = this

        // AppsFlyer is set up before Koin starts, and nothing in its setup reads from the
        // container.
        setUpAppsFlyer()

        // The same Config instance goes to commonNetworkModule and authModule, and its baseUrl is
        // reused by fleetModule. Changing a field here therefore changes all three.
        val moduleManagerConfig =
             Config(
                apiKey = ExternalKeys.apiKey(),
                clientId = "YOUR_TENANT_ID",
                releaseVersion = "6.0.0",
                appPackage = "com.example.fuelapp",
                baseUrl = "https://pin.fuelhost.example/",
                requestTranslations = false,
                androidVersion = Build.VERSION.RELEASE,
                globalId = getInstallId()
            )

        // The arguments are positional, so their order must match the WalletsConfig constructor
        // exactly. On a first launch this second getInstallId call returns the same id as the one
        // in the network config, because apply updates the in-memory preferences at once.
        val walletsModuleConfig = WalletsConfig(
            "YOUR_TENANT_ID",
            "Production",
            "com.example.fuelapp",
            816000,
            "PAYMENT_GATEWAY",
            "p97",
            "CRYPTOGRAM_3DS",
            "",
            "",
            ExternalKeys.samsungPayServiceId(),
            ExternalKeys.visaCheckoutApiKey(),
            "P66",
            getString(R.string.application_title),
            "YOUR_CLIENT_ID",
            getInstallId(),
            true,
            false,
            false,
            false,
            null,
            false,
            false,
            false,
            true
        )

        val fisModuleUIConfig = FisUiConfig(
            pointBankId = "YOUR_FIS_MERCHANT_ID"
        )

        // The fully qualified name keeps the payments Config apart from the network Config
        // imported above.
        val configPayments = com.p97.payments.Config(
            tenantId = "YOUR_TENANT_ID",
            appTitle = getString(R.string.application_title),
        )

        // BuildConfig.AuthMethod is "p97Identity", so this yields P97Identity. "b2c" or any
        // unknown value yields B2C.
        val availableMethod = when(BuildConfig.AuthMethod) {
            "b2c" -> AuthModuleManager.AvailableAuthMethod.B2C
            "p97Identity" -> AuthModuleManager.AvailableAuthMethod.P97Identity
            else -> AuthModuleManager.AvailableAuthMethod.B2C
        }

        // The permitted phone country code comes from the build configuration, so it can differ
        // per build variant.
        val authUiConfig = AuthUiConfig(
            permittedCountryPhoneCode = BuildConfig.PERMITTED_COUNTRY_PHONE_CODE
        )

        // Six custom fuel products are defined. Each takes its display name from a localized
        // string resource and has its grade code as the last argument; for example, the code "001"
        // pairs with pzv5_fuel_grade_code_001. Reading resources here is valid because
        // super.onCreate has already run.
        val stationsConfig = StationsConfig(
            googleMapApiKey = ExternalKeys.geocodingGoogleKey(),
            filtersFuelBrands = BuildConfig.FILTERS_FUEL_BRANDS,
            useCustomFuelProducts = arrayOf(
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_001), null, null, "001"
                ),
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_002), null, null, "002"
                ),
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_003), null, null, "003"
                ),
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_008), null, null, "008"
                ),
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_019), null, null, "019"
                ),
                FuelProduct(
                    null, null, resources.getString(R.string.pzv5_fuel_grade_code_020), null, null, "020"
                ),
            ),
        )

        val payAtPumpUiConfigConfig = PayAtPumpUiConfig(
            tenantId = "YOUR_TENANT_ID"
        )

        // All configs are built before this block, because the module factories receive them as
        // arguments. Koin can be started only once per process, and a second startKoin throws.
        startKoin {
            // Only errors from Koin itself are logged.
            androidLogger(Level.ERROR)
            // Registering the application context lets modules resolve Context through
            // androidContext().
            androidContext(this@Application)
            modules(
                listOf(
                    // Core configs, network setup, authentication.
                    module {
                        // The Application and the shared coroutine scope become injectable
                        // singletons for the other modules.
                        single { this@Application }
                        single { applicationScope }
                    },
                    networkModule,
                    repositoryModule,

                    //VIEW MODELS
                    viewModelModule,
                    langsViewModelModule,

                    authViewModelModule(authUiConfig),
                    i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")),
                    locationModule,
                    homeModule,
                    gdprModule,
                    gdprUiModule,
                    // Feature modules.
                    offersModule("YOUR_CLIENT_ID", useMock = false),
                    offersV6Module("YOUR_CLIENT_ID", useMock = false),
                    uiTransactionsModule,
                    uiTransactionsHistoryViewModelUIModule(isFiltersEnabled = true),
                    transactionDetailsUIModule("YOUR_SECONDARY_CLIENT_ID", showTokenizationSection = false),
                    userProfileUIModule(isPasscodeRedundant = false),

                    loyaltyModule(
                        loyaltyConfig = LoyaltyConfig(
                            clubStatusUrl = BuildConfig.CLUB_STATUS_URL,
                            tenantId = "YOUR_TENANT_ID",
                            loyaltyProgramId = "YOUR_CLIENT_ID"
                        )
                    ),

                    loyaltyUIModule(),
                    fisModule,
                    fisUIModule(fisUIConfig = fisModuleUIConfig),
                    qsrModule(
                        baseQsrUrl = "https://qsr.fuelhost.example",
                    ),
                    uiQsrModule(),
                    passcodeModule(),
                    paymentsModule(configPayments),
                    uiPayInsideModule(rewardPromptsSupports = true),
                    uiPayAtPumpModule(payAtPumpUiConfigConfig),
                    commonNetworkModule(config = moduleManagerConfig),
                    authModule(
                        config = moduleManagerConfig,
                        authMethod = availableMethod,
                        context = applicationContext

                    ),
                    walletsModule(walletsModuleConfig),
                    transactionsModule(
                        transactionsConfig = TransactionsConfig(
                            identifier = "YOUR_TENANT_ID",
                            enableRemoteLogging = true,
                            isMapsEnabled = true,
                        )
                    ),
                    stationsModule(config = stationsConfig),
                    userprofile(
                        userProfileConfig = UserProfileConfig("YOUR_TENANT_ID", "6.0.0", true)
                    ),
                    smsmessagespromotionModule(),
                    locationRepositoryModule(),
                    uiStationsModule(
                        UiStationsConfig(
                            showFuelPrices = true,
                            fuelFormat = FuelFormat.COMMON,
                        )
                    ),
                    stationDetailsModule(),
                    stationsFilterModule(UiStationsFilterConfig()),
                    notificationsModule(),
                    interstitialModule,
                    walletsUiModule(
                        WalletUiConfig(
                            flavorTag = getString(R.string.flavor_tag),
                            enableSelfServiceOption = true,
                            disableCvvIfNoPaymentCard = true,
                            clientId = "YOUR_TENANT_ID",
                            isZiplinePayEnabled = false,
                            showItemizationInReceipt = false,
                            filterUnsupportedCards = true,
                            useV2Endpoints = false
                        )
                    ),
                    ziplineWalletsUiModule,
                    subscriptionsModule(
                        baseSubscriptionsUrl = "https://subscriptions.fuelhost.example/",
                        tenantId = "YOUR_TENANT_ID",
                        useMock = false
                    ),
                    subscriptionsDomainModule(),
                    uiSubscriptionsModule(),
                    referralModule(),
                    referralUiModule(),
                    uiPromoCodeModule(),
                    fleetModule(baseUrl = moduleManagerConfig.baseUrl),
                    managersModule(),
                    logsExporterModule,
                    surveyModule(),
                    uiSurveyModule(),
                    uiPromptsModule(),
                    appointmentsModule(useMock = BuildConfig.USE_MOCK_REPO),
                    appointmentsDomainModule(),
                    uiAppointmentsModule(),
                    uiFleetPromptsModule(),
                    uiFleetExpPayFlowsModule(),
                    googleApiModule(ExternalKeys.addressValidationKey(), true)
                )
            )

            // This second modules call adds the in-app updates module alongside the list above. It
            // passes true and the same applicationScope, so that module's coroutines are cancelled
            // together with the rest of the scope.
            modules(inAppUpdatesModule(true, applicationScope))
        }

        // Push autopilot starts after Koin, so the container is available if push handling code
        // needs it.
        UrbanAirshipAutopilot.automaticTakeOff(applicationContext)

        // The returned instance is not kept; the call is made only for its effect with this
        // application.
        ActivityProvider.getInstance(this)

        // Registering on the process lifecycle gives AppLifecycleObserver app-wide foreground and
        // background events rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)

        // The LATEST renderer is requested, and the callback reports which renderer was actually
        // chosen. Either branch only writes a debug log and changes no state.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST) { renderer ->
            when (renderer) {
                MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The LATEST version of the renderer is used.")
                else -> Log.d("MapsDemo", "Unknown renderer or deprecated renderer used.")
            }
        }
    }

    /**
     * Returns a per-install id kept in default shared preferences. On the first call it finds
     * nothing, creates a random UUID such as a 36-character hyphenated string, stores it and
     * returns it; later calls return the stored value until app data is cleared. Each caller gets
     * the same id without any coordination.
     */
    fun getInstallId(): String {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val uniqueID = sp.getString("GLOBALLY_UNIQUE_ID", null)

        // A stored empty string is treated like a missing key, so a new id replaces it.
        if (uniqueID != null && uniqueID != "")
            return uniqueID
        else
        {
            val id = UUID.randomUUID().toString()
            val editor = sp.edit()
            editor.putString("GLOBALLY_UNIQUE_ID", id)
            // apply writes to disk in the background but updates the in-memory map right away.
            // That is why the second call in onCreate sees this id instead of generating another.
            editor.apply()
            return id
        }
    }

    private fun setUpAppsFlyer() {
        // With no conversion listener, AppsFlyer delivers no conversion or attribution data
        // callbacks to this app.
        val mAppsFlyerConversionListener: AppsFlyerConversionListener? = null

        // init must come before start, and both use the same dev key.
        AppsFlyerLib.getInstance().init(ExternalKeys.appsFlyerDevKey(), mAppsFlyerConversionListener, this)

        // Both request callbacks are empty, so the result of starting AppsFlyer is neither logged
        // nor acted on.
        AppsFlyerLib.getInstance().start(
            this, ExternalKeys.appsFlyerDevKey(),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {}

                override fun onError(code: Int, message: String) {}
            }
        )

        // Debug logging is switched on after start, so it applies only to AppsFlyer activity from
        // this point on.
        AppsFlyerLib.getInstance().setDebugLog(true)
    }

    /**
     * Android calls onTerminate only in emulated process environments and never on a production
     * device. On a device, applicationScope therefore lives until the process is killed.
     */
    override fun onTerminate() {
        super.onTerminate()
        applicationScope.cancel()
    }
}
