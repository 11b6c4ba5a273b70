/*
 * Registers and manages a user's payment methods against the wallet API. Card flows fetch a public
 * key, encrypt the card fields with RSA/ECB/OAEPPadding and post the ciphertext together with
 * kountSDKManager's session id. After a successful registration, most flows reload the wallet list
 * and make the new source the preferred wallet when no supported wallet exists yet. Wallet lists
 * pass through cached under WALLETS_CACHE_KEY or FLEET_WALLETS_CACHE_KEY and are then enriched
 * with Google Pay or Samsung Pay entries and locally saved card names. initBraintreeClients must
 * finish before provisionPayPal or provisionVenmo can start. The return-to-app handlers use the
 * pending request stored at launch and report the result through braintreeRegistrationEvent, while
 * VisaCheckoutSdk results arrive through a suspended session callback.
 */
package com.p97.wallets.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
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
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.common.utils.getFromPreferences
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.ActivateSvaGiftCardRequest
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.CapstoneFleetPromptAnswer
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.request.CapstoneFleetProviderData
import com.p97.wallets.data.request.CardActivitiesRequest
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.PrepaidAccountDetailsRequest
import com.p97.wallets.data.request.RedeemSvaGiftCardRequest
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.ActivateSvaGiftCardResponse
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.LoyaltyCardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.PrepaidAccountDetailsResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SvaCardActivitiesResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.data.response.ZiplineAuthResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import com.p97.wallets.data.request.UpdateCOFRequest
import com.p97.wallets.data.response.UpdateCOFResponse
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * savedCardNameDao supplies the nicknames merged into every wallet list, and prefsManager receives
 * the pass-required flag on full reloads. config supplies the device id, environment,
 * VisaCheckoutSdk keys, PayPal vault switch and application id that the flows below read on each
 * call.
 */
