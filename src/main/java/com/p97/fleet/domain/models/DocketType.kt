/*
 * Three docket kinds. fromRaw matches names ignoring case, so "fuel" gives Fuel, and a null or
 * unknown name gives Other.
 */
package com.p97.fleet.domain.models

enum class DocketType {
    Fuel,
    Maintenance,
    Other;
    companion object {
        fun fromRaw(value: String?): DocketType {
            return enumValues<DocketType>().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Other
        }
    }
}
