/*
 * Models the home screen payload: an optional user profile and station, a required loyalty card
 * list, funding wallets that default to empty, and mutable coordinates. Nested classes carry the
 * profile and loyalty card fields, nearly all nullable or defaulted. The wallet check is the only
 * logic here.
 */
package com.p97.home.data.network.response

import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.response.SupportedFunding

data class HomeInfoResponse(
    val userProfile: UserProfile? = null,
    val stationDetails: Station? = null,
    val loyaltyCards: List<LoyaltyCard>,
    val wallets: List<SupportedFunding> = emptyList(),
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    data class UserProfile(
        val emailAddress: String? = null,
        var firstName: String? = null,
        val lastName: String? = null,
        val userId: String? = null,
        val barCodeImageUrl: String? = null,
        val barcodeNumbers: String? = null
    )

    data class LoyaltyCard(
        val loyaltyCardId: String? = null,
        var mainDisplayText: String? = null,
        val secondaryDisplayText: String? = null,
        var isActive: Boolean = false,
        val loyaltyProgramId: String? = null,
        val barCode: String? = null,
        val loyaltyProgramName: String? = null,
        val loyaltyProgramType: String? = null,
    )

    /**
     * Returns true when any wallet entry's provider is neither google_pay nor samsung_pay and its
     * hasWallets() is true; an empty list gives false.
     */
    fun hasSupportedPhysicalWallets(): Boolean {
        return wallets.any {
            it.fundingProviderName != "google_pay"
                    && it.fundingProviderName != "samsung_pay"
                    && it.hasWallets()
        }
    }

}
