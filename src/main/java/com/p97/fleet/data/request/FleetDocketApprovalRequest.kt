/*
 * Body for the docket approval POST, pairing the chosen payment source and fuel with prompt
 * answers.
 */
package com.p97.fleet.data.request

data class FleetDocketApprovalRequest(
    val userPaymentSourceId: Int,
    val appTransactionId: String,
    val selectedFuelProductCode: String,
    val paymentValidationDetails: PaymentValidationDetails,
    val prompts: List<FleetPromptRequest>,
)
