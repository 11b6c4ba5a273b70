package com.p97.payments.network.responses.fiscalapi

import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt

/**
 * Transforms a list of the FleetPrompt (received from the FiscalApi) to the list of the CapstoneFleetCardPrompt.
 */
internal fun List<FleetPrompt>.toCapstoneFleetCardPrompts() = map { it.toCapstoneFleetCardPrompt() }

/**
 * A null promptText becomes an empty string. value always starts null.
 */
internal fun FleetPrompt.toCapstoneFleetCardPrompt(): CapstoneFleetCardPrompt =
    CapstoneFleetCardPrompt(
        promptText = promptText.orEmpty(),
        isRequired = isRequired,
        value = null
    )

/**
 * Transforms the list of CapstoneFleetPromptData (user's input for the fleet prompt questions) to the map that is acceptable for the FiscalApi.
 */
internal fun List<CapstoneFleetPromptData>.toFiscalApiPromptAnswers() =
    associate { promptData ->
        promptData.promptText to mapOf("answer" to promptData.value)
    }
