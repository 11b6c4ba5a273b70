/*
 * Carries the fields of a precheck-and-authorize request as an immutable value that Moshi turns
 * into JSON. Only storeId and pumpNumber must be given; every other field is nullable and defaults
 * to null, so callers pass just the ones they have.
 */
package com.p97.payments.network.requests.fiscalapi

import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalApiPrecheckAuthorizeRequest(
    val storeId: String,
    val partnerTransactionId: String? = null,
    val appTransactionId: String? = null,
    val pumpNumber: String,
    val preAuthLimit: String? = null,
    val walletRequest: WalletRequest? = null,
    val walletRequests: List<WalletRequest>? = null,
    val userPreference: UserPreference? = null,
    val carWashProductCode: String? = null,
    val carWashPromted: Boolean? = null,
    val appDisplayName: String? = null,
    val appChannel: String? = null,
    val currencyCode: String? = null,
    val nuDetectPayload: Map<String, Any>? = null,
    val kountSessionId: String? = null,
    val sessionId: String? = null,
    val preferredCulture: String? = null,
    val loyaltyPassthroughInformation: LoyaltyPassthroughInformation?=null ,
    val inAuthPayload: Map<String, Any>? = null,
    val nativeDeviceToken:String? = null,
    val promptAnswerList: Map<String, Map<String, String?>>? = null,
    val selectedFuelProductCode: String? = null
)
