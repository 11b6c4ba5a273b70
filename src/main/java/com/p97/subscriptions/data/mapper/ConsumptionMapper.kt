/*
 * Converts consumption and consumption-code responses into domain models.
 */
package com.p97.subscriptions.data.mapper

import com.p97.subscriptions.data.network.response.ConsumptionCodeResponse
import com.p97.subscriptions.data.network.response.ConsumptionResponse
import com.p97.subscriptions.domain.model.Consumption
import com.p97.subscriptions.domain.model.ConsumptionCode

/**
 * The tier name is read from the nested tier details, and the action becomes the status. A missing
 * tier name or code number becomes an empty string.
 */
internal fun ConsumptionResponse.toDomain() = Consumption(
    id = id,
    subscriberId = subscriberId,
    tierName = tierDetails.name ?: "",
    createdOn = createdOn,
    status = action.toDomain(),
    code = codeNumber ?: "",
    siteAddress = siteAddress
)

fun ConsumptionCodeResponse.toDomain() = ConsumptionCode(
    codeNumber = codeNumber
)
