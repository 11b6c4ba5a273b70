package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse

class WalletsRepository(
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {

    suspend fun getPrePaidCardProprietaryInfo(walletId: Int): Resource<PrePaidCardProprietaryInfoResponse> {
        val request = PrePaidCardInfoRequest(walletId = walletId)
        // Sends the request with an empty query map, whatever entries the constructor may have
        // added.
        request.query.clear()
        return callWithErrorHandling {
            apiServices.getProprietaryInfo(request)
        }
    }

    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling {
            apiServices.getSupportedBinRanges()
        }
    }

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
        val payload = """{"pan":"$cardNumber","cvv":"$cvv","expDate":"$expire","zipCode":"$zipCode"}"""
        // The card fields are encrypted as one JSON string with the caller's public key under RSA
        // OAEP, so the raw card data never goes into the request.
        val encryptedJson = v5Encrypt(payload, publicKey, false, "RSA/ECB/OAEPPadding")

        // The session id is read from kountSDKManager at call time, not passed in by the caller.
        val request = V5WalletRegisterRequest(encryptionBlock = EncryptionBlock(encryptedJson), sessionId = kountSDKManager.getSessionId())

        return callWithErrorHandling {
            apiServices.synchronyV5Register(request)
        }
    }

    /**
     * A null stepWiseRequestId is passed through unchanged.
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

    private fun encryptFleetCard(publicKey: String, cardData: CardData): String {
        // Strips spaces and dashes so the PAN is digits only; for example, "4111 1111-1111"
        // becomes "411111111111".
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()

        val expDate = cardData.expDate
        // Converts a MMYY expiry to MMYYYY by prefixing the year with 20; for example, "0927"
        // becomes "09" + "2027" = "092027". A null or blank value gets "122099" instead.
        val fleetExpDate = if (!expDate.isNullOrBlank()) {
            // Keeps everything except the last two characters as the month, so a value without a
            // two-digit year yields a malformed month.
            val month = expDate.dropLast(2)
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

    suspend fun getPreferredWallet() = callWithErrorHandling {
        apiServices.getWalletPreferences()
    }

    suspend fun setPreferredWallet(paymentSourceId: Int, fundingProviderName: String) = callWithErrorHandling {
        apiServices.setWalletPreferences(WalletPreferencesRequest(paymentSourceId, fundingProviderName))
    }

}
