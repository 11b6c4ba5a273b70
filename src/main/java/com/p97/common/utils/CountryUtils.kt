package com.p97.common.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * A country and its calling code, shown as "United States (+1)".
 */
data class CountryPhone(
    val countryCode: String,
    val phoneCode: Int,
    val countryName: String
) {
    override fun toString() = "$countryName (+$phoneCode)"
}

object CountryUtils {

    /**
     * Every country that has a calling code, by name.
     */
    fun getCountriesWithPhoneCodes(): List<CountryPhone> {
        val util = PhoneNumberUtil.getInstance()
        return util.supportedRegions
            .map { CountryPhone(it, util.getCountryCodeForRegion(it), Locale("", it).displayCountry) }
            .sortedBy { it.countryName }
    }
}
