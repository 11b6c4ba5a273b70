/*
 * Holds the body of a pay-at-pump request, which the generated Moshi adapter reads and writes. The
 * primary constructor takes every field. The two secondary constructors each pass null for the
 * fields they leave out. On both secondary paths preAuthLimit ends up equal to amount.
 */
package com.p97.payments.network.requests

import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonClass

/**
 * kountSessionId is the only var, so it can be reassigned after construction; the secondary
 * constructors leave sessionId and kountSessionId at their null defaults.
 */
@JsonClass(generateAdapter = true)
data class PayAtPumpRequest(
    val storeId: String,
    val pumpNumber: Int,
    val carWashProductCode: String?,
    val amount: Double?,
    val sessionId: String? = null,
    var kountSessionId: String? = null,
    val walletRequest: WalletRequest,
    val preAuthLimit: Double? = amount,
    val selectedFuelProductCode: String?,
    val appChannel: String?,
    val currencyCode: String?,
    val promptAnswerList: Map<String, Map<String, String?>>?,
    val loyaltyPassthroughInformation: LoyaltyPassthroughInformation? = null
) {
    /**
     * Sets preAuthLimit explicitly from amount, so an amount of 50.0 gives a preAuthLimit of 50.0.
     */
    constructor(
        storeId: String,
        pumpNumber: Int,
        carWashProductCode: String?,
        amount: Double?,
        walletRequest: WalletRequest,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ) : this(
        storeId,
        pumpNumber,
        carWashProductCode,
        amount,
        walletRequest = walletRequest,
        preAuthLimit = amount,
        selectedFuelProductCode = null,
        appChannel = null,
        currencyCode = null,
        promptAnswerList = null,
        loyaltyPassthroughInformation = loyaltyPassthroughInformation
    )

    /**
     * Omits preAuthLimit, so the primary default copies amount. fuelProductCode has a default but
     * later parameters do not, so callers can skip it only by naming the arguments after it.
     */
    constructor(
        storeId: String,
        pumpNumber: Int,
        carWashProductCode: String?,
        amount: Double?,
        walletRequest: WalletRequest,
        fuelProductCode: String? = null,
        appChannel: String?,
        currencyCode: String?,
        promptAnswerList: Map<String, Map<String, String?>>?,
        loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
    ) : this(
        storeId,
        pumpNumber,
        carWashProductCode,
        amount,
        walletRequest = walletRequest,
        selectedFuelProductCode = fuelProductCode,
        appChannel = appChannel,
        currencyCode = currencyCode,
        promptAnswerList = promptAnswerList,
        loyaltyPassthroughInformation = loyaltyPassthroughInformation
    )
}
