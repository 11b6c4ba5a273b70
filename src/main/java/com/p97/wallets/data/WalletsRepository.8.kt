package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.LoyaltyCardsResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.ZiplineAuthResponse

class WalletsRepository() : BaseRepository() {

    private val kountSDKManager = KountSDKManager.getInstance()

    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }

    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.deleteWalletPreferences()
    }

    // Clears the preference only when it currently points at the given payment source.
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        val resource = getPreferredWallet()
        if (isNotNullAndSuccess(resource) && resource.data?.userPaymentSourceId == paymentSourceId) {
            return clearPreferredWallet()
        }
        // A mismatch is reported as ERROR without calling delete, so another wallet's preference
        // is never cleared; the message and errorKey come from the fetch and may be null when the
        // fetch itself succeeded.
        return Resource(Status.ERROR, EmptyRequestResult(), resource.message, resource.errorKey)
    }

    suspend fun ziplineAddAccount(
        email: String,
        pin: String
    ): Resource<ZiplineAuthResponse> = callWithErrorHandling {
        apiServices.ziplineAddAccount(ZiplineAddRequest(email, pin))
    }

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> = callWithErrorHandling {
        apiServices.getLoyaltyCards()
    }

    fun ziplineEnrollUrl() = localized(R.string.url_zipline_enroll)

    fun ziplineVerifyUrl() = localized(R.string.url_zipline_verify)

    fun ziplineForgotPasswordUrl() = localized(R.string.url_zipline_forgot_password)

    /**
     * Trimmed so whitespace around the string resource does not end up in the code.
     */
    fun ziplineEmcCode() = localized(R.string.url_zipline_emc_code).trim()

    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()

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

    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse> {
        val result = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        if (result.status == Status.SUCCESS) {
            result.data?.let {
                // A fresh public key is fetched on every call, and card data is encrypted with
                // that key before it leaves the device.
                val encryptionBlock = EncryptionBlock(
                    applyAndBuyV5EncryptCardData(
                        cardData,
                        it.publicKey
                    )
                )
                val request = V5WalletRegisterRequest(
                    cardType = "CREDIT",
                    encryptionProperties = encryptionBlock,
                    sessionId = kountSDKManager.getSessionId()
                )
                // This return leaves the whole function, so the error below only runs when the key
                // request failed or returned no data.
                return addPrePaidCard(request)
            }
        }
        // On a successful status with null data the message passed here is null.
        return Resource.error(result.message, null)
    }

    companion object
}
