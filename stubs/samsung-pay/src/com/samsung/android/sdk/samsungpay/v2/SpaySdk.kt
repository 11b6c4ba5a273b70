/*
 * Stand-in for the Samsung Pay SDK (served by no registry). Samsung Pay can't be reached here: the
 * payment sheet never opens and every payment ends in a failure the app shows.
 */
package com.samsung.android.sdk.samsungpay.v2

import android.os.Bundle

object SpaySdk {
    const val PARTNER_SERVICE_TYPE = "PartnerServiceType"
    const val ERROR_SPAY_APP_NOT_FOUND = -7001

    enum class Brand { VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER, UNKNOWN_CARD }

    enum class ServiceType { INAPP_PAYMENT, APP2APP }
}

class PartnerInfo(val serviceId: String, val data: Bundle?)