class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig,
) : BaseRepository(application), KoinComponent {

    //region DI
    internal val apiServices: WalletModuleApiServices by inject()

    /**
     * The Retrofit service this repository calls.
     */
    @JvmName("apiServicesOf")
    internal fun getApiServices(): WalletModuleApiServices {
        return apiServices
    }
    //endregion

    companion object {
        /**
         * Used as both walletType and transactionTokenSubType in the Venmo registration request
         * built by onVenmoSuccess.
         */
        private const val VENMO_ACCOUNT_DEVICE_INFO = "Venmo"
        private const val DIGITAL_WALLET_TRANSACTION_TYPE = "DIGITAL_WALLET"
        /**
         * cardType values for V5WalletRegisterRequest. startAddPrePaidCardFlow sends GIFT by
         * default, and startAddApplyAndBuyFlow always sends CREDIT.
         */
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        /**
         * The wallet list is cleaned under this key by getWallets (unless notReloadIfExist), by
         * deleteCard and by a successful updateCOFDetails, and after any failed load.
         */
        const val WALLETS_CACHE_KEY = "wallets_cache_key"
        /**
         * Kept apart from WALLETS_CACHE_KEY, so refreshing the fleet list never disturbs the
         * regular wallet list, and the regular list never disturbs the fleet list.
         */
        const val FLEET_WALLETS_CACHE_KEY = "fleet_wallets_cache_key"
    }

    /**
     * One shared manager built on the application context. Its sessionId goes into every card and
     * wallet registration request, and initializeKountSDK starts its data collection.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    //region PayPal
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
    /**
     * Assigned only inside the coroutine that initBraintreeClients launches. provisionPayPal
     * checks isInitialized first; handlePayPalReturnToApp does not, and reaches it only once a
     * pending request exists.
     */
    private lateinit var payPalClient: PayPalClient
    /**
     * Stays null until the client token arrives. While it is null, onPayPalSuccess and
     * onVenmoSuccess do nothing at all and post no registration event.
     */
    var braintreeDataCollector: DataCollector? = null

    /**
     * Lets Java callers use braintreeDataCollector() instead of the property getter name.
     */
    @JvmName("braintreeDataCollector")
    fun getBraintreeDataCollector(): DataCollector? = braintreeDataCollector
    //endregion

    //region Venmo
    private val venmoLauncher = VenmoLauncher()
    /**
     * Set only when venmoLauncher reports Started. It is cleared only after a Success auth result,
     * so NoResult and Failure leave it in place for a later handleVenmoReturnToApp call.
     */
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    /**
     * Assigned in the same background coroutine as payPalClient. provisionVenmo checks
     * isInitialized before using it.
     */
    private lateinit var venmoClient: VenmoClient
    /**
     * Paired with pendingPayPalRequest: launch in provisionPayPal produces the pending request
     * that handleReturnToApp later consumes.
     */
    private val payPalLauncher = PayPalLauncher()
    //endregion

    //region Visa Checkout
    internal var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null
    /**
     * These four fields hold config values copied by initializeVisaCheckout.
     * getVisaCheckoutProfile reads them, so a session started before that copy is built from the
     * initial values.
     */
    private var visaCheckoutEnvironment = ""
    private var visaCheckoutApiKey = ""
    private var visaCheckoutProfileName = ""
    private var visaCheckoutDisplayName = ""
    //endregion

    private suspend fun isReadyToPay(wallets: List<SupportedFunding>){
        // Samsung Pay
        try {
            // Any exception from the presence check forces samsung_pay_enabled_key to false.
            // populateCardsWithNeededData then leaves the samsung_pay funding's wallet list as the
            // server sent it.
            SamsungPayUtils.isSamsungPayPresent(application)
        } catch (exc: Exception) {
            // The Log.d call runs inside the editor block, so the message is written only on this
            // failure path.
            PreferenceManager
                .getDefaultSharedPreferences(application)
                .edit {
                    putBoolean("samsung_pay_enabled_key", false)
                    Log.d("SAMSUNG_PAY", "checkSamsungPayStatus - failed")
                }
        }
        // Google Pay
        val supportedCards = wallets.firstOrNull { it.fundingProviderName == "google_pay" }?.payload?.cardTypeSupport
        GooglePayUtils.setCardTypeSupport(supportedCards)
        GooglePayUtils.isReadyToPay(application)
    }

    /**
     * cardType selects the whole path. "p97token" sends the full card JSON encrypted as a V5
     * request, "p97Fleet" sends an encrypted fleet block, and any other value sends a TNS request
     * in which only the PAN is encrypted. If the key call fails or returns no data, the key call's
     * message is returned with null data.
     */
    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse> {
        // Fetches the public key used to encrypt the card data
        val responseResult = callWithErrorHandling<WalletPublicKeyResponse> { fetchWalletPublicKey(cardType) }
        return if (responseResult.status == Status.SUCCESS && responseResult.data != null) {
            when (cardType) {
                "p97token" -> {
                    // Here and in the other branches, data was checked for null in the condition
                    // above, so the !! relies on that check.
                    val registerCardRequest = handleKeyAndBuildWorldPayRequest(cardData, publicKey = responseResult.data!!.publicKey)
                    addCardWorldPay(registerCardRequest)
                }

                "p97Fleet" -> {
                    val encryptedCardBody = encryptFleetCard(publicKey = responseResult.data!!.publicKey, cardData)
                    // The fleet request identifies the device through config.deviceId, next to the
                    // encrypted block and the session id.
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
        // Spaces and dashes are removed before encryption, so "1234 5678-9012 3456" becomes
        // "1234567890123456".
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        // Expiry becomes MMYYYY with a fixed "20" century. "12/25" gives month "12" and year
        // "2025", so "122025". "1225" gives the same result.
        val expiry: String
        if (!cardData.expDate.isNullOrBlank()) {
            val year = "20" + cardData.expDate.takeLast(2)
            val monthPart = cardData.expDate.dropLast(2).replace("/", "").trim()
            expiry = monthPart + year
        } else {
            // No expiry date given: fall back to 12/2099
            expiry = "122099"
        }
        // The pan, cvv, expDate and zipCode values are joined into one JSON string by
        // concatenation without escaping, and that string is encrypted as a single OAEP block.
        val encryptedData = v5Encrypt(
            "{\"pan\":\"" + cardNumber + "\",\"cvv\":\"" + cardData.cvv + "\",\"expDate\":\"" + expiry + "\",\"zipCode\":\"" + cardData.zipCode + "\"}",
            publicKey,
            false,
            "RSA/ECB/OAEPPadding"
        )
        val encryptionBlock = EncryptionBlock(encryptedData)
        // Only the encrypted block and the session id carry card data in this request.
        return V5WalletRegisterRequest("", null, null, encryptedCardData = encryptionBlock, kountSessionId = kountSDKManager.sessionId)
    }

    /**
     * encodedPublicKey must be Base64 of an X.509 SubjectPublicKeyInfo, as X509EncodedKeySpec
     * expects. RSA encrypts one block, so plaintext longer than the key's OAEP limit throws and
     * ends in the catch.
     */
    private fun v5Encrypt(text: String, encodedPublicKey: String, urlEncoded: Boolean, method: String): String {
        // Returned as it stands from the catch. It is still empty when decoding, key parsing or
        // encryption throws, and holds the un-URL-encoded text when only URLEncoder throws.
        var finalResult = ""
        return try {
            val keyByte = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val publicKeyConcrete = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyByte))
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, publicKeyConcrete)
            // Base64.DEFAULT inserts line breaks into long output, and the next line strips every
            // CR and LF so the ciphertext travels as one line.
            val result = String(Base64.encode(cipher.doFinal(text.toByteArray()), Base64.DEFAULT))
            finalResult = result.replace("(\\r|\\n)".toRegex(), "")
            if (urlEncoded) URLEncoder.encode(finalResult, "utf-8") else finalResult
        } catch (exc: Exception) {
            Log.error(exc)
            finalResult
        }
    }

    /**
     * Builds the TNS request. Only the PAN is encrypted, through RSA.encrypt. CVV, expiry and ZIP
     * are placed in the request as entered.
     */
    private fun handleKeyAndBuildRequest(cardData: CardData, publicKey: String): TnsRegisterRequest {
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        // Only the slash is removed, so "12/25" becomes "1225" (MMYY). Compare the MMYYYY form
        // used by the V5 and fleet builders.
        val expiryDate: String = if (!cardData.expDate.isNullOrBlank()) {
            cardData.expDate.replace("/", "").trim()
        } else {
            // No expiry date given: fall back to 12/99
            "1299"
        }
        val encryptedCardNumber = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")

        // Needs a PAN of at least six characters, or substring throws
        // StringIndexOutOfBoundsException, which nothing in this flow catches. For
        // "1234567890123456" the values are "123456" and "3456".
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

    /**
     * Success is followed by getWallets(notReloadIfExist = true), which may return the list
     * already held in the cache. When that list has no supported wallets, the new source becomes
     * preferred under "tns_cof". The setPreferredWallet result is ignored, and the registration
     * response is returned either way.
     */
    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().postWoldpayRegister(requestBody)
        }
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                if (it.userPaymentSourceId != null) {
                    setPreferredWallet(it.userPaymentSourceId, "tns_cof")
                }
            }
        }

        return response
    }

    /**
     * Same sequence as addCardWorldPay, but against registerFleetCard and with "p97Fleet" as the
     * provider name for the preference.
     */
    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().registerFleetCard(requestBody)
        }
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                if (it.userPaymentSourceId != null) {
                    setPreferredWallet(it.userPaymentSourceId, "p97Fleet")
                }
            }
        }

        return response
    }

    /**
     * Same sequence as addCardWorldPay, for the TNS endpoint. It also stores the preference under
     * "tns_cof".
     */
    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().postTnsRegister(requestBody)
        }
        if (response.status != Status.SUCCESS)
            return response

        //check if wallets exist
        val walletsResponse = getWallets(notReloadIfExist = true)
        if (walletsResponse.data == null || !walletsResponse.data.hasSupportedWallets()) {
            response.data?.let {
                if (it.userPaymentSourceId != null) {
                    setPreferredWallet(it.userPaymentSourceId, "tns_cof")
                }
            }
        }

        return response
    }

    /**
     * A successful delete clears the preference only if it pointed at this source, cleans the
     * wallet cache and reloads the list, which also refreshes the pass-required flag. The reload's
     * result is discarded. Any other status is returned untouched.
     */
    suspend fun deleteCard(
        paymentSourceId: Int
    ): Resource<EmptyRequestResult> {
        val result = callWithErrorHandling {
            getApiServices().deleteFunding(paymentSourceId)
        }
        when (result.status) {
            Status.SUCCESS -> {
                clearPreferredWallet(paymentSourceId)
                cleanCacheEntry(WALLETS_CACHE_KEY)
                getWallets()
            }

            else -> { }
        }
        return result
    }

    /**
     * The server sends patterns wrapped in slashes. Each card type is changed in place (map is
     * used only for its side effect): "/^4/" becomes "^4", then "^4.*$", and "/(\\d{1,4})/g"
     * becomes "(\\d{1,4})". A slash inside the pattern stops the delimiter regex from matching.
     */
    suspend fun getSupportedCoFCardTypes() : Resource<SupportedCoFCardsResponse> {
        val result = callWithErrorHandling { getApiServices().supportedCoFCards() }

        when (result.status) {
            Status.SUCCESS -> {
                // Strip the "/.../" regex delimiters sent by the server
                result.data?.cardTypes?.map {
                    it.pattern = it.pattern.replace(Regex("/([^/]*)/"), "$1")
                    it.format = it.format.replace(Regex("/([^/]*)/g?"), "$1")
                    it.pattern += ".*$"
                    it
                }

                // A new success Resource is returned around the mutated data. When data is null
                // this is a success carrying null.
                return Resource.success(result.data)
            }

            else -> {}
        }

        return result
    }

    /**
     * Builds its list locally, with no network call. It has one card type: any prefix, 16 digits,
     * no Luhn check and a 3-digit CVV. After the same delimiter stripping, the pattern "/^/"
     * becomes "^.*$", which matches any input, and the format becomes "(\\d{1,4})".
     */
    fun getSupportedFleetCardTypes() : Resource<SupportedCoFCardsResponse> {
        val result = Resource(
            Status.SUCCESS,
            SupportedCoFCardsResponse(
                listOf(
                    CoFPaymentCard(
                        pattern = "/^/",
                        format = "/(\\d{1,4})/g",
                        length = arrayOf(16),
                        luhn = false,
                        cvvLength = 3
                    )
                )
            ),
            ""
        )

        // result is always built as SUCCESS above, so only the first branch ever runs.
        when (result.status) {
            Status.SUCCESS -> {
                // Strip the "/.../" regex delimiters from the patterns
                result.data?.cardTypes?.map {
                    it.pattern = it.pattern.replace(Regex("/([^/]*)/"), "$1")
                    it.format = it.format.replace(Regex("/([^/]*)/g?"), "$1")
                    it.pattern += ".*$"
                    it
                }

                return Resource.success(result.data)
            }

            else -> {}
        }

        return result
    }

    /**
     * The readiness checks run before populateCardsWithNeededData on purpose. A Samsung Pay
     * failure sets samsung_pay_enabled_key to false first, so this same list is then populated
     * without the generated Samsung wallet.
     */
    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val results = callWithErrorHandling {
            getApiServices().getWallets()
        }
        if (results.status != Status.SUCCESS) {
            return results
        }
        results.apply {
            data?.wallets?.let {
                isReadyToPay(it)
            }
        }
        return populateCardsWithNeededData(results)
    }

    /**
     * A non-empty name calls updateNickname and an empty name calls clearNickname.
     * getApiErrorString returning null counts as success. Any thrown exception becomes the
     * localized network-trouble error. Neither savedCardNameDao nor the wallet cache is touched
     * here.
     */
    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        return try {
            val call = if (name.isNotEmpty()) {
                getApiServices().updateNickname(
                    paymentSourceId, UpdateNicknameRequest(
                        nickname = name
                    )
                )
            } else {
                getApiServices().clearNickname(paymentSourceId)
            }
            val errorBody = getApiErrorString(call)
            if (errorBody == null) {
                Resource.success(
                    data = call.response
                )
            } else {
                Resource.error(errorResource = null, message = errorBody)
            }
        } catch (exception: Exception) {
            Resource.error(localized(R.string.network_trouble_label), null)
        }
    }

    /**
     * notReloadIfExist = false (the default) cleans the entry first, so cached has to run
     * requestWallets again. true lets an existing entry be reused and also skips the pass-required
     * update below.
     */
    suspend fun getWallets(notReloadIfExist: Boolean = false): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        if (!notReloadIfExist) cleanCacheEntry(WALLETS_CACHE_KEY)

        // The !! assumes cached always yields a Resource for this key.
        val response = cached(WALLETS_CACHE_KEY) {
            requestWallets()
        }!!
        // A failed result is removed from the cache, so the next call fetches again instead of
        // reusing the failure.
        if (response.status != Status.SUCCESS) {
            cleanCacheEntry(WALLETS_CACHE_KEY)
        }

        if (!notReloadIfExist) {
            // PassRequired
            val hasPassEnabledWallet = response.data?.hasSupportedWallets() ?: false
            prefsManager.setPassRequired(hasPassEnabledWallet)
        }

        return response
    }

    /**
     * useCache defaults to false, so callers get a fresh fetch unless they ask for the cached
     * copy. Unlike getWallets, the cached call is itself wrapped in callWithErrorHandling, and
     * populateCardsWithNeededData runs again even on a cached result.
     */
    suspend fun getFleetExpressWallets(
        useCache: Boolean = false,
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val cacheKey = FLEET_WALLETS_CACHE_KEY
        if (!useCache) {
            cleanCacheEntry(cacheKey)
        }
        val response = callWithErrorHandling {
            cached(cacheKey) {
                fetchFleetWallets()
            }!!
        }
        if (response.status != Status.SUCCESS) {
            cleanCacheEntry(cacheKey)
        }

        return populateCardsWithNeededData(response)
    }

    /**
     * Runs on Dispatchers.IO because the saved card names are read synchronously from the DAO.
     * When the response has no wallets, the block returns early and the copy comes back
     * unmodified.
     */
    private suspend fun populateCardsWithNeededData(value: Resource<SupportedFundingsWithTenantExtensionsResponse>) =
        value.copy().also { response ->
            withContext(Dispatchers.IO) {
                val savedCardNames = savedCardNameDao.getCardNamesSync()
                val fundingSources = response.data?.wallets ?: return@withContext

                fundingSources.forEach { wallet ->
                    val fundingProviderName = wallet.fundingProviderName
                    // google_pay_enabled_key defaults to true, so when it was never written, the
                    // google_pay funding's wallets are replaced by one generated wallet.
                    if (fundingProviderName == "google_pay" &&
                        application.getFromPreferences {
                            getBoolean("google_pay_enabled_key", true)
                        }
                    ) {
                        wallet.wallets.clear()
                        wallet.wallets.add(
                            GooglePayUtils.generateGooglePayWallet(wallet)
                        )
                    }

                    // samsung_pay_enabled_key defaults to false, so the generated Samsung wallet
                    // replaces the list only once the key was written true. isReadyToPay writes it
                    // false after a failed check.
                    if (fundingProviderName == "samsung_pay" &&
                        application.getFromPreferences {
                            getBoolean("samsung_pay_enabled_key", false)
                        }
                    ) {
                        wallet.wallets.clear()
                        wallet.wallets.add(
                            SamsungPayUtils.generateWallet(wallet.payload)
                        )
                    }

                    // Every wallet receives the funding's provider name, pin and terminal flags
                    // and payload. The saved name is matched by comparing the stored string id
                    // with the numeric id as text, so id 42 matches "42". With no match, cardName
                    // is null.
                    wallet.wallets.forEach {
                        it.fundingProviderName = fundingProviderName
                        it.pinRequired = wallet.pinRequired
                        it.terminalSupport = wallet.terminalSupport
                        it.cardName =
                            savedCardNames.firstOrNull { cardName -> cardName.paymentSourceId == it.userPaymentSourceId.toString() }?.cardName
                        it.supportedFundingPayload = wallet.payload
                    }
                    // sortBy is stable, so wallets with equal state keep the order the server sent
                    // them in.
                    wallet.wallets.sortBy { it.state }
                }
            }
        }

    suspend fun addMock(request: AddMockFundingRequest): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.addMockFunding(request)
    }

    /**
     * environment "Production", compared without case, selects the production checkout host. Every
     * other value selects the sandbox host. Shipping, billing and country are fixed to US, and the
     * data level is FULL.
     */
    private fun getVisaCheckoutProfile(): Profile {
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

    /**
     * A zero USD amount is used because this flow adds a card, with "Add Card to Merchant" as the
     * review action, and charges nothing.
     */
    private fun getVisaCheckoutPurchaseInfo(): PurchaseInfo {
        return PurchaseInfo.PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()
    }

    /**
     * The SDK receives the profile and purchase info built from the current field values, together
     * with the session callbacks that tryInitVisaCheckout supplies.
     */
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

    /**
     * Suspends until onResult delivers a summary. There is no timeout: if onResult never comes,
     * only cancellation ends the wait. The launched flag makes sure onReady and the check after
     * initialisation together launch at most once.
     */
    internal suspend fun tryInitVisaCheckout(activity: Activity): VisaPaymentSummary =
        suspendCancellableCoroutine { cont ->
            var launched = false
            initVisaCheckoutSession(
                activity,
                object : ManualCheckoutSession() {
                    // Storing the handler here lets the check after initVisaCheckoutSession launch
                    // it when onReady fired first but did not launch. visaCheckoutMainJob later
                    // sets the field back to null.
                    override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                        // The handler is kept on the repository, so it outlives this session. It
                        // is launched here unless the call below has already launched.
                        visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                        if (!launched) {
                            launched = true
                            manualCheckoutLaunchHandler.launch()
                        }
                    }

                    override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                        // The isActive check ignores a result that arrives after cancellation or a
                        // second result, since resuming twice would throw.
                        if (cont.isActive) cont.resume(visaPaymentSummary)
                    }
                }
            )

            // Launches here if onReady has not launched yet and a handler is stored; the coroutine
            // then stays suspended until onResult delivers a summary.
            if (!launched) {
                // A handler left over from an earlier session would also be picked up here, which
                // is why visaCheckoutMainJob clears it after each run.
                visaCheckoutLaunchHandler?.let {
                    launched = true
                    it.launch()
                }
            }
        }

	// Visa Checkout Start

	suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
		// The copy has to happen before visaCheckoutJob, because getVisaCheckoutProfile reads
		// these fields while the session is built.
		visaCheckoutEnvironment = config.environment
		visaCheckoutApiKey = config.visaCheckoutApiKey
		visaCheckoutProfileName = config.visaCheckoutProfileName
		visaCheckoutDisplayName = config.visaCheckoutDisplayName

		//	wait for the background job that fills in the payment summary
		val visaPaymentSummaryRef = Ref.ObjectRef<VisaPaymentSummary>()

		// join makes this function wait for the background job. That job runs tryInitVisaCheckout
		// on the Main dispatcher and stores the summary in the ref, so the whole checkout UI
		// finishes before the status is read below.
		GlobalScope.launch { visaCheckoutJob(visaPaymentSummaryRef, activity) }.join()

		//	run on the Main thread without waiting for it
		GlobalScope.launch {
			// Not joined. The handler is cleared on Main some time after this function moves on.
			withContext(Dispatchers.Main) {
				visaCheckoutMainJob(activity)
			}
		}

		// element stays null when the job ended without storing a summary, for example through an
		// exception or cancellation. Every when branch is then skipped, and the result is "Unknown
		// error".
		val visaPaymentSummary: VisaPaymentSummary? = visaPaymentSummaryRef.element
		when {
			"payment.success".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> {
				//	register Visa Checkout, refresh the wallet list and make it preferred if no wallet is supported yet
				val visaCheckoutRegisterResult = registerVisaCheckout(
					VisaCheckoutRegisterRequest(
						visaPaymentSummaryRef.element!!.paymentMethodType,
						visaPaymentSummaryRef.element!!.callId,
						kountSDKManager.sessionId
					)
				)
				// A failed registration is returned as is, without reloading wallets.
				return if (!visaCheckoutRegisterResult.isNotNullAndSuccess()) {
					visaCheckoutRegisterResult
				} else {
					// getWallets(true) may return the cached list. As in the card flows, the new
					// source becomes preferred, under "visa_checkout", only when that list has no
					// supported wallets.
					val supportedWalletsResult = getWallets(true)
					if (supportedWalletsResult.data?.hasSupportedWallets() != true) {
						visaCheckoutRegisterResult.data?.run {
							setPreferredWallet(userPaymentSourceId, "visa_checkout")
						}
					}
					visaCheckoutRegisterResult
				}
			}
			"payment.cancel".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Canceled", null)
			"payment.error".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Payment error", null)
			"payment.failure".equals(visaPaymentSummary?.statusName, ignoreCase = true) -> return Resource.error("Generic Unknown failure", null)
		}
		// Also reached for any status name other than the four matched above.
		return Resource.error("Unknown error", null)
	}

	private suspend fun registerVisaCheckout(
		visaCheckoutRegisterRequest: VisaCheckoutRegisterRequest
	): Resource<VisaCheckoutRegisterResponse> = callWithErrorHandling {
		getApiServices().visaCheckoutRegister(visaCheckoutRegisterRequest)
	}

	/**
	 * Writes into the shared ref, and initializeVisaCheckout reads it only after join.
	 */
	private suspend fun visaCheckoutJob(visaPaymentSummaryRef: Ref.ObjectRef<VisaPaymentSummary>, activity: Activity) {
		visaPaymentSummaryRef.element = withContext(Dispatchers.Main) { tryInitVisaCheckout(activity) }
	}

	// The session has ended, so its launch handler is dropped.
	private fun visaCheckoutMainJob(activity: Activity) {
		// Dropping the stored handler stops a later tryInitVisaCheckout from launching this
		// session's handler.
		visaCheckoutLaunchHandler = null
	}

	// Visa Checkout End

	// Kount SDK Start

	fun initializeKountSDK(context: Context) {
		// Starts collection on the shared manager. The session id it yields is read later by every
		// registration request.
		kountSDKManager.collectDataForThisSession()
	}

	/**
	 * Returns "" when the manager has no session id yet, so callers always get a non-null string.
	 */
	fun getKountSessionId(): String =
		kountSDKManager.sessionId.orEmpty()

	// Kount SDK End

	// BIM

	suspend fun authBim(): Resource<BimAuthenticateResponse> {
		// Sends an empty map as the request argument.
		return callWithErrorHandling { getApiServices().bimAuth(hashMapOf()) }
	}

	/**
	 * The contract version is passed through unchanged. The remaining BIM calls below are also
	 * thin wrappers over one API call each.
	 */
	suspend fun confirmBimTermsAndConditions(bimContractVersion: String): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().confirmBimTermsAndConditions(bimContractVersion) }
	}

	suspend fun getBimStatus(): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().bimStatus() }
	}

	suspend fun startBimEnrollment(request: StartEnrollmentRequest): Resource<BimBaseResponse> {
		return callWithErrorHandling { getApiServices().startEnrollment(request) }
	}

    // region Bim:
    suspend fun postBimMatchEnroll(
        routingNumber: String,
        accountNumber: String
    ): Resource<BimBaseResponse> {
        // The two values go to apiServices.match under the keys routing_number and account_number,
        // with no validation here.
        val map = mutableMapOf<String, String>()
        map["routing_number"] = routingNumber
        map["account_number"] = accountNumber
        return callWithErrorHandling {
            apiServices.match(
                map
            )
        }
    }

    suspend fun postBimCdwNotice(
        depositAmount: String,
        withdrawalAmount: String
    ): Resource<BimBaseResponse> {
        // The amounts are passed as the caller's strings, without parsing or formatting.
        val map = mutableMapOf<String, String>()
        map["deposit_amount"] = depositAmount
        map["withdrawal_amount"] = withdrawalAmount
        return callWithErrorHandling {
            apiServices.cdwNotice(
                map
            )
        }
    }
    // endregion

    suspend fun startAddPrePaidCardFlow(
        cardData: CardData,
        isGiftCards: Boolean = true
    ): Resource<V5WalletRegisterResponse> {
        // Uses the V5 key endpoint, not fetchWalletPublicKey. A failed or empty key response
        // returns its message with null data.
        val publicKeyRes = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        if (publicKeyRes.status != Status.SUCCESS || publicKeyRes.data == null) {
            return Resource.error(publicKeyRes.message, null)
        }
        val publicKey = publicKeyRes.data!!.publicKey
        // The whole card JSON is encrypted as one block by v5EncryptCardData.
        val encryptedData = v5EncryptCardData(cardData, publicKey)
        // isGiftCards defaults to true, so callers that do not pass it register a GIFT card.
        val request = V5WalletRegisterRequest(
            cardType = if (isGiftCards) PAYMENT_TYPE_GIFT else PAYMENT_TYPE_CREDIT,
            encryptedCardData = EncryptionBlock(encryptedData),
            kountSessionId = kountSDKManager.sessionId
        )
        // addPrePaidCard also handles the preferred-wallet step.
        return addPrePaidCard(request)
    }

    /**
     * Unlike the concatenating builders, JSONObject escapes the values. expDate is always present,
     * holding "" when blank, and "12/25" becomes "1225" (MMYY). cvv and zipCode are omitted when
     * null or empty.
     */
    private fun v5EncryptCardData(cardData: CardData, publicKey: String?): String {
        val formattedPan =
            cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        var formattedExpDate = ""
        if (!cardData.expDate.isNullOrBlank()) {
            formattedExpDate = cardData.expDate.replace("/", "").trim()
        }

        val requestBody = JSONObject()
        requestBody.put("pan", formattedPan)
        requestBody.put("expDate", formattedExpDate)

        if (!cardData.cvv.isNullOrEmpty()) {
            requestBody.put("cvv", cardData.cvv)
        }

        if (!cardData.zipCode.isNullOrEmpty()) {
            requestBody.put("zipCode", cardData.zipCode)
        }

        // The key text is Base64-encoded once more before RSA.v5Encrypt receives it. The private
        // v5Encrypt instead decodes the received key directly.
        val base64EncodedKey = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return RSA.v5Encrypt(requestBody.toString(), base64EncodedKey, false, "RSA/ECB/OAEPPadding")
    }

    /**
     * Shared by startAddPrePaidCardFlow and startAddApplyAndBuyFlow. Success is followed by a
     * cache-tolerant reload. Only when no supported wallet exists does the new source become
     * preferred, as "prepaid_closed_loop". A missing userPaymentSourceId skips that step and still
     * returns the registration response.
     */
    private suspend fun addPrePaidCard(requestBody: V5WalletRegisterRequest): Resource<V5WalletRegisterResponse> {
        val v5RegisterWalletResponse =
            callWithErrorHandling { apiServices.v5RegisterWallet(requestBody) }
        if (v5RegisterWalletResponse.status != Status.SUCCESS) return v5RegisterWalletResponse

        val supportedFundingResources = getWallets(true)
        if (supportedFundingResources.data?.hasSupportedWallets() == true) {
            // if wallets are already supported, the preferred wallet is not changed
            return v5RegisterWalletResponse
        } else {
            val userPaymentSourceId =
                v5RegisterWalletResponse.data?.userPaymentSourceId ?: return v5RegisterWalletResponse
            setPreferredWallet(userPaymentSourceId, "prepaid_closed_loop")
        }
        return v5RegisterWalletResponse
    }

    /**
     * Wraps the wallet id in PrePaidCardInfoRequest and sends it to getBalance.
     */
    suspend fun getPrePaidCardInfo(walletId: Int): Resource<PrePaidCardInfoResponse> {
        val requestBody = PrePaidCardInfoRequest(
            paymentSourceId = walletId
        )
        return callWithErrorHandling {
            apiServices.getBalance(
                requestBody
            )
        }
    }

    /**
     * Uses the same request type as getPrePaidCardInfo, but empties request.query before sending.
     */
    suspend fun getPrePaidCardProprietaryInfo(walletId: Int): Resource<PrePaidCardProprietaryInfoResponse> {
        val request = PrePaidCardInfoRequest(paymentSourceId = walletId)
        request.query.clear()
        return callWithErrorHandling {
            apiServices.getProprietaryInfo(request)
        }
    }

    /**
     * Returns the server's BIN ranges as they are, with no changes.
     */
    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling {
            apiServices.getSupportedBinRanges()
        }
    }

    /**
     * Callers fetch this key first and pass it to synchronyRegister. That method does not fetch a
     * key itself.
     */
    suspend fun synchronyGetPublicKey() = callWithErrorHandling {
        apiServices.getSynchronyPublicKey()
    }

    suspend fun synchronyRegister(
        publicKey: String,
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String
    ): Resource<SynchronyRegisterResponseV5> {
        // The JSON is built by string template without escaping, and expire is inserted exactly as
        // the caller formatted it.
        val payload = """{"pan":"$cardNumber","cvv":"$cvv","expDate":"$expire","zipCode":"$zipCode"}"""
        val encryptedJson = v5Encrypt(payload, publicKey, false, "RSA/ECB/OAEPPadding")

        // No cardType is set here, unlike the prepaid and apply-and-buy requests.
        val request = V5WalletRegisterRequest(encryptedCardData = EncryptionBlock(encryptedJson), kountSessionId = kountSDKManager.sessionId)

        return callWithErrorHandling {
            apiServices.synchronyV5Register(request)
        }
    }

    /**
     * stepWiseRequestId may be null and is passed through unchanged next to the session id.
     */
    suspend fun synchronyGenerateOTP(contact: String, preferredDelivery: String, sessionId: String, stepWiseRequestId: Int?): Resource<SynchronyGenerateOTPResponse> {
        val requestData = SynchronyGenerateOTPRequestDataV5(
            sessionId = sessionId,
            data = SynchronyGenerateOTPRequestDataV5.ProviderData(
                contact = contact,
                preferredDelivery = preferredDelivery
            ),
            stepWiseRequestId = stepWiseRequestId
        )

        return callWithErrorHandling {
            apiServices.synchronyV5GenerateOTP(requestData)
        }
    }

    /**
     * The OTP code travels as codeReference inside the provider data.
     */
    suspend fun synchronyVerifyOTP(
        sessionId: String,
        code: String
    ): Resource<SynchronyVerifyOTPResponse> {
        val requestData = SynchronyVerifyOTPRequestDataV5(
            sessionId = sessionId,
            data = SynchronyVerifyOTPRequestDataV5.ProviderData(codeReference = code)
        )

        return callWithErrorHandling {
            apiServices.synchronyV5VerifyOTP(requestData)
        }
    }

    /**
     * Produces the same JSON shape and MMYYYY expiry as handleKeyAndBuildWorldPayRequest. The
     * result is returned as a string for startAddCardFlow to wrap in an EncryptionBlock.
     */
    private fun encryptFleetCard(publicKey: String, cardData: CardData): String {
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()

        val expDate = cardData.expDate
        val fleetExpDate = if (!expDate.isNullOrBlank()) {
            // Keeps everything except the last two characters, without any slash, as the month, so
            // a value without a two-digit year yields a malformed month.
            val month = expDate.dropLast(2).replace("/", "").trim()
            // For "0825" the month is "08" and the year "2025", which gives "082025".
            val year = "20" + expDate.takeLast(2)
            "$month$year"
        } else {
            // No expiration date: fall back to 12/2099
            "122099"
        }

        val payload = """{"pan":"$cardNumber","cvv":"${cardData.cvv}","expDate":"$fleetExpDate","zipCode":"${cardData.zipCode}"}"""
        return v5Encrypt(payload, publicKey, false, "RSA/ECB/OAEPPadding")
    }

    suspend fun synchronyApplyAndBuyDetails(): Resource<SynchronyApplyAndBuyDetailsResponse> {
        return callWithErrorHandling {
            apiServices.synchronyApplyAndBuyDetails()
        }
    }

    /**
     * setPreferredWallet, the private clearPreferredWallet and the card flows read or write the
     * single preferred wallet held by the server.
     */
    suspend fun getPreferredWallet() = callWithErrorHandling {
        apiServices.getWalletPreferences()
    }

    /**
     * The provider name must match the funding's fundingProviderName. The card flows pass fixed
     * strings such as "tns_cof", "p97Fleet", "visa_checkout" and "prepaid_closed_loop".
     */
    suspend fun setPreferredWallet(paymentSourceId: Int, fundingProviderName: String) = callWithErrorHandling {
        apiServices.setWalletPreferences(WalletPreferencesRequest(paymentSourceId, fundingProviderName))
    }

    /**
     * Takes both the id and the provider name from the wallet itself.
     */
    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }

    /**
     * Clears the preference unconditionally, whichever source it points to.
     */
    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.deleteWalletPreferences()
    }

    // Clears the preference only when it currently points at the given payment source.
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        // The current preference is fetched first, so deleting a card that is not preferred leaves
        // the preference in place.
        val resource = getPreferredWallet()
        if (resource.isNotNullAndSuccess() && resource.data?.userPaymentSourceId == paymentSourceId) {
            return clearPreferredWallet()
        }
        // Returns ERROR with an empty result, carrying the fetch's message and errorKey, when the
        // preference points elsewhere or the fetch failed. deleteCard does not read this value.
        return Resource(Status.ERROR, EmptyRequestResult(), resource.message, resource.errorKey)
    }

    /**
     * Email and PIN are sent together in one ZiplineAddRequest, without any local checks.
     */
    suspend fun ziplineAddAccount(
        email: String,
        pin: String
    ): Resource<ZiplineAuthResponse> = callWithErrorHandling {
        apiServices.ziplineAddAccount(ZiplineAddRequest(email, pin))
    }

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> = callWithErrorHandling {
        apiServices.getLoyaltyCards()
    }

    /**
     * Each of these URLs is read from localized string resources on every call.
     */
    fun ziplineEnrollUrl() = localized(R.string.url_zipline_enroll)

    fun ziplineVerifyUrl() = localized(R.string.url_zipline_verify)

    fun ziplineForgotPasswordUrl() = localized(R.string.url_zipline_forgot_password)

    /**
     * Trimmed, so any leading or trailing whitespace in the resource is dropped.
     */
    fun ziplineEmcCode() = localized(R.string.url_zipline_emc_code).trim()

    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Sends the payment source id and PIN together in a single ZiplineAuthRequest.
     */
    suspend fun ziplineAuthenticateTransaction(
        userPaymentSourceId: Long,
        pin: String
    ): Resource<ZiplineAuthResponse> = callWithErrorHandling {
        apiServices.ziplineAuthenticateTransaction(ZiplineAuthRequest(userPaymentSourceId, pin))
    }

    suspend fun getApplyAndBuyUrl(): Resource<ValeroApplyAndBuyUrlResponse> =
        callWithErrorHandling {
            apiServices.getValeroApplyAndBuyUrl()
        }

    /**
     * Always registers as CREDIT, with the fixed prefix prepended to the number. A successful key
     * call that returns no data falls through to the error built from the key call's message.
     */
    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse> {
        val result = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        if (result.status == Status.SUCCESS) {
            result.data?.let {
                val encryptionBlock = EncryptionBlock(
                    applyAndBuyV5EncryptCardData(
                        cardData,
                        it.publicKey
                    )
                )
                val request = V5WalletRegisterRequest(
                    cardType = PAYMENT_TYPE_CREDIT,
                    encryptedCardData = encryptionBlock,
                    kountSessionId = kountSDKManager.sessionId
                )
                return addPrePaidCard(request)
            }
        }
        return Resource.error(result.message, null)
    }

    /**
     * The request is built inside the error-handling block, so a failure while building it is
     * handled the same way as a failed call.
     */
    suspend fun completeValeroCardEnrollment(sessionToken: String): Resource<RegisterNewValeroCardResponse> {
        return callWithErrorHandling {
            val request = ValeroApplyAndBuyCompletionRequest(sessionToken)
            getApiServices().registerNewValeroCard(request)
        }
    }

    /**
     * JSONObject escapes the values. cvv and zipCode are omitted when empty, and expDate is
     * omitted when null or blank. With prependApplyAndByCardNumber set to false, only the cleaned
     * PAN is used.
     */
    private fun applyAndBuyV5EncryptCardData(
        cardData: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean = true
    ): String {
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
                // Expects MMYY once the slash is removed: "12/25" becomes "1225", which splits
                // into month "12" and year "25" and gives "122025". Fewer than two characters
                // makes substring throw.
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

        // The key is re-encoded to Base64 before RSA.v5Encrypt, as in v5EncryptCardData.
        val base64Key = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return RSA.v5Encrypt(card.toString(), base64Key, false, "RSA/ECB/OAEPPadding")
    }

    // 12-digit card numbers get a shorter prefix than all others
    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // A 12-digit number becomes 18 digits with the six-digit prefix. Any other length, such as
        // 16, gets the eight-digit prefix and becomes 24 digits.
        return if (cardNum.length == 12) {
            "707101$cardNum"
        } else {
            "70003800$cardNum"
        }
    }
    
    /**
     * Returns config's value unchanged, including null when config has no setting.
     */
    fun isWalletGroupingEnabled(): Boolean? {
        return config.isWalletGroupingEnabled
    }

    /**
     * Fire-and-forget on GlobalScope, so this returns before the clients exist. Until the token
     * call succeeds, provisionPayPal and provisionVenmo post null and stop, and
     * braintreeDataCollector stays null. A failed token leaves all three unset, and nothing
     * retries.
     */
    fun initBraintreeClients(context: Context) {
        GlobalScope.launch {
            callWithErrorHandling { fetchBraintreeClientToken() }.also { clientToken ->
                if (clientToken.status == Status.SUCCESS && clientToken.data != null) {
                    // The !! depends on the data check in the condition above.
                    val authorization = clientToken.data?.clientToken!!
                    val realAppId = config.applicationId

                    // The Venmo and PayPal clients both get the same authorization, plus a return
                    // URI and scheme built from config.applicationId plus ".braintree".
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

                    // Created last, after both clients, with the same authorization.
                    braintreeDataCollector = DataCollector(context, authorization)
                } else {
                    Resource.error(clientToken.message, null)
                }
            }
        }
    }

    /**
     * Posts the new payment source id on success. A failure, or a success that carries no data,
     * posts null. The wallet list and the preferred wallet are not updated here.
     */
    private suspend fun registerBraintreeWallet(request: RegisterDigitalWalletRequest) {
        val walletRegistration = callWithErrorHandling {
            getApiServices().registerBraintreePayment(request)
        }

        if (walletRegistration.status == Status.SUCCESS) {
            postBraintreeRegistration(walletRegistration.data?.userPaymentSourceId)
        } else {
            postBraintreeRegistration(null)
        }
    }

    /**
     * A SingleLiveEvent, so each registration outcome is delivered once. postValue lets the SDK
     * callbacks and background coroutines post from any thread. null means failure or cancel, and
     * any other value is the registered source id.
     */
    private val _braintreeRegistrationEvent = SingleLiveEvent<Int?>()
    val braintreeRegistrationEvent: LiveData<Int?> = _braintreeRegistrationEvent

    /**
     * Lets Java callers use a distinct accessor name for the LiveData.
     */
    @JvmName("braintreeRegistrationEventLiveData")
    fun getBraintreeRegistrationEvent(): LiveData<Int?> = braintreeRegistrationEvent

    /**
     * Every outcome of the PayPal and Venmo flows that reaches observers goes through this method.
     */
    private fun postBraintreeRegistration(paymentSourceId: Int?) {
        _braintreeRegistrationEvent.postValue(paymentSourceId)
    }
    
    private fun onPayPalSuccess(nonce: String) {
        // Registration happens only if the collector exists and collection succeeds. A failed
        // collection posts null.
        braintreeDataCollector?.collectDeviceData(application, DataCollectorRequest(true)) { dataCollectorResult ->
            if (dataCollectorResult is DataCollectorResult.Success) {
                // registrationId falls back to "" when config has no device id. The device data
                // comes from this collection and the nonce from tokenization.
                val registerPayPalRequest = RegisterDigitalWalletRequest(
                    registrationType = "token",
                    registrationId = config.deviceId ?: "",
                    walletType = "PayPal",
                    transactionTokenType = "DIGITAL_WALLET",
                    transactionTokenSubType = "PayPal",
                    braintreeCardData = BraintreeCardData(nonce),
                    braintreeProviderData = BraintreeProviderData(dataCollectorResult.deviceData),
                    kountSessionId = kountSDKManager.sessionId)
                // Launched on GlobalScope because the collector callback cannot suspend, and
                // registerBraintreeWallet is a suspend function.
                GlobalScope.launch {
                    registerBraintreeWallet(registerPayPalRequest)
                }
            } else postBraintreeRegistration(null)
        }
    }

    /**
     * Does nothing while no PayPal request is pending. Only a Success result clears the pending
     * request, so after NoResult or Failure the same request is handled again on the next call.
     * NoResult posts no event.
     */
    fun handlePayPalReturnToApp(intent: Intent) {
        if (pendingPayPalRequest != null) {
            when (val authResult = payPalLauncher.handleReturnToApp(pendingPayPalRequest!!, intent)) {
                is PayPalPaymentAuthResult.Success -> {
                    // tokenize reports back asynchronously. pendingPayPalRequest is cleared right
                    // after tokenize is started, without waiting for its callback.
                    payPalClient.tokenize(authResult) { payPalResult ->
                        when (payPalResult) {
                            is PayPalResult.Success -> onPayPalSuccess(payPalResult.nonce.string)
                            is PayPalResult.Failure -> {
                                Resource.error(localized(R.string.pzv5_paypal_result_failure), null)
                                postBraintreeRegistration(null)
                            }
                            is PayPalResult.Cancel -> {
                                Resource.error(localized(R.string.pzv5_paypal_result_cancel), null)
                                postBraintreeRegistration(null)
                            }
                        }
                    }
                    pendingPayPalRequest = null
                }
                is PayPalPaymentAuthResult.NoResult ->
                    Resource.error(localized(R.string.pzv5_paypal_auth_no_result), null)
                is PayPalPaymentAuthResult.Failure -> {
                    Resource.error(localized(R.string.pzv5_paypal_auth_result_failure), null)
                    postBraintreeRegistration(null)
                }
            }
        }
    }

    fun provisionPayPal(fragmentActivity: FragmentActivity) {
        // config.shouldVaultPayPal selects a vault request, which saves the account; otherwise a
        // checkout request for a fixed "1.00" is used. The request is built before the client
        // check below.
        val payPalRequest = if (config.shouldVaultPayPal) {
            PayPalVaultRequest(
                hasUserLocationConsent = true,
                displayName = localized(R.string.network_trouble_label)
            )
        } else {
            PayPalCheckoutRequest(amount = "1.00", hasUserLocationConsent = true)
        }

        // A tap before initBraintreeClients has finished is reported to observers as a failed
        // registration (null).
        if (!::payPalClient.isInitialized) {
            postBraintreeRegistration(null)
            return
        }

        // Only Started stores a pending request. Neither failure branch posts to
        // braintreeRegistrationEvent, so observers receive no event for them.
        payPalClient.createPaymentAuthRequest(fragmentActivity, payPalRequest) { requestResult ->
            when (requestResult) {
                is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                    val payPalPendingRequest =
                        payPalLauncher.launch(fragmentActivity, requestResult)

                    when (payPalPendingRequest) {
                        is PayPalPendingRequest.Started -> {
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

    /**
     * When braintreeDataCollector is null, the callback never runs and no event is posted.
     */
    private fun onVenmoSuccess(nonce: String) {
        braintreeDataCollector?.collectDeviceData(application, DataCollectorRequest(true)) {
            when (it) {
                is DataCollectorResult.Failure -> {
                    // nothing is registered when device data collection fails
                    postBraintreeRegistration(null)
                }

                is DataCollectorResult.Success -> {
                    // The request carries the same fields as the PayPal one, but the wallet type
                    // and subtype come from the class constants.
                    val registerRequest = RegisterDigitalWalletRequest(
                        registrationType = "token",
                        registrationId = config.deviceId ?: "",
                        walletType = VENMO_ACCOUNT_DEVICE_INFO,
                        transactionTokenType = DIGITAL_WALLET_TRANSACTION_TYPE,
                        transactionTokenSubType = VENMO_ACCOUNT_DEVICE_INFO,
                        braintreeCardData = BraintreeCardData(nonce),
                        braintreeProviderData = BraintreeProviderData(deviceData = it.deviceData),
                        kountSessionId = kountSDKManager.sessionId
                    )
                    // The callback cannot suspend, so the registration runs in its own coroutine.
                    GlobalScope.launch {
                        registerBraintreeWallet(registerRequest)
                    }
                }
            }
        }
    }

    /**
     * Mirrors handlePayPalReturnToApp, with one difference: here the auth-level Failure posts no
     * event either, so only tokenize Failure or Cancel reaches observers as null.
     */
    fun handleVenmoReturnToApp(intent: Intent) {
        this.pendingVenmoRequest?.let { pendingRequest ->
            val venmoPaymentResult = venmoLauncher.handleReturnToApp(pendingRequest, intent)

            when (venmoPaymentResult) {
                is VenmoPaymentAuthResult.Success -> {
                    // pendingVenmoRequest is cleared right after this call, before the tokenize
                    // callback runs.
                    venmoClient.tokenize(venmoPaymentResult) {
                        when (it) {
                            is VenmoResult.Success -> onVenmoSuccess(it.nonce.string)
                            is VenmoResult.Failure -> {
                                val failureMessage =
                                    localized(R.string.pzv5_venmo_result_failure)

                                Resource.error(failureMessage, null)
                                postBraintreeRegistration(null)
                            }

                            is VenmoResult.Cancel -> {
                                val cancelMessage =
                                    localized(R.string.pzv5_venmo_result_cancel)

                                Resource.error(cancelMessage, null)
                                postBraintreeRegistration(null)
                            }
                        }
                    }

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
        // Asks for a multi-use payment method. shouldVault is false, so the SDK is not asked to
        // vault the account; the server registration happens later in onVenmoSuccess.
        val venmoAuthRequest = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)

        venmoAuthRequest.shouldVault = false

        // Same guard as provisionPayPal: with no client yet, observers receive null.
        if (!::venmoClient.isInitialized) {
            postBraintreeRegistration(null)
            return
        }

        venmoClient.createPaymentAuthRequest(fragmentActivity, venmoAuthRequest) { authRequest ->
            when (authRequest) {
                is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                    // Only a Started result is kept for handleVenmoReturnToApp. Neither failure
                    // branch posts an event.
                    when (val pendingRequest = venmoLauncher.launch(fragmentActivity, authRequest)) {
                        is VenmoPendingRequest.Started -> {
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
     * The BIM enrollment calls below each wrap one API call, with no caching or preference
     * changes.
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

    /**
     * Sends the caller's payload unchanged, without encrypting anything here.
     */
    suspend fun activateSvaGiftCard(payload: ActivateSvaGiftCardRequest): Resource<ActivateSvaGiftCardResponse> =
        callWithErrorHandling {
            getApiServices().activateSvaGiftCard(payload)
        }

    /**
     * Sva Gift Cards section
     */
    suspend fun getSvaCardInfo(
        userPaymentSourceId: Int,
    ): Resource<PrepaidAccountDetailsResponse> {
        // Only the payment source id is sent for the balance or details lookup.
        return callWithErrorHandling {
            getApiServices().getSvaGiftCardInfo(
                PrepaidAccountDetailsRequest(
                    userPaymentSourceId = userPaymentSourceId,
                ),
            )
        }
    }

    suspend fun getSvaCardActivities(
        userPaymentSourceId: Int,
    ): Resource<SvaCardActivitiesResponse> {
        // Like getSvaCardInfo, this sends only the payment source id.
        return callWithErrorHandling {
            getApiServices().getSvaGiftCardActivity(
                CardActivitiesRequest(
                    userPaymentSourceId = userPaymentSourceId,
                ),
            )
        }
    }

    suspend fun redeemSvaGiftCard(
        deviceId: String,
        userPaymentSourceId: Int,
        cardData: CardData,
    ): Resource<ActivateSvaGiftCardResponse> {
        // A failed or empty key response returns the key call's message before any card data is
        // encrypted.
        val attempt = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        val publicKey = attempt.data?.publicKey ?: return Resource.error(attempt.message, null)
        return callWithErrorHandling {
            getApiServices().redeemSvaGiftCard(
                RedeemSvaGiftCardRequest(
                    userPaymentSourceId = userPaymentSourceId,
                    deviceId = deviceId,
                    encBlock = encryptSvaGiftCardData(cardData, publicKey),
                ),
            )
        } ?: Resource.error(attempt.message, null)
    }

    private fun encryptSvaGiftCardData(cardData: CardData, publicKey: String): EncryptionBlock {
        // Only the PAN (with spaces and dashes removed) and the CVV go into this template-built
        // JSON, without escaping.
        val encrypted = "{" +
            "\"pan\":\"${cardData.cardNumber.replace(" ", "").replace("-","").trim()}\"" +
            ",\"cvv\":\"${cardData.cvv}\"" +
            "}"
        return EncryptionBlock(
            encCardData = v5Encrypt(encrypted, publicKey, false, "RSA/ECB/OAEPPadding"),
        )
    }

    /**
     * Capstone Fleet Cards section
     */
    suspend fun startRegisterCapstoneFleetCard(
        cardNumber: String
    ): Resource<CapstoneFleetCardRegisterResponse> {
        // Only the card number is filled in, so the encrypted JSON holds just the PAN; the null
        // expiry, CVV and ZIP fields are omitted. The prefix is switched off because this is not
        // an apply-and-buy number.
        val cardData = CardData(cardNumber, null, null, null)
        val attempt = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        attempt.let { walletPublicKeyRes ->
            if (walletPublicKeyRes.status == Status.SUCCESS) {
                walletPublicKeyRes.data?.let { publicKey ->
                    return addCapstoneCard(
                        RegisterCapstoneFleetCardRequest(
                            deviceId = config.deviceId,
                            encryptionBlock = EncryptionBlock(
                                applyAndBuyV5EncryptCardData(
                                    cardData = cardData,
                                    publicKey = publicKey.publicKey,
                                    prependApplyAndByCardNumber = false,
                                ),
                            ),
                            sessionId = kountSDKManager.sessionId,
                        ),
                    )
                }
            }
             // Reached when the key call failed or returned no data.
             return Resource.error(attempt.message, null)
        }
    }

    /**
     * Same preferred-wallet rule as addPrePaidCard, also using the "prepaid_closed_loop" provider
     * name.
     */
    private suspend fun addCapstoneCard(requestBody: RegisterCapstoneFleetCardRequest): Resource<CapstoneFleetCardRegisterResponse> {
        val response = callWithErrorHandling {
            apiServices.registerCapstoneFleetCard(requestBody)
        }

        if (response.status != Status.SUCCESS)
            return response

        response.data?.let {
            val wallets = getWallets(true)
            // Without other supported wallets, the new card becomes the preferred wallet
            when {
                wallets.data?.hasSupportedWallets() == true -> return response
                else -> it.userPaymentSourceId?.let { paymentSourceId ->
                    setPreferredWallet(paymentSourceId, "prepaid_closed_loop")
                }
            }
        }
        return response
    }

    /**
     * A separate registration path from startRegisterCapstoneFleetCard. It sends no device id,
     * performs no wallet reload and sets no preferred wallet. The PAN is encrypted exactly as
     * given, without removing spaces or dashes.
     */
    suspend fun registerCapstoneFleetCard(
        cardNumber: String,
        referenceNumber: String? = null,
        prompts: List<CapstoneFleetPromptData>? = null,
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val publicKeyResult = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        val publicKey = publicKeyResult.data?.publicKey
        if (publicKeyResult.status != Status.SUCCESS || publicKey == null)
            return Resource.error(publicKeyResult.message, null)

        val encPan = encryptCapstoneFleetCard(publicKey, cardNumber)

        // Answers are keyed by prompt text. When two prompts share a text, associate keeps the
        // last value. With null prompts, providerSpecificData is null.
        val promptsData = prompts?.associate { it.promptText to CapstoneFleetPromptAnswer(it.value) }

        val request = RegisterCapstoneFleetCardRequest(
            referenceNumber = referenceNumber,
            encryptionBlock = EncryptionBlock(encPan),
            providerSpecificData = promptsData?.let { CapstoneFleetProviderData(it) },
            sessionId = kountSDKManager.sessionId,
        )

        return callWithErrorHandling {
            apiServices.registerCapstoneFleetCard(request)
        }}

    private fun encryptCapstoneFleetCard(publicKey: String, cardNumber: String): String {
        // The JSON holds only the pan, escaped by JSONObject.
        val json = JSONObject().apply {
            put("pan", cardNumber)
        }
        return v5Encrypt(
            text = json.toString(),
            encodedPublicKey = publicKey,
            urlEncoded = false,
            method = "RSA/ECB/OAEPPadding",
        )
    }

    /**
     * The wallet with this payment source id among the fundings; when there is none and
     * getFirstIfNotFound is set, the first wallet of a supported funding.
     */
    fun getWalletById(paymentSourceId: Int?, fundings: List<SupportedFunding>, getFirstIfNotFound: Boolean): Wallet? =
        fundings.flatMap { it.wallets }.firstOrNull { paymentSourceId != null && it.userPaymentSourceId == paymentSourceId }
            ?: if (getFirstIfNotFound) fundings.filter { it.isSupported }.flatMap { it.wallets }.firstOrNull() else null

    /**
     * Sends a saved card's new expiry date, CVV and ZIP code, encrypted with the wallet public key.
     */
    suspend fun updateCOFDetails(paymentSourceId: Int, deviceId: String, cardData: CardData): Resource<UpdateCOFResponse> {
        // The key fetch comes first. Without a key, the call returns the key call's message and
        // sends nothing.
        val attempt = callWithErrorHandling { getApiServices().v5GetWalletPublicKey() }
        val publicKey = attempt.data?.publicKey ?: return Resource.error(attempt.message, null)
        val card = JSONObject()
        // The PAN is never sent. Blank or empty fields are omitted, and "12/25" is sent as "1225".
        cardData.expDate?.takeIf { it.isNotBlank() }?.let { card.put("expDate", it.replace("/", "").trim()) }
        cardData.cvv?.takeIf { it.isNotEmpty() }?.let { card.put("cvv", it) }
        cardData.zipCode?.takeIf { it.isNotEmpty() }?.let { card.put("zipCode", it) }
        val request = UpdateCOFRequest(
            userPaymentSourceId = paymentSourceId,
            deviceId = deviceId,
            encBlock = EncryptionBlock(v5Encrypt(card.toString(), publicKey, false, "RSA/ECB/OAEPPadding")),
        )
        val result = callWithErrorHandling { getApiServices().updateCOF(request) }
        // Only a successful update cleans the wallet cache, so the next regular wallet load
        // fetches again and shows the new details.
        if (result.status == Status.SUCCESS) cleanCacheEntry(WALLETS_CACHE_KEY)
        return result
    }
}
