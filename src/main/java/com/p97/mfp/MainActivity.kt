/*
 * Hosts the main navigation graph and turns view-model events, broadcasts, push extras and deep
 * links into navigation, snackbars, toasts, dialogs and interstitial promotions. In onCreate the
 * navigation Koin module and the night mode are set before super.onCreate, and then the LiveData
 * observers are wired. A deep link that launches the activity is handled two seconds after
 * onPostCreate, while onNewIntent handles one right away after it replaces the activity's intent.
 * handleDeepLink and processLink share one routing vocabulary of link types. The Google Pay result
 * comes back through onActivityResult to whatever googlePayResponseCallback a caller set
 * beforehand.
 */
package com.p97.mfp

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Property
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.AuthSessionManager
import com.p97.base.DestinationNavEvent
import com.p97.common.LiveDataReceiver
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openUrlInBrowser
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.mfp.di.navigationModule
import com.p97.mfp.ui.base.properties.CanHandleNewIntent
import com.p97.mfp.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.mfp.ui.home.HomeFragment
import com.p97.mfp.ui.loyaltylist.RewardsCardsFragment
import com.p97.mfp.ui.map.MapFragment
import com.p97.mfp.ui.more.MoreFragment
import com.p97.mfp.ui.offers.OffersFragment
import com.p97.mfp.urbanairship.UrbanAirshipAutopilot
import com.p97.mfp.utils.fragment.IOnBackPressed
import com.p97.mfp.utils.fragment.handleNewIntent
import com.p97.network.utils.ConnectivityObserver
import com.p97.network.utils.NetworkConnectivityObserver
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import com.p97.payments.SupportGooglePay
import com.p97.survey.data.network.response.Survey
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.uitransactiondetails.WebViewActivity
import com.p97.uiutils.startDarkThemeFix
import com.p97.uiutils.stopDarkThemeFix
import com.p97.wallets.data.response.GooglePayPaymentDataResponse
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.urbanairship.UAirship
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Acts as the LiveDataReceiver whose receive/consume helpers subscribe to view-model events, and
 * as the SupportGooglePay host that owns the Google Pay result callback.
 */
class MainActivity : AppCompatActivity(), LiveDataReceiver, CanHandleNewIntent, SupportGooglePay {

    /**
     * Injected through Koin, and the source of every event observed in onCreate.
     */
    private val mainViewModel: MainViewModel by inject()
    /**
     * Looked up by view id, so it only works after setContentView. The lazy delegate defers the
     * lookup until first use.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_main) }
    /**
     * Its childFragmentManager is used for the dark-theme fix in onResume and to find the visible
     * screen in onBackPressed.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    }
    /**
     * Lazy, so the single instance registered in onCreate is the same one that onDestroy
     * unregisters.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            /**
             * The zone the sender names is looked up and its promotion shown. The broadcast is
             * also forwarded to the first child of the primary navigation fragment, and only if
             * that child implements IBroadcastReceiver.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                // The extra must match an InterstitialZone constant name exactly, case included.
                intent?.getStringExtra("interstitial_zone")?.let {
                    searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.valueOf(it))
                }
                val childFragmentProvider =
                    supportFragmentManager.primaryNavigationFragment?.childFragmentManager
                // The first fragment in the child manager is treated as the screen the user
                // currently sees.
                val activeFragment = childFragmentProvider?.fragments?.get(0)
                if (activeFragment is IBroadcastReceiver) {
                    activeFragment.onReceiveBroadcast()
                }
            }
        }
    }

    private val logsExporterManager: LogsExporterManager by lazy {
        getKoin().get()
    }

    /**
     * Stays null below Android 12 (API 31), because setSplashAPI only installs the splash screen
     * from that level up.
     */
    var splashScreenCompat: SplashScreen? = null
    /**
     * Holds the store id of the last nearest station seen, so interstitial offers are refetched
     * only when the station really changes.
     */
    private var currentStoreId: String? = null
    private lateinit var contentView: View
    private var homeInfoResponse: HomeInfoResponse? = null
    private val gson = Gson()
    /**
     * Must be set by the caller before it starts the Google Pay request; onActivityResult reports
     * the success or error through it.
     */
    override var googlePayResponseCallback: GooglePayResponseCallback? = null
    /**
     * Posted true once the interstitial zones have loaded and any post-registration or post-login
     * step has run.
     */
    val isOfferZonesLoaded = SingleLiveEvent<Boolean>()

