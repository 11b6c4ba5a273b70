/*
 * Holds, as one immutable value, the payment form's inputs (fuel product, card, amount text,
 * photos, notes, prompt answers and plate) plus flags for the request and docket status;
 * promptValidationErrors maps a string key to an error, which may be null.
 */
package com.p97.ui.fleetexppayflows.screen.base.paymentoverview

import android.net.Uri
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.fleetexppayflows.screen.common.models.CardUIModel
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError

/**
 * Every field has a default, so UiState() is an empty form with no card and amount "". Being a
 * data class, changes go through copy(). The approved and not-approved flags are separate and both
 * start false.
 */
data class UiState(
    val selectedService: FuelProduct? = null,
    val card: CardUIModel? = null,
    val amount: String = "",
    val isServiceAmountError: Boolean = false,
    val servicePhotos: List<Uri> = emptyList(),
    val notes: String = "",
    val prompts: List<PromptUI> = emptyList(),
    val promptValidationErrors: Map<String, ValidationError?> = emptyMap(),
    val showPlateItem: Boolean = false,
    val plateNumber: String? = null,
    val isRequestingApproval: Boolean = false,
    val isDocketApproved: Boolean = false,
    val isDocketNotApproved: Boolean = false,
    val docketErrorMessage: String? = null,
    val uploadReceiptContent: Boolean = false,
    val currency : String = "USD"
)
