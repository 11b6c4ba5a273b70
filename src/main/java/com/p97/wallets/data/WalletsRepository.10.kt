package com.p97.wallets.data

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoRequest
import com.braintreepayments.api.venmo.VenmoResult
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.ActivateSvaGiftCardRequest
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.response.ActivateSvaGiftCardResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Drives the Braintree PayPal and Venmo flows and the wallet API calls. A pending request is kept
 * between launch and return-to-app, so the same instance that launched a flow must handle the
 * returning intent.
 */
class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager,
    private val venmoLauncher: VenmoLauncher,
    private val payPalLauncher: PayPalLauncher,
) : BaseRepository() {

    internal lateinit var apiServices: WalletModuleApiServices

    /**
     * Reading this before apiServices is assigned throws UninitializedPropertyAccessException.
     */
    fun getApiServices(): WalletModuleApiServices {
        return apiServices
    }

    /**
     * Null until a Venmo launch reports Started. handleVenmoReturnToApp does nothing while it is
     * null.
     */
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    /**
     * lateinit, so reading it before a PayPal launch returns Started throws.
     */
    private lateinit var pendingPayPalRequest: PayPalPendingRequest.Started
    private var braintreeDataCollector: DataCollector? = null
    private lateinit var payPalClient: PayPalClient
    private lateinit var venmoClient: VenmoClient


    fun provisionPayPal(fragmentActivity: FragmentActivity) {
        // The vault flow keeps the PayPal account for later use. Otherwise a one-off checkout for
        // a fixed amount of "1.00" is requested.
        val payPalRequest = if (config.shouldVaultPayPal) {
            val stringValue = localized(R.string.network_trouble_label)
            PayPalVaultRequest(
                hasUserLocationConsent = true,
                displayName = stringValue
            )
        } else {
            PayPalCheckoutRequest(amount = "1.00", hasUserLocationConsent = true)
        }

        payPalClient.createPaymentAuthRequest(fragmentActivity, payPalRequest) { requestResult ->
            when (requestResult) {
                is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                    val payPalPendingRequest =
                        payPalLauncher.launch(fragmentActivity, requestResult)

                    when (payPalPendingRequest) {
                        is PayPalPendingRequest.Started -> {
                            // Kept so the returning intent can be matched to this launch.
                            this.pendingPayPalRequest = payPalPendingRequest
                        }

                        is PayPalPendingRequest.Failure -> {
                            val failureMessage =
                                localized(R.string.pzv5_paypal_pending_request_failure)

                            Resource.error(failureMessage, null)
                        }
                    }
                }

                is PayPalPaymentAuthRequest.Failure -> {
                    val failureMessage = localized(R.string.pzv5_paypal_auth_request_failure)

                    Resource.error(failureMessage, null)
                }
            }
        }
    }

    private fun onVenmoSuccess(nonce: String) {
        // Device data is required before registering. If no collector is set, the call is skipped
        // and nothing is registered.
        braintreeDataCollector?.collectDeviceData(application, DataCollectorRequest(true)) {
            when (it) {
                is DataCollectorResult.Failure -> {
                    // nothing is registered when device data collection fails
                }

                is DataCollectorResult.Success -> {
                    // deviceId falls back to an empty string when the config has none. The same
                    // "Venmo" constant fills both deviceInfo and cardName.
                    val registerRequest = RegisterDigitalWalletRequest(
                        token = "token",
                        deviceId = config.deviceId ?: "",
                        deviceInfo = VENMO_ACCOUNT_DEVICE_INFO,
                        type = DIGITAL_WALLET_TRANSACTION_TYPE,
                        cardName = VENMO_ACCOUNT_DEVICE_INFO,
                        braintreeCardData = BraintreeCardData(nonce),
                        braintreeData = BraintreeProviderData(braintreeDeviceData = it.deviceData),
                        kountKey = kountSDKManager.sessionId
                    )
                    // onVenmoSuccessRegistration is launched as a coroutine because this callback
                    // is not a suspending context and the repository holds no scope of its own.
                    GlobalScope.launch {
                        onVenmoSuccessRegistration(repository = this@WalletsRepository, request = registerRequest)
                    }
                }
            }
        }
    }

    fun handleVenmoReturnToApp(intent: Intent) {
        // Only a request stored by provisionVenmo is handled. With none stored, the intent is
        // ignored.
        this.pendingVenmoRequest?.let { pendingRequest ->
            val venmoPaymentResult = venmoLauncher.handleReturnToApp(pendingRequest, intent)

            when (venmoPaymentResult) {
                is VenmoPaymentAuthResult.Success -> {
                    // Tokenizing runs asynchronously. Its result arrives in this callback, after
                    // the pending request below has already been cleared.
                    venmoClient.tokenize(venmoPaymentResult) {
                        when (it) {
                            is VenmoResult.Success -> onVenmoSuccess(it.nonce.string)
                            is VenmoResult.Failure -> {
                                val failureMessage =
                                    localized(R.string.pzv5_venmo_result_failure)

                                Resource.error(failureMessage, null)
                            }

                            is VenmoResult.Cancel -> {
                                val cancelMessage =
                                    localized(R.string.pzv5_venmo_result_cancel)

                                Resource.error(cancelMessage, null)
                            }
                        }
                    }

                    // Cleared only on Success. After NoResult or Failure the pending request stays
                    // set, so a later intent is checked against the same launch.
                    this.pendingVenmoRequest = null
                }

                is VenmoPaymentAuthResult.NoResult -> {
                    val failureMessage =
                        localized(R.string.pzv5_venmo_auth_no_result)

                    Resource.error(failureMessage, null)
                }

                is VenmoPaymentAuthResult.Failure -> {
                    val failureMessage =
                        localized(R.string.pzv5_venmo_auth_result_failure)

                    Resource.error(failureMessage, null)
                }
            }
        }
    }

    fun provisionVenmo(fragmentActivity: FragmentActivity) {
        // The request is multi-use but not vaulted by Braintree. The resulting nonce goes to the
        // wallet backend through onVenmoSuccess instead.
        val venmoAuthRequest = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)

        venmoAuthRequest.shouldVault = false

        venmoClient.createPaymentAuthRequest(fragmentActivity, venmoAuthRequest) { authRequest ->
            when (authRequest) {
                is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                    when (val pendingRequest = venmoLauncher.launch(fragmentActivity, authRequest)) {
                        is VenmoPendingRequest.Started -> {
                            // Stored so handleVenmoReturnToApp can finish this launch. A new
                            // Started result replaces any earlier one.
                            this.pendingVenmoRequest = pendingRequest
                        }

                        is VenmoPendingRequest.Failure -> {
                            val failureMessage =
                                localized(R.string.pzv5_venmo_pending_request_failure)

                            Resource.error(failureMessage, null)
                        }
                    }
                }

                is VenmoPaymentAuthRequest.Failure -> {
                    val failureMessage = localized(R.string.pzv5_venmo_auth_request_failure)

                    Resource.error(failureMessage, null)
                }
            }
        }
    }


    /**
     * Each call below passes the API result through callWithErrorHandling, which returns it as a
     * Resource.
     */
    suspend fun getBimEnrollUrl(): Resource<BimEnrollUrlResponse> =
        callWithErrorHandling {
            getApiServices().getBimEnrollUrl()
        }

    suspend fun getBimEnrollStatus(): Resource<BimStatusResponse> =
        callWithErrorHandling {
            getApiServices().getBimEnrollStatus()
        }

    suspend fun setBimEnrollStatus(status: BimSetEnrollmentStatusRequest): Resource<BimStatusResponse> =
        callWithErrorHandling {
            getApiServices().setBimEnrollStatus(status)
        }

    suspend fun buyDirectEnrollment(bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            getApiServices().buyDirectEnrollment(bimBuyDirectEnrollmentRequest)
        }

    suspend fun activateSvaGiftCard(payload: ActivateSvaGiftCardRequest): Resource<ActivateSvaGiftCardResponse> =
        callWithErrorHandling {
            getApiServices().activateSvaGiftCard(payload)
        }

    companion object {
        private const val VENMO_ACCOUNT_DEVICE_INFO = "Venmo"
        private const val DIGITAL_WALLET_TRANSACTION_TYPE = "DIGITAL_WALLET"
    }
}
