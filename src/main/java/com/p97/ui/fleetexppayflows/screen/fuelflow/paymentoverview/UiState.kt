/*
 * Holds, as one immutable data class, what the payment overview screen shows: card, fuel and plate
 * details, prompts with their validation errors, approval progress and currency.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

import com.p97.ui.fleetexppayflows.screen.common.models.CardUIModel
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError

/**
 * Every field has a default, so UiState() is a valid start. There, isDocketApproved and
 * isDocketNotApproved are both false, so neither outcome is set.
 */
data class UiState(
    val card: CardUIModel? = null,
    val fuelType: String? = null,
    val fuelAmount: String = "",
    val isFuelAmountError: Boolean = false,
    val showPlateItem: Boolean = false,
    val plateNumber: String? = null,
    val prompts: List<PromptUI> = emptyList(),
    val promptValidationErrors: Map<String, ValidationError?> = emptyMap(),
    val isRequestingApproval: Boolean = false,
    val isDocketApproved: Boolean = false,
    val isDocketNotApproved: Boolean = false,
    val docketErrorMessage: String? = null,
    val uploadReceiptContent: Boolean = false,
    val currency: String = "USD"
)
