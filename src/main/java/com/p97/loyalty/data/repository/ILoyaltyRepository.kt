/*
 * Declares the suspending loyalty data calls that the loyalty use cases build on: a KRS auth
 * token, the loyalty card list, offer-activity tracking and PDI loyalty info.
 */
package com.p97.loyalty.data.repository

import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.loyalty.businessobjects.TrackType
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.pdi.LoyaltyInfoResponse
import com.p97.network.data.response.base.EmptyRequestResult

interface ILoyaltyRepository {
    /**
     * This is the only call that returns a ResultWrapper. The others return a Resource, whose
     * status and data callers check.
     */
    suspend fun getKrsAuthToken(cardNumber: String, pinCode: String, lastName: String): ResultWrapper<String>

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse>

    suspend fun trackExternalOfferActivity(
        loyaltyProgramId: String,
        cardNumber: String,
        trackType: TrackType,
        offerIds: List<String>,
    ): Resource<EmptyRequestResult>

    /**
     * The caller supplies the program id and the card-and-PIN security data inside the request.
     */
    suspend fun getPDILoyaltyInfo(request: LoyaltyInfoRequest): Resource<LoyaltyInfoResponse>
}