    /**
     * Receives an order id, refreshes the order, and offers a snackbar action that opens that
     * order's deep link.
     */
    private val observerOrder = Observer<String> { orderId ->
        mainViewModel.updateOrder()
        showSnackBar(
            localized(R.string.map_alert_order_changed),
            localized(R.string.map_alert_order_changed_view)
        ) {
            navController.navigate("p97://qsrOrder/$orderId".toUri())
        }
    }

    private val observerNewReceipt = Observer<String> { transactionId ->
        val currentDestination = navController.currentDestination
        // When the user is already on the receipt screen, a plain toast is enough. Anywhere else,
        // the post-fueling interstitial is requested and a snackbar links to the receipt for that
        // transaction id.
        if (currentDestination?.label != "TransactionDetailsFragment") {
            searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.POST_FUELING)
            showSnackBar(
                localized(R.string.pzv5_transaction_complete_description),
                localized(R.string.pzv5_alert_transaction_complete_view)
            ) {
                navController.navigate("p97://transaction/$transactionId".toUri())
            }
        } else {
            Toast.makeText(
                this, localized(R.string.pzv5_transaction_complete_description), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The two strings of the pair are joined with one space, for example ("Title", "Body") becomes
     * "Title Body". It shows in a snackbar when the current screen has a snackbar_container view,
     * and as a toast otherwise.
     */
    private val observerNewMessage = Observer<Pair<String, String>> {
        val activeFragment = supportFragmentManager.findFragmentById(R.id.nav_host_main)
        val snackbarAnchorView = activeFragment?.view?.findViewById<View>(R.id.snackbar_container)
        if (snackbarAnchorView != null) {
            Snackbar.make(
                snackbarAnchorView,
                "${it.first} ${it.second}",
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(this, "${it.first} ${it.second}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A promo link goes through the same processLink routing as deep links, and a display ad is
     * shown as a dialog fragment tagged "InterstitialsDialog".
     */
    private val interstitialRouteObserver = Observer<InterstitialsViewModel.Route> {
        when (it) {
            is InterstitialsViewModel.Route.PromoLink -> processLink(it.link)
            is InterstitialsViewModel.Route.DisplayAd -> it.ad.show(
                supportFragmentManager, "InterstitialsDialog"
            )
        }
    }

    val isHomeInterstitialShowed get() = mainViewModel.isHomeInterstitialShowed

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loads the navigation module before super.onCreate, so it is already registered when
        // restored fragments are recreated.
        initNavigators()
        window.setBackgroundDrawableResource(R.drawable.bg_surface)
        // Night mode is set before super.onCreate so that the AppCompat delegate applies it while
        // the activity is being created.
        initDayNightTheme()
        super.onCreate(savedInstanceState)
        setSplashAPI()
        // Inflated with no parent so the same view can get its full-screen flags before it becomes
        // the content view.
        contentView = layoutInflater.inflate(R.layout.activity_main, null)
        // Starts the push SDK only if it is not already running, which avoids a second take-off
        // when the activity is recreated.
        if (!UAirship.isFlying()) {
            UrbanAirshipAutopilot.automaticTakeOff(applicationContext)
        }
        setFullScreen(contentView)
        setContentView(contentView)
        handleInternetConnection()
        // The action is "interstitial", and RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // sent from inside this app.
        registerReceiver(broadcastReceiver, IntentFilter("interstitial"), Context.RECEIVER_NOT_EXPORTED)
        mainViewModel.apply {
            setUpdateManager(this@MainActivity)
            clearStationFilters()
            notificationNewReceipt.observe(this@MainActivity, observerNewReceipt)
            notificationOrderUpdated.observe(this@MainActivity, observerOrder)
            notificationNewMsg.observe(this@MainActivity, observerNewMessage)
            homeInfoEvent.observe(this@MainActivity) { resource -> initHomeData(resource) }
            interstitialNavigationLiveData.observe(this@MainActivity, interstitialRouteObserver)
            // Once offers arrive, any offer id saved from an earlier deep link can be opened.
            receive(offersEvent) { tryOpenOfferFromSavedDeepLink() }
            receive(interstitialZonesEvent) {
                // Registration is checked first, so a user flagged as both just registered and
                // just signed in gets only the post-registration step.
                if (prefsRepository.isUserJustRegistered()) {
                    handlePostRegistration()
                } else if (prefsRepository.isUserJustSignedIn()) handlePostLogin()
                isOfferZonesLoaded.postValue(true)
            }
            receive(stationRepository.nearestStation) { station ->

                if (currentStoreId != station?.storeId) {
                    currentStoreId = station?.storeId
                    getInterstitialOffers(true)
                }
            }
            receive(interstitialLoadedSuccessEvent) { getInterstitialOffers() }
            consume(openOfferEvent) { openOffer(it) }
            receive(noActiveSurveyEvent) { showNoActiveSurveyDialog() }
            receive(openSurveyEvent) { openSurvey(it) }
            // Only a true value acts: the channel-registered flag is cleared, navigation returns
            // to the splash destination and a session-expired toast is shown.
            receive(refreshTokenFailsEvent) {
                if (it) {
                    prefsRepository.setUAChannelIdRegistered(false)
                    goToSplashScreen()
                    backgroundToast(
                        this@MainActivity,
                        localized(R.string.error_label_session_expired_title)
                    )
                }
            }
            receive(error) { backgroundToast(this@MainActivity, it) }
            initBraintreeClients(this@MainActivity)
        }

    }

    private fun initNavigators() {
        getKoin().loadModules(listOf(navigationModule(this)))
    }

    /**
     * Lets a connectivity flow drive a top banner. collectLatest drops the handling of a status if
     * a newer one arrives first.
     */
    private fun handleInternetConnection() {
        var snackBar: Snackbar? = null
        val connectivityObserver: ConnectivityObserver =
            NetworkConnectivityObserver(applicationContext, lifecycleScope)
        lifecycleScope.launch {
            connectivityObserver.status.collectLatest { status ->
                status?.let {
                    // The banner is built once, on the first non-null status. If no anchor view
                    // exists yet, it stays null and building is retried on the next status.
                    if (snackBar == null) snackBar = getInetConnectionSnackBar()
                    // Available hides a visible banner, and every other status shows it.
                    when (it) {
                        ConnectivityObserver.Status.Available -> {
                            if (snackBar?.isShown == true) {
                                snackBar?.dismiss()
                            }
                        }

                        else -> {
                            snackBar?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an indefinite, empty snackbar and puts the error_snackbar layout inside it as its
     * first child. It is pinned to the top, padding_xlarge tall. Returns null when the current
     * screen has no snackbar_container.
     */
    private fun getInetConnectionSnackBar(): Snackbar? {
        val activeFragment = supportFragmentManager.findFragmentById(R.id.nav_host_main)
        val snackbarAnchorView = activeFragment?.view?.findViewById<View>(R.id.snackbar_container)
        snackbarAnchorView?.also {
            val snackbar = Snackbar.make(
                snackbarAnchorView,
                "",
                Snackbar.LENGTH_INDEFINITE
            )

            val snackbarView = snackbar.view
            val snackTextView = layoutInflater.inflate(R.layout.error_snackbar, null)
            val params = snackbarView.layoutParams

            val rect = Rect()
            // rect.top is the top edge of the visible window area, which is used as the top margin
            // so the banner sits below the status bar in the edge-to-edge layout.
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // Frame and coordinator layout params both have a gravity field, so only they can be
            // moved to the top. Any other params type just gets the height.
            when (params) {
                is FrameLayout.LayoutParams -> {
                    params.gravity = Gravity.TOP
                    params.topMargin = rect.top
                    params.height = resources.getDimensionPixelSize(R.dimen.padding_xlarge)
                }

                is CoordinatorLayout.LayoutParams -> {
                    params.gravity = Gravity.TOP
                    params.topMargin = rect.top
                    params.height = resources.getDimensionPixelSize(R.dimen.padding_xlarge)
                }

                else -> {
                    params.height = resources.getDimensionPixelSize(R.dimen.padding_xlarge)
                }
            }
            snackbarView.layoutParams = params
            // Clears the default padding so the inflated layout fills the snackbar view.
            snackbarView.setPadding(0, 0, 0, 0)
            val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
            snackbarLayout.addView(snackTextView, 0)

            // The message goes into the inflated layout's tv_snack, because the snackbar's own
            // text was left empty.
            snackbar.view?.findViewById<TextView>(R.id.tv_snack)?.text =
                localized(R.string.pzv5_connection_lost)
            return snackbar
        }
        return null
    }

    private fun setSplashAPI() {
        // installSplashScreen is only called on Android 12 and later, the API level check that
        // also leaves splashScreenCompat null below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreenCompat = installSplashScreen()
        }
    }

    private fun getAnimator(
        view: View,
        propertyName: Property<View, Float>
    ) = ObjectAnimator.ofFloat(view, propertyName, 1f, 1.5f).apply {
        duration = 300L
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
        interpolator = DecelerateInterpolator(1.2f)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Any launch intent that carries extras is counted as an open from a push notification in
        // the analytics event.
        if (intent != null && intent.extras != null) {
            logAppsFlyerEvent("af_opened_from_push_notification")
        }
        // The launch deep link waits 2000 ms, presumably to let the start destination settle. The
        // coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(2000)
            handleDeepLink(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so the fix and the location updates run only while
        // the activity is in the foreground.
        startDarkThemeFix("system_default", navHostFragment.childFragmentManager)
        mainViewModel.apply {
            startLocationUpdates()
            handleExistingEvents()

            // String interpolation turns a null uri into "null", so an intent with no data simply
            // fails the contains check.
            if ("${intent.data}".contains("braintree")) {
                mainViewModel.handleReturnToApp(intent)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        stopDarkThemeFix()
        mainViewModel.stopLocationUpdates()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate.
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * On API 30 and later the window stops fitting system windows. Older versions set layout flags
     * on the given view so the content is drawn behind both system bars.
     */
    private fun setFullScreen(decorView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            decorView.systemUiVisibility = (
                // keep the layout stable when system bars change
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        // lay out behind the navigation bar
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        // lay out behind the status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        }
    }

    /**
     * Only the first matching branch runs. Apart from rewards, each check is a case-insensitive
     * substring test on the whole data string, so the order decides ties. For example, a link with
     * "wallet" anywhere in it reaches the wallet branch before "offer" is ever tested. Most
     * branches clear the intent's data afterwards so the link is not handled again. The rewards,
     * messagecenter and tracksite branches leave the data in place.
     */
    private fun handleDeepLink(intent: Intent) {
        val deepLinkData = intent.data

        when {
            "rewards".equals(
                deepLinkData?.lastPathSegment,
                ignoreCase = true
            ) -> if (mainViewModel.isAuthorized()) {
                // Waits 300 ms on the content view before opening the loyalty details on its
                // status tab. Unauthorized users get nothing from this branch.
                contentView.postDelayed({

                    val deeplink =
                        "p97://LoyaltyCardDetailsFragment?tab=status&bottomNavMode=${false}".toUri()
                    navHostFragment.navController.navigate(deeplink)
                }, 300)
            }

            intent.dataString?.contains("wallet", ignoreCase = true) == true -> {
                processLink(Link(null, "wallet", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("bim", ignoreCase = true) == true -> {
                // A link containing "bim" maps to the bimEnrollment link type, and processLink
                // sends it to the same login route as "bim".
                processLink(Link(null, "bimEnrollment", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("p97token", ignoreCase = true) == true -> {
                processLink(Link(null, "p97token", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("visa_checkout", ignoreCase = true) == true -> {
                processLink(Link(null, "visaCheckout", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("synchrony", ignoreCase = true) == true -> {
                processLink(Link(null, "synchrony", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("prepaid_closed_loop", ignoreCase = true) == true -> {
                processLink(Link(null, "prepaidClosedLoop", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("valero_prop_card", ignoreCase = true) == true -> {
                processLink(Link(null, "valeroPropCard", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("tns_cof", ignoreCase = true) == true -> {
                processLink(Link(null, "tns", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("zip_line", ignoreCase = true) == true -> {
                processLink(Link(null, "zipline", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("offer", ignoreCase = true) == true -> {
                // A tab parameter opens the Offers destination on that tab after 1000 ms, with
                // "promos" used if the value is missing. Without a tab, an id parameter asks the
                // view model to open that offer. With neither, only the cleanup runs.
                if (deepLinkData?.queryParameterNames?.contains("tab") == true) {
                    mainViewModel.openDestination(
                        DestinationNavEvent.Offers(
                            deepLinkData.getQueryParameter("tab") ?: "promos"
                        ), 1000
                    )
                } else {
                    intent.data?.getQueryParameter("id")?.let { offerId ->
                        mainViewModel.tryOpenOfferViaDeepLink(offerId)
                    }
                }
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("promocode", ignoreCase = true) == true -> {
                // A missing code becomes "-1", so the redeem screen is still reached, with that
                // value.
                val code = intent.data?.getQueryParameter("code") ?: "-1"
                if (mainViewModel.isAuthorized()) {

                    // Navigating by URI throws IllegalArgumentException when no destination
                    // matches the link. It is caught here and reported with a toast and a log
                    // line.
                    try {
                        navHostFragment.navController.navigate("p97://RedeemPromoCodeFragment/$code".toUri())
                    } catch (e: IllegalArgumentException) {
                        backgroundToast(this, "Wrong Promocode deeplink!")
                        Log.e("PromoCodeDeeplink", "Wrong deeplink!!!")
                    }
                } else {
                    // Users who are not signed in are sent to the tutorial instead.
                    navController.navigate(R.id.tutorialFragment)
                }
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("referafriend", ignoreCase = true) == true -> {
                processLink(Link(null, "referafriend", null))
                cleanProcessedData(intent)
            }

            intent.dataString?.contains("messagecenter", ignoreCase = true) == true -> {
                navController.navigate(R.id.action_global_inbox)
            }

            intent.dataString?.contains("tracksite", ignoreCase = true) == true -> {

                // A missing or empty siteId means no QR scan is sent.
                val pumpSite = intent.data?.getQueryParameter("siteId") ?: ""
                if (pumpSite.isNotEmpty()) {
                    mainViewModel.sendQrScan(pumpSite)
                }
            }
        }
    }

    /**
     * Replaces the activity's intent with a copy whose data is null and whose extras are kept.
     * Later reads, such as the braintree check in onResume, then no longer see the handled link.
     */
    private fun cleanProcessedData(intentToProcess: Intent) {
        val emptyIntent = Intent(intentToProcess).apply { data = null }
        setIntent(emptyIntent)
    }

    private fun initHomeData(homeInfo: Resource<HomeInfoResponse>) {

        // Only resources that carry data update the stored response, so a loading or error
        // resource keeps the previous value.
        homeInfo.data?.let { response ->
            setHomeInfoResponse(response)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Marks the intent as a relaunch before it replaces the activity's intent, which onResume
        // reads later.
        intent?.putExtra("RELAUNCH", true)
        this.intent = intent
        // The auth session manager sees the intent before any push, fragment or deep-link
        // handling.
        getKoin().get<AuthSessionManager>().handleIntent(intent)
        intent?.also { notNullIntent ->
            initReceiptPushNotification(notNullIntent)
            handleNewIntent(notNullIntent)
            // Runs right away, unlike the two-second delay used for the launch intent.
            handleDeepLink(notNullIntent)
        }
        if (intent != null && intent.extras != null) {
            logAppsFlyerEvent("af_opened_from_push_notification")
        }
        if (intent != null && "${intent.data}".contains("braintree")) {
            mainViewModel.handleReturnToApp(intent)
        }
    }

    /**
     * Forwards the intent to the first child of the primary navigation fragment through the
     * handleNewIntent extension. Nothing happens when there is no primary fragment.
     */
    override fun handleNewIntent(intent: Intent) {
        val activeFragment = supportFragmentManager.primaryNavigationFragment
        activeFragment?.let {
            val childFragmentProvider = it.childFragmentManager.fragments[0]
            childFragmentProvider?.handleNewIntent(intent)
        }
    }

    private fun initReceiptPushNotification(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // Only PURCHASECOMPLETE pushes are handled. The payload is parsed as a JSON map of
            // strings, so {"transactionId":"42"} opens the receipt for 42, and a payload without
            // that key does nothing.
            if ("PURCHASECOMPLETE" == bundle.get("messageType")) {
                bundle.getString("payload")?.let { payload ->
                    val type = object : TypeToken<Map<String, String>>() {}.type
                    val map: Map<String, String> = gson.fromJson(payload, type)
                    map["transactionId"]?.let {
                        openReceipt(it)
                    }
                }
            }
        }
    }

    private fun setHomeInfoResponse(homeInfoResponse: HomeInfoResponse) {
        this.homeInfoResponse = homeInfoResponse
    }

    /**
     * Passes the offer together with the current auth state to the offer details destination,
     * using the navigateSafe helper.
     */
    private fun openOffer(offer: Offer) {
        val action = BottomNavContainerFragmentDirections.actionGlobalOfferDetailsFragment(
            offer,
            mainViewModel.isAuthorized()
        )
        navController.navigateSafe(action)
    }

    private fun openReceipt(transactionId: String) {
        // A failed navigation to the receipt is only logged at debug level, so the push handling
        // goes on.
        try {
            navController.navigate("p97://transaction/$transactionId".toUri())
        } catch (e: Exception) {
            Log.d("transaction", e.message ?: "")
        }
    }

    private fun initDayNightTheme() {
        // API 28 and below always use the light theme, and newer versions follow the system
        // setting.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * Shows nothing when the current screen has no snackbar_container. Unlike the message
     * observer, it has no toast fallback.
     */
    private fun showSnackBar(text: String, actionButtonText: String, action: () -> Unit) {
        supportFragmentManager.findFragmentById(R.id.nav_host_main)?.view?.findViewById<View>(
            R.id.snackbar_container
        )
            ?.let { snackbarAnchorView ->
                Snackbar.make(snackbarAnchorView, text, Snackbar.LENGTH_LONG)
                    .setAction(actionButtonText) { action() }
                    .show()
            }
    }

    private fun processLink(link: Link?) {
        // A null link or a null link type returns at once, and unknown types fall to the empty
        // else branch. Most wallet types open their destination only for authorized users and send
        // everyone else to the tutorial. "web" opens the browser, while "kouponMedia" and
        // "webview" open an in-app web view. Both of these need a non-null url.
        when (link?.linkType ?: return) {
            "kouponMedia", "webview" -> link.url?.let {
                WebViewActivity.launchUrl(this, it)
            }

            "web" -> link.url?.let { openUrlInBrowser(it, this) }
            "p97token" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://wallet/add".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "wallet" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://ui-wallets/payments".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "prepaidClosedLoop" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://wallet/addGiftCard".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "synchrony" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://wallet/synchrony".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "valeroPropCard" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://ui-wallets/valeroPropCard".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "zipline", "visaCheckout" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://ui-wallets/visacheckout".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "tns" -> if (mainViewModel.isAuthorized()) {
                navController.navigate("p97://wallet/addCard".toUri())
            } else navController.navigate(R.id.tutorialFragment)

            "bim" -> if (mainViewModel.isAuthorized()) {
                try {
                    navController.navigate("p97://ui-wallets/bimLogin".toUri())
                } catch (e: Exception) {
                    Log.d("bimLogin", e.message ?: "")
                }
            } else navController.navigateSafe(R.id.tutorialFragment)

            "bimEnrollment" -> if (mainViewModel.isAuthorized()) {
                try {
                    navController.navigate("p97://ui-wallets/bimLogin".toUri())
                } catch (e: Exception) {
                    Log.d("bimLogin", e.message ?: "")
                }
            } else navController.navigateSafe(R.id.tutorialFragment)

            "referafriend" -> navController.navigateSafe(NavigationDirections.actionFragmentMoreToReferFriend())
            "appsurvey" -> {
                mainViewModel.openSurvey()
            }

            else -> {}
        }
    }

    /**
     * If interstitials have already loaded, it searches for one now. Otherwise it observes the
     * loaded event with this activity's lifecycle and searches when that event emits. Each call
     * made before loading adds another observer.
     */
    fun searchForInterstitialToDisplay(zone: InterstitialsViewModel.InterstitialZone) {
        if (mainViewModel.interstitialLoadedSuccessEvent.value == true) {
            mainViewModel.searchForInterstitialToDisplay(zone)
        } else {
            mainViewModel.interstitialLoadedSuccessEvent.observe(
                this, { mainViewModel.searchForInterstitialToDisplay(zone) }
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        // Finds the visible tab screen three levels down: the last fragment in the nav host, then
        // the first child of that, then that fragment's first child. Any level that has no
        // fragment gives null, and null falls to the default back handling.
        val screen =
            navHostFragment.childFragmentManager.fragments.last().childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()
        when (screen) {

            is MapFragment,
            is OffersFragment,
            is MoreFragment,
            is LoyaltyCardDetailsFragment,
            is PDICardDetailsFragment,
            is RewardsCardsFragment -> {
                (screen as? IOnBackPressed)?.onBackPressed()
                // homeFragment is popped inclusively and then navigated to again, leaving a single
                // fresh home entry in the tabs' own graph.
                val tabsNavController = screen.findNavController()
                tabsNavController.popBackStack(
                    R.id.homeFragment,
                    true
                )
                tabsNavController.navigate(R.id.homeFragment)
            }

            is HomeFragment -> finish()
            else -> super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google Pay load payment data request
        if (requestCode == 97) {
            if (googlePayResponseCallback == null) {
                Toast.makeText(
                    this,
                    "Google Pay not implemented for this payment approach",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val paymentData = PaymentData.getFromIntent(data!!)
                    // Destructuring takes the first component of the parsed response, which is
                    // bound as the payment method data.
                    val (paymentMethodData) =
                        Gson().fromJson(
                            paymentData!!.toJson(),
                            GooglePayPaymentDataResponse::class.java
                        )

                    val token =
                        paymentMethodData!!.tokenizationData!!.token

                    // The postal code is optional and can reach onSuccess as null.
                    val zipCode = paymentMethodData.info?.billingAddress?.postalCode

                    googlePayResponseCallback!!.onSuccess(token, zipCode)
                }

                Activity.RESULT_CANCELED -> {
                    // A cancel is reported as an error with an empty message.
                    googlePayResponseCallback!!.onError("")
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    // The Google Pay status message from the result intent becomes the error text.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    googlePayResponseCallback!!.onError(status!!.statusMessage)
                }

            }
        }
    }

    private fun goToSplashScreen() {
        // Uses a global action, so it works from any destination in the graph.
        navController.navigate(R.id.action_global_splashFragment)
    }

    private fun showNoActiveSurveyDialog() {
        // Shows an information dialog whose OK button only dismisses it.
        MaterialAlertDialogBuilder(this)
            .setMessage(localized(R.string.pzv5_survey_no_active_msg))
            .setTitle(localized(R.string.pzv5_survey_no_active_title))
            .setPositiveButton(localized(R.string.pzv5_ok_bttn), null)
            .show()
    }

    private fun openSurvey(survey: Survey) {
        // The survey object itself is passed as the argument to the global survey action.
        val action = NavigationDirections.actionGlobalToSurvey(survey)
        navController.navigate(action)
    }
}
