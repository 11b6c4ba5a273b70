/*
 * Builds a PDI loyalty info request from the stored KRS holder PIN and the given card number, then
 * maps the returned permissions to a TwentyOneOffersPermission. The stored PIN is decrypted with
 * PinEncryption before it goes into SecurityData, so IKRSDataManager must already hold holder info
 * with a PIN.
 */
package com.p97.loyalty.usecase

import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.loyalty.businessobjects.TwentyOneOffersPermission
import com.p97.loyalty.data.network.data.IKRSDataManager
import com.p97.loyalty.data.network.mapper.toDomain
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.repository.ILoyaltyRepository
import kotlin.coroutines.cancellation.CancellationException

class Get21OffersPermissionUseCase(
    private val loyaltyProgramId: String,
    private val loyaltyRepository: ILoyaltyRepository,
    private val krsDataManager: IKRSDataManager
) {

    /**
     * Returns null when no holder info or PIN is stored, the request fails, the response has no
     * data, or anything other than cancellation throws.
     */
    suspend operator fun invoke(cardNumber: String): TwentyOneOffersPermission? {
        return try {
            val krsData = krsDataManager.getKrsHolderInfo() ?: return null
            val pinCode = krsData.pinCode ?: return null
            // The stored PIN is encrypted, and the request needs it in plain form. If decryption
            // throws, the generic catch below turns that into null.
            val decryptedPin = PinEncryption().decryptPin(pinCode)

            val securityData = SecurityData(pinNumber = decryptedPin, loyaltyCardNumber = cardNumber)
            val request = LoyaltyInfoRequest(loyaltyProgramId = loyaltyProgramId, securityData = securityData)
            val result = loyaltyRepository.getPDILoyaltyInfo(request)

            if (result.status == Status.SUCCESS) {
                // A successful status with null data still yields null.
                result.data?.let { it.permissions.toDomain() }
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
