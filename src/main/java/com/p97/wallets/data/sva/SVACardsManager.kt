/*
 * Wraps WalletsRepository calls for gift card activation, redemption, balance lookup and activity
 * history, and turns each returned Resource into a Kotlin Result. Every method checks for
 * Status.SUCCESS and maps the payload. Any other status goes to convertError, which builds a
 * BasicSVAException from a localized error text. Activation yields an Int payment source id, the
 * same kind of id the other three calls take.
 */
package com.p97.wallets.data.sva

import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.ActivateSvaGiftCardRequest

/**
 * Manager that executes SVA operations like activate gift card, redeem it and check balance.
 */
class SVACardsManager(private val walletsRepository: WalletsRepository) {

    /**
     * Yields the lsUserPaymentSourceId from a successful activation. A success that carries no id
     * still fails, with a BasicSVAException whose message is empty.
     */
    suspend fun activateSvaGiftCard(deviceId: String): Result<Int> {
        val request = ActivateSvaGiftCardRequest(deviceId)

        walletsRepository.activateSvaGiftCard(request).let {
            if (it.status == Status.SUCCESS) {
                it.data?.lsUserPaymentSourceId?.let { id ->
                    return Result.success(id)
                }
                return Result.failure(BasicSVAException(""))
            }
            return convertError(it)
        }
    }

    suspend fun redeemSvaGiftCard(
        cardNumber: String,
        pin: String,
        installId: String,
        userPaymentSourceId: Int
    ): Result<Boolean> {

        // The pin travels in the cvv field, and the expiry date and zip code are sent as empty
        // strings.
        val cardData = CardData(
            cardNumber = cardNumber,
            expDate = "",
            cvv = pin,
            zipCode = ""
        )

        walletsRepository.redeemSvaGiftCard(
            deviceId = installId,
            userPaymentSourceId = userPaymentSourceId,
            cardData = cardData
        ).let {
            if (it.status == Status.SUCCESS) {
                // This call never yields false: any non-success status goes through convertError
                // instead.
                return Result.success(true)
            }
            return convertError(it)
        }
    }

    suspend fun getSvaAccountDetails(userPaymentSourceId: Int): Result<SVAAccountDetails> {
        walletsRepository.getSvaCardInfo(userPaymentSourceId).let {
            if (it.status == Status.SUCCESS) {
                // Missing data or a missing balance falls back to 0.0, so a successful call with
                // no payload reports a zero balance instead of failing.
                val balance = it.data?.balanceAmount?.toDouble() ?: 0.0
                return Result.success(SVAAccountDetails(balance))
            }
            return convertError(it)
        }
    }

    suspend fun getAccountActivities(userPaymentSourceId: Int): Result<List<SVAAccountActivity>> {
        walletsRepository.getSvaCardActivities(userPaymentSourceId).let {
            if (it.status == Status.SUCCESS) {
                // Each entry's action becomes the name and its amount becomes the value. Missing
                // data or a missing entry list gives an empty list, not a failure.
                val activities =
                    it.data?.activityEntries?.map { entry ->
                        SVAAccountActivity(
                            name = entry.action,
                            date = entry.activityDate,
                            value = entry.amount.toDouble()
                        )
                    } ?: listOf()
                return Result.success(activities)
            }
            return convertError(it)
        }
    }

    private fun <T> convertError(resource: Resource<*>): Result<T> {
        // Prefers errorKey and falls back to message when it is null. The text is then localized
        // before it becomes the exception message.
        val message = (resource.errorKey ?: resource.message).getLocalizedString()
        return Result.failure(BasicSVAException(message))
    }

    /**
     * The only exception type this manager produces, so callers tell failures apart only by their
     * message text.
     */
    class BasicSVAException(message: String) : Exception(message)
}
