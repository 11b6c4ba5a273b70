/*
 * Maps domain models to UI models and back. Wallets become CardUIModel cards, and fleet prompts
 * become PromptUI with an icon and a localized placeholder. A filled PromptUI then becomes a
 * PromptAnswer.
 */
package com.p97.ui.fleetexppayflows.screen.common.models

import com.p97.common.utils.isNotNullOrEmpty
import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.fleet.domain.models.FleetPrompt
import com.p97.fleet.domain.models.PromptAnswer
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.FlowType

const val DRIVER_PROMPT = "Driver ID"

fun Wallet.toFleetFuelUI(): CardUIModel {

    val isCash = fundingProviderName == "p97FleetCash"
    val lastFourText = if (lastFour.isNotNullOrEmpty()) "••••".plus(lastFour) else ""

    // Cash wallets show their nickname if present, else a localized cash label; others show brand
    // plus masked last four, e.g. "Visa ••••1234", or "Visa " when lastFour is empty.
    val cardTitle = when {
        isCash && nickName.isNotNullOrEmpty() -> nickName
        isCash -> localized(R.string.pzv5_cash_payment)
        else -> "$brandName $lastFourText"
    }

    return CardUIModel(
        title = cardTitle,
        allowedTypes = paymentFlows.toFlowTypes(),
        imageUrl = this.imageUrl,
        imageRes = if (isCash) R.drawable.cash_card else R.drawable.ic_kaleido_small,
        wallet = this
    )
}

// Names that do not match a FlowType are skipped.
fun List<String>.toFlowTypes(): List<FlowType> =
    mapNotNull { runCatching { FlowType.valueOf(it) }.getOrNull() }

fun FleetPrompt.toUI(): PromptUI {
    return PromptUI(
        promptId = promptId,
        isRequired = isRequired,
        promptType = promptType,
        promptText = promptText,
        maxLength = maxLength,
        minLength = minLength,
        answer = null,
        imageRes = if (promptType == FleetPromptType.Odometer) {
            R.drawable.ic_odometer
        } else {
            // Non-odometer prompts get the driver icon only when the text equals DRIVER_PROMPT
            // exactly; any other text gets the plate icon.
            if (promptText == DRIVER_PROMPT) R.drawable.ic_driver_id else R.drawable.ic_reg_plate
        },
        placeholder = getLocalizedString(R.string.pzv5_enter_prompt_value).replace("<value>", promptText)
    )
}

/**
 * A missing answer is sent as an empty string, and the prompt type is carried by its enum name.
 */
fun PromptUI.toPromptAnswer(): PromptAnswer {
    return PromptAnswer(
        promptId = promptId,
        promptType = promptType.name,
        promptText = promptText,
        promptAnswer = answer ?: ""
    )
}
