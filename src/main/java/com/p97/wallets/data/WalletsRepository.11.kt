package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.CardActivitiesRequest
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrepaidAccountDetailsRequest
import com.p97.wallets.data.request.RedeemSvaGiftCardRequest
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.response.ActivateSvaGiftCardResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.PrepaidAccountDetailsResponse
import com.p97.wallets.data.response.SvaCardActivitiesResponse

class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager,
) : BaseRepository() {

    companion object Companion

    /**
     * Sva Gift Cards section
     */
    suspend fun getSvaCardInfo(
        userPaymentSourceId: Int,
    ): Resource<PrepaidAccountDetailsResponse> {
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
        // A wallet public key is fetched on every redeem, so the card data is always encrypted
        // with the key the server returns for this call.
        val attempt = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        // If the key call fails or returns no key, redeem is not attempted and the error carries
        // the key call's message.
        val publicKey = attempt.data?.publicKey ?: return Resource.error(attempt.message, null)
        return callWithErrorHandling {
            getApiServices().redeemSvaGiftCard(
                RedeemSvaGiftCardRequest(
                    userPaymentSourceId = userPaymentSourceId,
                    deviceId = deviceId,
                    encrypted = encryptSvaGiftCardData(cardData, publicKey),
                ),
            )
        } ?: Resource.error(attempt.message, null)
    }

    private fun encryptSvaGiftCardData(cardData: CardData, publicKey: String): EncryptionBlock {
        // Spaces and dashes are stripped from the card number before encryption, so "4111
        // 1111-1111 1111" is sent as "4111111111111111"; the CVV goes in as given.
        val encrypted = "{" +
            "\"pan\":\"${cardData.cardNumber.replace(" ", "").replace("-","").trim()}\"" +
            ",\"cvv\":\"${cardData.cvv}\"" +
            "}"
        return EncryptionBlock(
            encrypted = v5Encrypt(encrypted, publicKey, false, "RSA/ECB/OAEPPadding"),
        )
    }

    /**
     * Capstone Fleet Cards section
     */
    suspend fun startRegisterCapstoneFleetCard(
        cardNumber: String
    ): Resource<CapstoneFleetCardRegisterResponse> {
        // Only the card number is known here; the other card fields stay null.
        val cardData = CardData(cardNumber, null, null, null)
        val attempt = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        attempt.let { walletPublicKeyRes ->
            if (walletPublicKeyRes.status == Status.SUCCESS) {
                walletPublicKeyRes.data?.let { publicKey ->
                    return addCapstoneCard(
                        RegisterCapstoneFleetCardRequest(
                            deviceId = config.getDeviceId(),
                            encrypted = EncryptionBlock(
                                applyAndBuyV5EncryptCardData(
                                    cardData = cardData,
                                    publicKey = publicKey.publicKey,
                                    prependApplyAndByCardNumber = false,
                                ),
                            ),
                            kountSessionId = kountSDKManager.getSessionId(),
                        ),
                    )
                }
            }
             // Reached when the key fetch fails or returns no data; the error reuses that call's
             // message.
             return Resource.error(attempt.message, null)
        }
    }
}
