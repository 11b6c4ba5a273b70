package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.wallets.data.request.CapstoneFleetPromptAnswer
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.request.CapstoneFleetProviderData
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import org.json.JSONObject

class WalletsRepository(private val kountSDKManager: KountSDKManager) : BaseRepository() {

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
                // An existing supported wallet keeps its preferred status.
                wallets.data?.hasSupportedWallets() == true -> return response
                else -> it.userPaymentSourceId?.let { paymentSourceId ->
                    setPreferredWallet(paymentSourceId, "prepaid_closed_loop")
                }
            }
        }
        return response
    }

    suspend fun registerCapstoneFleetCard(
        cardNumber: String,
        referenceNumber: String? = null,
        prompts: List<CapstoneFleetPromptData>? = null,
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val publicKeyResult = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        val publicKey = publicKeyResult.data?.publicKey
        // A failed call or a missing key stops here with that call's message, so the card number
        // is never sent.
        if (publicKeyResult.status != Status.SUCCESS || publicKey == null)
            return Resource.error(publicKeyResult.message, null)

        val encPan = encryptCapstoneFleetCard(publicKey, cardNumber)

        // Duplicate prompt texts collapse to one key, and the last value wins. An empty list still
        // sends an empty provider map, while null prompts omit providerSpecificData.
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
        // The PAN is sent as {"pan": ...} so the server can parse it after decryption.
        val json = JSONObject().apply {
            put("pan", cardNumber)
        }
        // RSA can only encrypt a payload smaller than its key, so the whole short JSON goes in one
        // block.
        return v5Encrypt(
            text = json.toString(),
            encodedPublicKey = publicKey,
            urlEncoded = false,
            method = "RSA/ECB/OAEPPadding",
        )
    }

    companion object
}
