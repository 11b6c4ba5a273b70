/*
 * Builds Google Pay JSON requests from the injected wallet settings and from the card networks
 * last passed to setCardTypeSupport. That list is shared state. Until it is set,
 * getPaymentDataRequest returns empty and isReadyToPay sends an empty networks array, so
 * setCardTypeSupport must run first. isReadyToPay asks a PaymentsClient off the main thread and
 * saves the yes or no answer in the default shared preferences, where later checks read it.
 */
package com.p97.wallets.utils.googlepay

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet as GmsWallet
import com.google.android.gms.wallet.WalletConstants
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Builds the Google Pay requests from the wallet settings and the card networks the backend
 * accepts, and keeps in the preferences whether Google Pay can pay on this device.
 */
object GooglePayUtils {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before any method reads the
     * settings.
     */
    private val config by KoinJavaComponent.inject<WalletsConfig>(WalletsConfig::class.java)

    private var cardTypeSupport: List<String> = emptyList()

    fun setCardTypeSupport(cardTypes: List<String>?) {
        // Network names are uppercased, as Google Pay lists them; for example, visa and Mastercard
        // become VISA and MASTERCARD. A null list gives an empty one.
        cardTypeSupport = cardTypes.orEmpty().map { it.uppercase() }
    }

    /**
     * The environment name is compared ignoring case, so production selects the production
     * environment; any other value, including a misspelled one, selects the test environment.
     */
    fun getCurrentEnvironment(): Int =
        if (config.environment.equals("Production", true)) WalletConstants.ENVIRONMENT_PRODUCTION
        else WalletConstants.ENVIRONMENT_TEST

    /**
     * Returns null when there is no activity.
     */
    fun createPaymentsClient(activity: Activity?, environment: Int): PaymentsClient? =
        activity?.let { createPaymentsClient(it as Context, environment) }

    private fun createPaymentsClient(context: Context, environment: Int): PaymentsClient =
        GmsWallet.getPaymentsClient(context, GmsWallet.WalletOptions.Builder().setEnvironment(environment).build())

    /**
     * A single CARD method carrying the configured auth method, the accepted networks, a required
     * billing address and the configured gateway tokenization. A null merchant id is sent as an
     * empty string.
     */
    private fun cardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray().put(config.googlePayAuthMethod))
                .put("allowedCardNetworks", JSONArray(cardTypeSupport))
                .put("billingAddressRequired", true)
        )
        .put(
            "tokenizationSpecification", JSONObject()
                .put("type", config.googlePayGatewayType)
                .put(
                    "parameters", JSONObject()
                        .put("gateway", config.googlePayGateway)
                        .put("gatewayMerchantId", config.googlePayMerchantId.orEmpty())
                )
        )

    /**
     * Empty while no card network is accepted.
     */
    fun getPaymentDataRequest(): Optional<JSONObject> {
        // Without networks the request would offer no card, so callers get nothing to launch.
        if (cardTypeSupport.isEmpty()) return Optional.empty()
        return Optional.of(
            JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                .put("merchantInfo", JSONObject().put("merchantName", config.googlePayMerchantInfo))
        )
    }

    /**
     * Asks Google Pay whether it can pay with the accepted networks and stores the answer under
     * "google_pay_enabled_key".
     */
    suspend fun isReadyToPay(context: Context) {
        // Uses the same API version and card method as the payment request, without merchant info.
        val request = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
        // Tasks.await blocks, so it runs on the IO dispatcher. A thrown error or a null answer
        // counts as not ready.
        val ready = withContext(Dispatchers.IO) {
            runCatching {
                Tasks.await(
                    createPaymentsClient(context, getCurrentEnvironment())
                        .isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
                )
            }.getOrNull() == true
        }
        // The answer is written even when false, so it replaces an earlier true.
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean("google_pay_enabled_key", ready)
        }
    }

    /**
     * The single wallet that stands for Google Pay in the list of payment methods.
     */
    fun generateGooglePayWallet(supportedFunding: SupportedFunding): Wallet = Wallet(
        fundingProviderName = supportedFunding.fundingProviderName,
        brandName = "Google Pay",
        mainDisplayText = "Google Pay",
        pinRequired = supportedFunding.pinRequired,
        terminalSupport = supportedFunding.terminalSupport,
        authLimit = supportedFunding.authLimit,
        supportedFundingPayload = supportedFunding.payload
    )
}
