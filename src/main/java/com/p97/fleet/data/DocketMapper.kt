/*
 * Maps a DocketResponse from the network into the domain Docket, copying most fields across
 * unchanged.
 */
package com.p97.fleet.data

import com.p97.fleet.data.response.DocketResponse
import com.p97.fleet.domain.models.Docket
import com.p97.fleet.domain.models.DocketType
import com.p97.fleet.domain.models.Prompt

internal fun DocketResponse.toDomain(): Docket {
    // paymentFlow goes through DocketType.fromRaw, and a null prompts list stays null rather than
    // becoming an empty list.
    return Docket(
        docketId = docketId,
        appTransactionId = appTransactionId,
        status = status,
        dateTimeLocal = dateTimeLocal,
        userPaymentSourceId = userPaymentSourceId,
        authLimit = authLimit,
        paymentFlow = DocketType.fromRaw(paymentFlow),
        productCode = productCode,
        productName = productName,
        address = address,
        notes = notes,
        receiptImageIds = receiptImageIds,
        otherImageIds = otherImageIds,
        pan = pan,
        prompts = prompts?.map { Prompt(it.promptType, it.promptText, it.promptAnswer) }
    )
}
