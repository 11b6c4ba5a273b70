/*
 * Stand-in for the Samsung Pay SDK's payment manager and sheet data (served by no registry).
 * Samsung Pay can't be reached, so a payment sheet request fails at once.
 */
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

class CardInfo(val brand: SpaySdk.Brand?)

class CustomSheetPaymentInfo private constructor(val customSheet: CustomSheet?) {
    enum class AddressInPaymentSheet { DO_NOT_SHOW, NEED_BILLING_SPAY, NEED_SHIPPING_SPAY, NEED_BILLING_AND_SHIPPING }

    enum class PaymentProtocol { PROTOCOL_3DS, PROTOCOL_EMV }

    class Address(val postalCode: String? = null)

    class Builder {
        private var customSheet: CustomSheet? = null
        /**
         * These setters ignore their argument and return the builder, so only the custom sheet
         * reaches the built info, unlike the Samsung Pay SDK, whose builder keeps each value.
         */
        fun setMerchantId(merchantId: String?) = this
        fun setMerchantName(merchantName: String?) = this
        fun setOrderNumber(orderNumber: String?) = this
        fun setAddressInPaymentSheet(address: AddressInPaymentSheet) = this
        fun setPaymentProtocol(protocol: PaymentProtocol) = this
        fun setAllowedCardBrands(brands: List<SpaySdk.Brand>) = this
        fun setCardHolderNameEnabled(enabled: Boolean) = this
        fun setRecurringEnabled(enabled: Boolean) = this
        fun setCustomSheet(sheet: CustomSheet) = apply { customSheet = sheet }
        fun build() = CustomSheetPaymentInfo(customSheet)
    }
}

class PaymentManager(context: Context, partnerInfo: PartnerInfo) {
    interface CustomSheetTransactionInfoListener {
        fun onCardInfoUpdated(selectedCard: CardInfo?, customSheet: CustomSheet)
        fun onSuccess(response: CustomSheetPaymentInfo?, paymentCredential: String?, bundle: Bundle?)
        fun onFailure(errorCode: Int, errorData: Bundle?)
    }

    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        // Fails at once with the not-found code and never shows a sheet, unlike the Samsung Pay
        // SDK, which opens its payment sheet and reports card changes.
        listener.onFailure(SpaySdk.ERROR_SPAY_APP_NOT_FOUND, null)
    }

    fun updateSheet(sheet: CustomSheet) {}
}
