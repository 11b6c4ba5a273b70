/*
 * Builds the address of a web page for adding a card with 3-D Secure and publishes it through
 * payUrl, and writes diagnostic log entries outside production builds. get3DSPayUrl first gathers
 * device, build, theme, Kount session and language values synchronously, then waits for the last
 * known location before it assembles the query string. The location lookup runs asynchronously, so
 * observers of payUrl receive the address only after it finishes. saveLog does not depend on
 * get3DSPayUrl and can be called in any order.
 */
package com.p97.walletui.threeds

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.core.component.get
import org.koin.core.component.inject

class Add3DSPaymentViewModel(app: Application, private val config: WalletUiConfig) :
    MvvmViewModel(app) {

    val payUrl: MutableLiveData<String> = createField()
    /** The member's token, which the page gets in its Authorization header rather than in payUrl. */
    val payHeaders: Map<String, String>
        get() = mapOf("Authorization" to "Bearer ${credentialPrefs.savedCredentials?.accessToken}")
    private val kountSDKManager = KountSDKManager.getInstance(app.applicationContext)
    private val localizationRepository: ILocalizationRepository by inject()
    private val credentialPrefs by inject<P97IdCredentialPrefsManager>()

    fun get3DSPayUrl(context: Context, fundingType: String) {
        // loading is raised here, but this method never lowers it, not even after payUrl is sent.
        loading.send(true)

        val installId = context.getInstallId()
        val appVersion = config.appVersion
        val tenantId = config.tenantId
        // The theme is read from a boolean resource, so the page's viewMode follows the app's
        // night-theme resources.
        val viewMode = if (context.resources.getBoolean(R.bool.isNightTheme)) "dark" else "light"
        val bundleId = config.bundleId
        val kountSessionId = kountSDKManager.sessionId
        val currentLang = localizationRepository.getCurrentLanguage().languageId

        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnCompleteListener { task ->
                val location = if (task.isSuccessful) task.result else null
                // With no location both values become empty strings, giving "&lat=&lon=" in the
                // query.
                val lat = location?.latitude ?: ""
                val lon = location?.longitude ?: ""
                // An unrecognized funding type has an empty base, so the result starts with
                // "?deviceId=" and has no host.
                val url = "${getBaseUrlByFundingType(fundingType)}?deviceId=$installId&appVersion=$appVersion" +
                        "&viewMode=$viewMode" +
                        "&appBundleId=$bundleId" +
                        "&lat=$lat" +
                        "&lon=$lon" +
                        "&kountSessionId=$kountSessionId" +
                        "&language=$currentLang" +
                        "&tenantId=$tenantId"
                payUrl.send(url)
            }
    }

    fun saveLog(url: String, status: String, errorKey: String? = null, isProd: Boolean = config.isProductionBuild) {
        // Production builds log nothing; callers may pass isProd to override the config value.
        if (isProd) return
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        // Timestamps are written in UTC, e.g. "2024/01/05 14:03:09".
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val time = sdf.format(Date())
        // With status "error" and errorKey "card_declined" this gives "error\nerrorKey:
        // card_declined"; with no key it is just the status.
        val detailResponse = errorKey?.let {
            "$status\nerrorKey: $it"
        } ?: status
        val logsExporterManager: LogsExporterManager = get()
        logsExporterManager.saveLog(
            Log(
                System.currentTimeMillis(),
                url,
                time,
                "",
                "",
                "",
                "",
                detailResponse
            )
        )
    }

    /**
     * The base address of each provider comes from localized string resources, so it can vary with
     * the language or build resources.
     */
    private fun getBaseUrlByFundingType(paymentType: String) = when (paymentType) {
        "system_pay" -> localized(R.string.systempay_url)
        "mastercard_gateway" -> localized(R.string.mastercard_gateway_url)
        "adyen_checkout" -> localized(R.string.adyen_url)
        else -> ""
    }
}
