package com.p97.wallets.utils.samsungpay

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.response.Payload
import com.p97.wallets.data.response.Wallet
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import org.koin.java.KoinJavaComponent

/**
 * Samsung Pay helpers: whether the Samsung Pay app is on the device, the partner info the SDK is
 * opened with, the amount control of the payment sheet and the wallet that stands for it.
 */
object SamsungPayUtils {
    private const val SAMSUNG_PAY_PACKAGE = "com.samsung.android.spay"

    private val config by KoinJavaComponent.inject<WalletsConfig>(WalletsConfig::class.java)

    val partnerInfo: PartnerInfo
        get() = PartnerInfo(config.samsungPayServiceId, Bundle().apply {
            putString(SpaySdk.PARTNER_SERVICE_TYPE, SpaySdk.ServiceType.INAPP_PAYMENT.toString())
        })

    /**
     * Throws when the Samsung Pay app is not installed.
     */
    fun isSamsungPayPresent(context: Context) {
        try {
            context.packageManager.getPackageInfo(SAMSUNG_PAY_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException("Samsung Pay is not installed", e)
        }
    }

    fun isReadyToPay(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("samsung_pay_enabled_key", false)

    fun makeAmountControl(isPayAtPump: Boolean): AmountBoxControl {
        val amountBoxControl = AmountBoxControl("amountControlId", "USD")
        amountBoxControl.addItem(if (isPayAtPump) "amountFuelId" else "amountItemId", if (isPayAtPump) "Fuel" else "Purchase", 0.0, "")
        amountBoxControl.setAmountTotal(0.0, AmountBoxControl.FORMAT_TOTAL_PRICE_ONLY)
        return amountBoxControl
    }

    fun generateRequest(paymentCredential: String?): SamsungPaymentData? =
        paymentCredential?.let { SamsungPaymentData(it) }

    /**
     * The single wallet that stands for Samsung Pay in the list of payment methods.
     */
    fun generateWallet(payload: Payload?): Wallet = Wallet(
        fundingProviderName = "samsung_pay",
        brandName = "Samsung Pay",
        mainDisplayText = "Samsung Pay",
        supportedFundingPayload = payload
    )
}
