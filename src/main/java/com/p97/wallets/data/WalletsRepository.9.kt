package com.p97.wallets.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.venmo.VenmoClient
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.RSA
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class WalletsRepository (private val config: WalletsConfig,
                         private val kountSDKManager: KountSDKManager,
                         private val payPalLauncher: PayPalLauncher) : BaseRepository() {

    private lateinit var payPalClient: PayPalClient
    private lateinit var venmoClient: VenmoClient
    var braintreeDataCollector: DataCollector? = null
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null

    suspend fun completeValeroCardEnrollment(sessionToken: String): Resource<RegisterNewValeroCardResponse> {
        return callWithErrorHandling {
            val request = ValeroApplyAndBuyCompletionRequest(sessionToken)
            getApiServices().registerNewValeroCard(request)
        }
    }

    /**
     * Builds a JSON card with pan and optional expDate, cvv and zipCode. The JSON is
     * RSA/OAEP-encrypted with the given public key.
     */
    private fun applyAndBuyV5EncryptCardData(
        cardData: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean = true
    ): String {
        // Spaces and dashes are stripped before any prefix is added, so formatted input yields
        // digits only.
        var cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        if (prependApplyAndByCardNumber)
            cardNumber = prependApplyAndBuyCardNumber(cardNumber)
        val card = JSONObject()
        card.put("pan", cardNumber)

        // Expiry is sent as MM20YY
        cardData.expDate
            ?.takeIf { it.isNotBlank() }
            ?.let { cardExpDate ->
                val monthYear = cardExpDate.replace("/", "").trim()
                // Expects "MM/YY" or "MMYY": "07/26" becomes "0726", then "072026". Fewer than two
                // characters after removing "/" makes substring throw.
                val month = monthYear.substring(0, 2)
                val year = monthYear.substring(2)
                val date = "${month}20$year"
                card.put("expDate", date)
            }

        cardData.cvv
            ?.takeIf { it.isNotEmpty() }
            ?.let { cvv ->
                card.put("cvv", cvv)
            }

        cardData.zipCode
            ?.takeIf { it.isNotEmpty() }
            ?.let { zip ->
                card.put("zipCode", zip)
            }

        // The key string's own bytes are Base64-encoded before being handed to RSA.v5Encrypt.
        val base64Key = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return RSA.v5Encrypt(card.toString(), base64Key, false, "RSA/ECB/OAEPPadding")
    }

    // 12-digit card numbers get a shorter prefix than all others
    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // Only an exact length of 12 gets "707101". Every other length, including 0, gets
        // "70003800".
        return if (cardNum.length == 12) {
            "707101$cardNum"
        } else {
            "70003800$cardNum"
        }
    }
    
    fun isWalletGroupingEnabled(): Boolean? {
        return config.isWalletGroupingEnabled()
    }

    fun initBraintreeClients(context: Context) {
        // Runs on GlobalScope, so the work is not cancelled with any screen. The clients are
        // assigned only after the token call succeeds, and reading payPalClient before then throws
        // UninitializedPropertyAccessException.
        GlobalScope.launch {
            callWithErrorHandling { clientTokenResult(this@WalletsRepository) }.also { clientToken ->
                if (clientToken.status == Status.SUCCESS && clientToken.data != null) {
                    // Status and data are checked, but this still throws if data holds a null
                    // clientToken.
                    val authorization = clientToken.data?.clientToken!!
                    val realAppId = config.getApplicationId()

                    // The return URL and scheme are both built from the application id and must
                    // match the app's registered deep link.
                    venmoClient = VenmoClient(
                        context,
                        authorization,
                        Uri.parse("https://$realAppId.braintree"),
                        "$realAppId.braintree"
                    )

                    payPalClient = PayPalClient(
                        context,
                        authorization,
                        Uri.parse("https://$realAppId.braintree"),
                        "$realAppId.braintree",
                    )

                    braintreeDataCollector = DataCollector(context, authorization)
                } else {
                    Resource.error(clientToken.message, null)
                }
            }
        }
    }

    private suspend fun registerBraintreeWallet(request: RegisterDigitalWalletRequest) {
        val walletRegistration = callWithErrorHandling {
            getApiServices().registerBraintreePayment(request)
        }

        if (walletRegistration.status == Status.SUCCESS) {
            // Null tells observers the registration failed. On success they get the new payment
            // source id.
            postBraintreeRegistration(walletRegistration.data?.userPaymentSourceId)
        } else {
            postBraintreeRegistration(null)
        }
    }

    /**
     * Posted with postValue, so it can be fired from background coroutines. Each value is
     * delivered once.
     */
    private val _braintreeRegistrationEvent = SingleLiveEvent<Int?>()
    val braintreeRegistrationEvent: LiveData<Int?> = _braintreeRegistrationEvent

    private fun postBraintreeRegistration(paymentSourceId: Int?) {
        _braintreeRegistrationEvent.postValue(paymentSourceId)
    }
    
    private fun onPayPalSuccess(nonce: String) {
        // Registration happens only if the collector exists and collection succeeds. Otherwise
        // nothing is posted.
        braintreeDataCollector?.collectDeviceData(getApplication(), DataCollectorRequest(true)) { dataCollectorResult ->
            if (dataCollectorResult is DataCollectorResult.Success) {
                val registerPayPalRequest = RegisterDigitalWalletRequest(
                    registrationType = "token",
                    registrationId = config.deviceId ?: "",
                    walletType = "PayPal",
                    transactionTokenType = "DIGITAL_WALLET",
                    transactionTokenSubType = "PayPal",
                    braintreeCardData = BraintreeCardData(nonce),
                    braintreeProviderData = BraintreeProviderData(dataCollectorResult.deviceData),
                    kountSessionId = kountSDKManager.getSessionId())
                GlobalScope.launch {
                    registerBraintreeWallet(registerPayPalRequest)
                }
            }
        }
    }

    fun handlePayPalReturnToApp(intent: Intent) {
        // A return intent is ignored unless a PayPal request was started.
        if (pendingPayPalRequest != null) {
            when (val authResult = payPalLauncher.handleReturnToApp(pendingPayPalRequest!!, intent)) {
                is PayPalPaymentAuthResult.Success -> {
                    payPalClient.tokenize(authResult) { payPalResult ->
                        when (payPalResult) {
                            is PayPalResult.Success -> onPayPalSuccess(payPalResult.nonce.string)
                            is PayPalResult.Failure -> Resource.error(localized(R.string.pzv5_paypal_result_failure), null)
                            is PayPalResult.Cancel -> Resource.error(localized(R.string.pzv5_paypal_result_cancel), null)
                        }
                    }
                    // Cleared only after a successful auth result. NoResult and Failure leave the
                    // request pending. tokenize may call back after this line runs.
                    pendingPayPalRequest = null
                }
                is PayPalPaymentAuthResult.NoResult ->
                    Resource.error(localized(R.string.pzv5_paypal_auth_no_result), null)
                is PayPalPaymentAuthResult.Failure ->
                    Resource.error(localized(R.string.pzv5_paypal_auth_result_failure), null)
            }
        }
    }

    companion object
    
}
