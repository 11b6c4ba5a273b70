package com.p97.wallets.data

import android.app.Activity
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.getFromPreferences
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WalletsRepository(
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager
) : BaseRepository() {

    companion object {
        private const val CACHE_KEY = "wallets_cache_key"
        private const val FLEET_WALLETS_CACHE_KEY = "fleet_wallets_cache_key"
    }

    suspend fun getWallets(notReloadIfExist: Boolean): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        // When notReloadIfExist is false, the cached entry is removed first, so the request below
        // always runs.
        if (!notReloadIfExist) cleanCacheEntry(CACHE_KEY)

        val response = cached(CACHE_KEY) {
            requestWallets()
        }
        // A failed result is dropped from the cache so the next call retries instead of replaying
        // the failure.
        if (response.status != Status.SUCCESS) {
            cleanCacheEntry(CACHE_KEY)
        }

        // The pass-required flag changes only on forced reloads; if data is null, as after a
        // failure, it is set to false.
        if (!notReloadIfExist) {
            // PassRequired
            val hasPassEnabledWallet = response.data?.hasSupportedWallets() ?: false
            prefsManager.setPassRequired(hasPassEnabledWallet)
        }

        return response
    }

    suspend fun getFleetExpressWallets(
        useCache: Boolean = false,
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val cacheKey = FLEET_WALLETS_CACHE_KEY
        // useCache defaults to false, so callers get a fresh request unless they opt in.
        if (!useCache) {
            cleanCacheEntry(cacheKey)
        }
        val response = callWithErrorHandling {
            cached(cacheKey) {
                apiServices.getFleetExpressWallets(ApiConstants.API_VERSION_50)
            }
        }
        if (response.status != Status.SUCCESS) {
            cleanCacheEntry(cacheKey)
        }

        return populateCardsWithNeededData(response)
    }

    private suspend fun populateCardsWithNeededData(value: Resource<SupportedFundingsWithTenantExtensionsResponse>) =
        value.copy().also { response ->
            withContext(Dispatchers.IO) {
                val savedCardNames = savedCardNameDao.getCardNamesSync()
                // With no wallets, the response is returned without any changes.
                val fundingSources = response.data?.wallets ?: return@withContext

                fundingSources.forEach { wallet ->
                    val fundingProviderName = wallet.fundingProviderName
                    // If the preference is absent, Google Pay counts as enabled, while Samsung Pay
                    // below counts as disabled.
                    if (fundingProviderName == "google_pay" &&
                        getFromPreferences(getApplication()) { preferences ->
                            preferences.getBoolean("google_pay_enabled_key", true)
                        }
                    ) {
                        wallet.wallets.clear()
                        wallet.wallets.add(
                            GooglePayUtils.generateGooglePayWallet(wallet)
                        )
                    }

                    if (fundingProviderName == "samsung_pay" &&
                        getFromPreferences(getApplication()) { preferences ->
                            preferences.getBoolean("samsung_pay_enabled_key", false)
                        }
                    ) {
                        wallet.wallets.clear()
                        wallet.wallets.add(
                            SamsungPayUtils.generateWallet(wallet.payload)
                        )
                    }

                    wallet.wallets.forEach {
                        it.fundingProviderName = fundingProviderName
                        it.pinRequired = wallet.pinRequired
                        it.terminalSupport = wallet.terminalSupport
                        it.cardName =
                            savedCardNames.firstOrNull { cardName -> cardName.paymentSourceId == it.userPaymentSourceId.toString() }?.cardName
                        it.supportedFundingPayload = wallet.payload
                    }
                    // sortBy is stable, so wallets with equal state keep their server order.
                    wallet.wallets.sortBy { it.state }
                }
            }
        }

    suspend fun addMock(request: AddMockFundingRequest): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.addMockFunding(request)
    }

    private var visaCheckoutEnvironment = WalletModule.BUILD_CONFIG.getVisaCheckoutEnvironment()
    private var visaCheckoutApiKey = WalletModule.BUILD_CONFIG.getVisaCheckoutApiKey()
    private var visaCheckoutProfileName = WalletModule.BUILD_CONFIG.getVisaCheckoutProfileName()
    private var visaCheckoutDisplayName = WalletModule.BUILD_CONFIG.getVisaCheckoutDisplayName()

    private fun getVisaCheckoutProfile(): Profile {
        // The comparison ignores case; any value other than "Production", including an empty one,
        // selects the sandbox.
        val environmentURL =
            if (visaCheckoutEnvironment.equals(
                    "Production",
                    ignoreCase = true
                )
            ) "https://secure.checkout.pelvinex.com" else "https://sandbox.secure.checkout.pelvinex.com"
        return Profile.ProfileBuilder(visaCheckoutApiKey, environmentURL)
            .setProfileName(visaCheckoutProfileName)
            .setDisplayName(visaCheckoutDisplayName)
            .setDataLevel("FULL")
            .setShippingCountries(arrayOf("US"))
            .setBillingCountries(arrayOf("US"))
            .setCountryCode("US")
            .build()
    }

    private fun getVisaCheckoutPurchaseInfo(): PurchaseInfo {
        // A zero amount is used because this flow adds a card rather than charging one.
        return PurchaseInfo.PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()
    }

    internal var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? =
        null

    internal fun initVisaCheckoutSession(
        activity: Activity,
        manualCheckoutSession: ManualCheckoutSession
    ) {
        VisaCheckoutSdk.initManualCheckoutSession(
            activity,
            getVisaCheckoutProfile(),
            getVisaCheckoutPurchaseInfo(),
            manualCheckoutSession
        )
    }

    internal suspend fun tryInitVisaCheckout(activity: Activity): VisaPaymentSummary =
        suspendCancellableCoroutine { cont ->
            initVisaCheckoutSession(
                activity,
                object : ManualCheckoutSession() {
                    override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                        // The handler is kept on the repository, so it outlives this session and
                        // is what the launch call below uses.
                        visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                    }

                    override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                        // The isActive check keeps a second result, or one arriving after
                        // cancellation, from resuming the continuation again, which would throw.
                        if (cont.isActive) cont.resume(visaPaymentSummary)
                    }
                }
            )

            // Launches only if a handler is already stored by this point; the coroutine then stays
            // suspended until onResult delivers a summary.
            visaCheckoutLaunchHandler?.launch()
        }
}
