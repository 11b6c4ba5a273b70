package com.p97.stations.data.network.response.gasstation

import com.p97.i18n.utils.getLocalizedString

fun Station.localizedServices(): List<StationService> {
    // A null services list yields an empty list.
    return this.services?.map { service ->
        val serviceParseKey = if (service.startsWith("pzv5_services_")) {
            StationService(service, service)
        } else {
            // "Car Wash/Vacuum" becomes car_wash_vacuum; if the lookup echoes the prefixed key
            // back, the raw text is kept as name.
            val key = service.replace(' ', '_').replace('/', '_').lowercase()
            val parsed = "pzv5_services_$key"
            val localizedServiceName = getLocalizedString(parsed)
            if (parsed.equals(localizedServiceName, ignoreCase = true)) {
                StationService(key, service)
            } else {
                StationService(key, localizedServiceName)
            }
        }
        serviceParseKey
    } ?: listOf()
}
