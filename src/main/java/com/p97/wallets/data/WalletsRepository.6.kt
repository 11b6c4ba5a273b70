package com.p97.wallets.data

import android.util.Base64
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.RSA
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import org.json.JSONObject

// Covers bank account matching and notices, and the prepaid card flow with its wallet
// registration and balance lookup.
class WalletsRepository(
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {
    // region Bim:
    suspend fun postBimMatchEnroll(
        routingNumber: String,
        accountNumber: String
    ): Resource<BimBaseResponse> {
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
        val publicKeyRes = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        // A failed key fetch returns its message, and registration is never attempted.
        if (publicKeyRes.status != Status.SUCCESS || publicKeyRes.data == null) {
            return Resource.error(publicKeyRes.message, null)
        }
        val publicKey = publicKeyRes.data!!.publicKey
        val encryptedData = v5EncryptCardData(cardData, publicKey)
        val request = V5WalletRegisterRequest(
            cardData = EncryptionBlock(encryptedData),
            cardType = if (isGiftCards) "GIFT" else "CREDIT",
            sessionId = kountSDKManager.getSessionId()
        )
        return addPrePaidCard(request)
    }

    private fun v5EncryptCardData(cardData: CardData, publicKey: String?): String {
        // Spaces and dashes are stripped, so "4111 1111-1111 1111" becomes "4111111111111111".
        val formattedPan =
            cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        // A null or blank expiry is still sent, as an empty "expDate".
        var formattedExpDate = ""
        if (!cardData.expDate.isNullOrBlank()) {
            // "MM/YY" becomes "MMYY".
            formattedExpDate = cardData.expDate.replace("/", "").trim()
        }

        val requestBody = JSONObject()
        requestBody.put("pan", formattedPan)
        requestBody.put("expDate", formattedExpDate)

        // cvv and zipCode keys are left out entirely when null or empty.
        if (!cardData.cvv.isNullOrEmpty()) {
            requestBody.put("cvv", cardData.cvv)
        }

        if (!cardData.zipCode.isNullOrEmpty()) {
            requestBody.put("zipCode", cardData.zipCode)
        }

        // The key text is Base64-encoded as bytes before RSA.v5Encrypt, which encrypts the JSON
        // with OAEP padding.
        val base64EncodedKey = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return RSA.v5Encrypt(requestBody.toString(), base64EncodedKey, false, "RSA/ECB/OAEPPadding")
    }

    private suspend fun addPrePaidCard(requestBody: V5WalletRegisterRequest): Resource<V5WalletRegisterResponse> {
        val v5RegisterWalletResponse =
            callWithErrorHandling { apiServices.v5RegisterWallet(requestBody) }
        // A failed registration is returned as-is, with no wallet lookup.
        if (v5RegisterWalletResponse.status != Status.SUCCESS) return v5RegisterWalletResponse

        // Only when no supported wallet exists does the new card become the preferred wallet.
        val supportedFundingResources = getWallets(true)
        if (supportedFundingResources.data?.hasSupportedWallets() == true) {
            // if wallets are already supported, the preferred wallet is not changed
            return v5RegisterWalletResponse
        } else {
            // Without a payment source id, the successful registration is returned and no
            // preferred wallet is set.
            val userPaymentSourceId =
                v5RegisterWalletResponse.data?.userPaymentSourceId ?: return v5RegisterWalletResponse
            // The outcome of this call is not checked; the registration response is returned
            // either way.
            setPreferredWallet(userPaymentSourceId, "prepaid_closed_loop")
        }
        return v5RegisterWalletResponse
    }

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

    companion object
}
