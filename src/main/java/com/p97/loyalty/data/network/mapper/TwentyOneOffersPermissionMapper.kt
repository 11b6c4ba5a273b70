/*
 * Maps a possibly null Permissions to TwentyOneOffersPermission, where a null receiver or null
 * field yields false.
 */
package com.p97.loyalty.data.network.mapper

import com.p97.loyalty.businessobjects.TwentyOneOffersPermission
import com.p97.loyalty.data.network.response.pdi.Permissions

fun Permissions?.toDomain(): TwentyOneOffersPermission {
    return TwentyOneOffersPermission(
        this?.alcoholOffers?.toBoolean() == true,
        this?.tobaccoOffers?.toBoolean() == true,
        this?.ageVerified?.toBoolean() == true
    )
}
