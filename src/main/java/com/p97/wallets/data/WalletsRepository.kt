package com.p97.wallets.data

import android.app.Application
import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig,
) : BaseRepository(application), KoinComponent {

    //region DI
    private val apiServices: WalletModuleApiServices by inject()
    //endregion

    companion object {
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        const val WALLETS_CACHE_KEY = "wallets_cache_key"
        const val FLEET_WALLETS_CACHE_KEY = "fleet_wallets_cache_key"
    }

    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    private val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //region PayPal
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
    private var payPalClient: PayPalClient? = null
    private var braintreeDataCollector: DataCollector? = null
    //endregion

    //region Venmo
    private val venmoLauncher = VenmoLauncher()
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    private var venmoClient: VenmoClient? = null
    private val payPalLauncher = PayPalLauncher()
    //endregion

    //region Visa Checkout
    internal var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null
    private var visaCheckoutEnvironment = ""
    private var visaCheckoutApiKey = ""
    private var visaCheckoutProfileName = ""
    private var visaCheckoutDisplayName = ""
    //endregion

    //region Register card
    private val _braintreeRegistrationEvent : SingleLiveEvent<Int> = SingleLiveEvent()
    private val braintreeRegistrationEvent : LiveData<Int> = _braintreeRegistrationEvent
    //endregion

    private suspend fun isReadyToPay(wallets: List<SupportedFunding>){
        // Samsung Pay
        try {
            // Only a thrown exception changes the preference. A successful check leaves
            // "samsung_pay_enabled_key" as it was.
            SamsungPayUtils.isSamsungPayPresent(getApplication())
        } catch (exc: Exception) {
            PreferenceManager
                .getDefaultSharedPreferences(getApplication())
                .edit {
                    putBoolean("samsung_pay_enabled_key", false)
                    Log.d("SAMSUNG_PAY", "checkSamsungPayStatus - failed")
                }
        }
        // Google Pay
        val supportedCards = wallets.firstOrNull { it.fundingProviderName == "google_pay" }?.payload?.cardTypeSupport
        GooglePayUtils.setCardTypeSupport(supportedCards)
        GooglePayUtils.isReadyToPay(getApplication())
    }

    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse> {
        // Fetches the public key used to encrypt the card data
        val responseResult = callWithErrorHandling<WalletPublicKeyResponse> { startAddCardFlowResult(cardType) }
        // Both a SUCCESS status and non-null data are required, which is what makes the later `!!`
        // on data hold. Otherwise the key call's message is returned as an error with no data.
        return if (responseResult.status == Status.SUCCESS && responseResult.data != null) {
            // "p97token" builds a v5 request and "p97Fleet" builds a fleet request. Any other card
            // type falls through to the TNS request.
            when (cardType) {
                "p97token" -> {
                    val registerCardRequest = handleKeyAndBuildWorldPayRequest(cardData, publicKey = responseResult.data!!.publicKey)
                    addCardWorldPay(registerCardRequest)
                }

                "p97Fleet" -> {
                    // The fleet path uses the same fetched public key but its own encryption and
                    // request type.
                    val encryptedCardBody = encryptFleetCard(publicKey = responseResult.data!!.publicKey, cardData)
                    val registerFleetCardRequest = RegisterFleetCardRequest(
                        config.deviceId,
                        encryptedCardData = EncryptionBlock(encryptedCardBody),
                        kountSessionId = kountSDKManager.sessionId
                    )
                    addFleetCard(registerFleetCardRequest)
                }

                else -> {
                    val registerCardRequest = handleKeyAndBuildRequest(cardData, publicKey = responseResult.data!!.publicKey)
                    addCard(registerCardRequest)
                }
            }
        } else {
            Resource.error(responseResult.message, null)
        }
    }

    /**
     * World pay v5
     */
    private fun handleKeyAndBuildWorldPayRequest(cardData: CardData, publicKey: String): V5WalletRegisterRequest {
        // Spaces and dashes are removed before encryption, so "4111 1111-1111 1111" becomes
        // "4111111111111111".
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        val expiry: String
        if (!cardData.expDate.isNullOrBlank()) {
            // Year is the last two characters prefixed with "20", and the month part is everything
            // before them. For "1225", expiry becomes "122025".
            val year = "20" + cardData.expDate.takeLast(2)
            val monthPart = cardData.expDate.dropLast(2)
            expiry = monthPart + year
        } else {
            // No expiry date given: fall back to 12/2099
            expiry = "122099"
        }
        // PAN, CVV, expiry and zip are encrypted together as one JSON object with RSA OAEP.
        val encryptedData = v5Encrypt(
            "{\"pan\":\"" + cardNumber + "\",\"cvv\":\"" + cardData.cvv + "\",\"expDate\":\"" + expiry + "\",\"zipCode\":\"" + cardData.zipCode + "\"}",
            publicKey,
            false,
            "RSA/ECB/OAEPPadding"
        )
        val encryptionBlock = EncryptionBlock(encryptedData)
        // The current Kount session id is attached to the registration request.
        return V5WalletRegisterRequest("", null, null, encryptedCardData = encryptionBlock, kountSessionId = kountSDKManager.sessionId)
    }

    private fun v5Encrypt(text: String, encodedPublicKey: String, urlEncoded: Boolean, method: String): String {
        var finalResult = ""
        return try {
            val keyByte = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val publicKeyConcrete = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyByte))
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, publicKeyConcrete)
            val result = String(Base64.encode(cipher.doFinal(text.toByteArray()), Base64.DEFAULT))
            // Base64.DEFAULT wraps output with line breaks; they are stripped so the ciphertext is
            // a single line.
            finalResult = result.replace("(\\r|\\n)".toRegex(), "")
            if (urlEncoded) URLEncoder.encode(finalResult, "utf-8") else finalResult
        } catch (exc: Exception) {
            Log.error(exc)
            finalResult
        }
    }

    private fun handleKeyAndBuildRequest(cardData: CardData, publicKey: String): TnsRegisterRequest {
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        val expiryDate: String = if (!cardData.expDate.isNullOrBlank()) {
            // Only "/" is removed here, so "12/25" becomes "1225".
            cardData.expDate.replace("/", "").trim()
        } else {
            // No expiry date given: fall back to 12/99
            "1299"
        }
        val encryptedCardNumber = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")

        // Needs at least 6 digits after cleanup or substring throws. For "4111-1111-1111-1111",
        // leading is "411111" and trailing is "1111".
        val leading = cardNumber.substring(0, 6)
        val trailing = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        return TnsRegisterRequest(
            cardData.cvv,
            encryptedCardNumber,
            expiryDate,
            leading,
            trailing,
            null,
            null,
            null,
            null,
            null,
            cardData.zipCode,
            kountSDKManager.sessionId,
        )
    }
}
