/*
 * Builds the address of the 3-D Secure authorization page, publishes it through authorizationUrl,
 * and supplies the header the page is loaded with; outside production builds it can also write log
 * entries. fetchAuthorizationUrl reads the current wallet, product, pump, amount, station, car
 * wash and loyalty values from PaymentsRepository, adds device, language, theme, tenant and Kount
 * session data, and picks a base address from string resources by funding type. The isOutside
 * navigation argument then chooses between a shorter inside-payment query and an outside-payment
 * query with pump, limit, car wash and loyalty fields.
 */
package com.p97.walletui.threeds

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.core.component.inject

class Authorize3DSViewModel(application: Application, private val config: WalletUiConfig) :
    MvvmViewModel(application) {

    private val localizationRepository: ILocalizationRepository by inject()
    private val credentialPrefs: P97IdCredentialPrefsManager by inject()
    private val paymentsRepository: PaymentsRepository by inject()
    private val logsExporterManager: LogsExporterManager by inject()
    /**
     * Taken from the application context; its sessionId is read again on each
     * fetchAuthorizationUrl call.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)
    val authorizationUrl: MutableLiveData<String> = createField()
    /** The member's token, which the page gets in its Authorization header rather than in authorizationUrl. */
    val authorizationHeaders: Map<String, String>
        get() = mapOf("Authorization" to "Bearer ${credentialPrefs.savedCredentials?.accessToken}")

    /**
     * Resolved from args on first read and then cached by NavArgsLazy; if args is null that first
     * read throws IllegalStateException, so arguments must be set before fetchAuthorizationUrl
     * runs.
     */
    private val navArgs: Authorize3DSFragmentArgs by NavArgsLazy(Authorize3DSFragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Values missing from the repositories are interpolated as the text "null" rather than
     * dropped; for example, no station gives "&storeId=null".
     */
    fun fetchAuthorizationUrl(context: Context, fundingType: String) {
        val fundingProviderName = paymentsRepository.wallet.value?.fundingProviderName
        val userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId
        val currencyCode = paymentsRepository.fuelProduct.value?.currencyCode
        val pumpNumber = paymentsRepository.currentPumpNumber.value
        val preAuthLimit = paymentsRepository.amount.value
        val storeId = paymentsRepository.station.value?.storeId
        val deviceId = context.getInstallId()
        val language = localizationRepository.getCurrentLanguage().languageId
        // Reads the R.bool.isNightTheme resource, so the page's viewMode follows whichever
        // resource value the current configuration selects.
        val viewMode = if (context.resources.getBoolean(R.bool.isNightTheme))
            "dark"
        else
            "light"

        val tenantId = config.tenantId
        val kountSessionId = kountSDKManager.sessionId

        val carWashItem = paymentsRepository.carWashItem.value
        val carWashProductCode = carWashItem?.standardProductCode

        val loyaltyPassInfo = paymentsRepository.loyaltyPassInfo.value
        // Only the first loyalty entry is used; an empty or absent list leaves all four loyalty
        // values null.
        val loyaltyInfo = loyaltyPassInfo?.loyaltyInfo?.firstOrNull()

        val panType = loyaltyInfo?.panType
        val pan = loyaltyInfo?.pan
        val programId = loyaltyInfo?.programId
        val redemptionValue = loyaltyInfo?.redemptionValue

        // Both query strings are built on every call; the inside form leaves out pumpNumber,
        // preAuthLimit, car wash and loyalty fields.
        val insidePaymentUrl = getBaseUrlByFundingType(fundingType, navArgs.isOutside) +
                "?fundingProviderName=$fundingProviderName" +
                "&userPaymentSourceId=$userPaymentSourceId" +
                "&currencyCode=$currencyCode" +
                "&storeId=$storeId" +
                "&deviceId=$deviceId" +
                "&language=$language" +
                "&viewMode=$viewMode" +
                "&tenantId=$tenantId" +
                "&kountSessionId=$kountSessionId"

        // The car wash code is appended only when present, and loyalty fields only when the first
        // entry's redemptionValue equals "yes"; for example, "no" adds nothing, while "yes" adds
        // panType, pan, programId and redemptionValue=yes.
        val outsidePaymentUrl = getBaseUrlByFundingType(fundingType, navArgs.isOutside) +
                "?fundingProviderName=$fundingProviderName" +
                "&pumpNumber=$pumpNumber" +
                "&userPaymentSourceId=$userPaymentSourceId" +
                "&preAuthLimit=$preAuthLimit" +
                "&currencyCode=$currencyCode" +
                "&storeId=$storeId" +
                "&deviceId=$deviceId" +
                "&language=$language" +
                "&viewMode=$viewMode" +
                "&tenantId=$tenantId" +
                "&kountSessionId=$kountSessionId" +
                (carWashProductCode?.let { "&carWashProductCode=$carWashProductCode" } ?: "") +
                (
                        if (loyaltyInfo != null && loyaltyInfo.redemptionValue == "yes")
                            "&panType=$panType" +
                                    "&pan=$pan" +
                                    "&programId=$programId" +
                                    "&redemptionValue=$redemptionValue"
                        else ""
                        )

        // The same isOutside flag has already chosen the base address inside
        // getBaseUrlByFundingType, so base and query always match.
        val url = if (navArgs.isOutside) outsidePaymentUrl else insidePaymentUrl
        authorizationUrl.send(url)
    }

    /**
     * isProd defaults to the configuration's production flag, so entries are normally skipped in
     * production; a caller passing false forces an entry.
     */
    fun saveLog(
        url: String,
        status: String,
        errorKey: String? = null,
        isProd: Boolean = config.isProductionBuild
    ) {
        if (isProd) return

        // Formats the current time in UTC with this pattern, independent of the device's time
        // zone.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // With an error key the message gets a second line; for example, status "failed" and key
        // "E42" give "failed\nerrorKey: E42", and without a key it is the status alone.
        val errorString: String = errorKey?.let {
            "$status\nerrorKey: $it"
        } ?: status

        // The entry carries both the epoch milliseconds and the formatted UTC time, each read by
        // its own call.
        val log = Log(
            System.currentTimeMillis(),
            url,
            simpleDateFormat.format(Date()),
            "",
            "",
            "",
            "",
            errorString
        )

        logsExporterManager.saveLog(log)
    }

    /**
     * Each of the two supported funding types maps to an inside or outside base address held in a
     * localized string resource; any other fundingType yields an empty base, so the URL starts at
     * "?".
     */
    private fun getBaseUrlByFundingType(fundingType: String, isOutside: Boolean): String =
        when (fundingType) {
            "system_pay" -> {
                if (isOutside) localized(R.string.system_pay_authorize_outside_payment)
                else localized(R.string.system_pay_authorize_inside_payment)
            }
            "adyen_checkout" -> {
                if (isOutside) localized(R.string.adyen_pay_authorize_outside_payment)
                else localized(R.string.adyen_pay_authorize_inside_payment)
            }
            else -> ""
        }
}
