/*
 * Drives the fleet prompt form. It turns the prompts passed as arguments into editable UI models
 * and updates one answer at a time. On submit it validates every prompt, and if all pass it emits
 * the answers together with the result key as an effect. UI events enter through obtainEvent into
 * a shared flow, and a single collector started in init handles them in order, so state updates
 * after construction happen only in that collector.
 */
package com.p97.ui.fleet.prompts

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.fleet.prompts.model.FleetPromptUiModel
import com.p97.wallets.data.request.CapstoneFleetPromptData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FleetPromptsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel(application) {

    private val promptsArgs = FleetPromptsArgs(savedStateHandle)

    /**
     * Has no buffer, so emit suspends until the collector takes the event; obtainEvent therefore
     * launches a coroutine for each event.
     */
    private val eventFlow = MutableSharedFlow<FleetPromptsEvent>()
    /**
     * Has no replay, so an effect emitted while nothing collects effectFlow is lost.
     */
    private val _effectFlow = MutableSharedFlow<FleetPromptsEffect>()
    val effectFlow: SharedFlow<FleetPromptsEffect> = _effectFlow

    var uiState by mutableStateOf(
        FleetPromptsViewState(
            prompts = promptsArgs.prompts.map {
                FleetPromptUiModel(
                    promptText = it.promptText,
                    isRequired = it.isRequired,
                    dataType = it.dataType
                )
            }
        )
    )
        private set

    init {
        handleEvents()
    }

    private fun handleEvents() = viewModelScope.launch {
        eventFlow.collect {
            when (it) {
                is FleetPromptsEvent.UpdatePromptValue -> updatePromptValue(it.index, it.value)
                FleetPromptsEvent.SubmitPrompts -> submitPrompts()
            }
        }
    }

    fun obtainEvent(event: FleetPromptsEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }

    private fun updatePromptValue(index: Int, value: String) {
        val currentPrompts = uiState.prompts.toMutableList()
        // index must lie within the prompt list, or this throws IndexOutOfBoundsException.
        val current = currentPrompts[index]
        currentPrompts[index] = current.copy(
            value = value,
            error = if (current.error != null && value.isNotBlank()) null else current.error
        )
        uiState = uiState.copy(prompts = currentPrompts)
    }

    private fun submitPrompts() {
        // validatePrompts writes its errors into uiState even when it fails, so the form shows
        // them.
        if (validatePrompts()) {
            val answers = uiState.prompts.map {
                // Answers keep prompt order and pair each prompt text with the value exactly as
                // entered.
                CapstoneFleetPromptData(it.promptText, it.value)
            }
            triggerEffect(FleetPromptsEffect.ReturnAnswers(promptsArgs.resultKey, answers))
        }
    }

    private fun validatePrompts(): Boolean {
        var isValid = true
        val updatedPrompts = uiState.prompts.map { prompt ->
            var error: String? = null
            if (prompt.isRequired && prompt.value.isBlank()) {
                error = localized(R.string.pzv5_fleet_prompt_error_required)
            } else if (prompt.dataType == "date" && prompt.value.isNotBlank()) {
                val dateStr = prompt.value
                // Dates must be four characters with the month first. For example, "0725" passes,
                // "1325" fails on the month, "07a5" fails on the last two characters, and "725"
                // fails on length.
                if (dateStr.length != 4) {
                    error = localized(R.string.pzv5_fleet_prompt_error_invalid_date_format)
                } else {
                    val month = dateStr.take(2).toIntOrNull()
                    if (month == null || month !in 1..12) {
                        error = localized(R.string.pzv5_fleet_prompt_error_invalid_month)
                    } else if (!dateStr.drop(2).all { it.isDigit() }) {
                        error = localized(R.string.pzv5_fleet_prompt_error_invalid_date_format)
                    }
                }
            }
            // All prompts are checked in one pass, so every failing prompt gets its error rather
            // than only the first.
            if (error != null) {
                isValid = false
            }
            prompt.copy(error = error)
        }
        uiState = uiState.copy(prompts = updatedPrompts)
        return isValid
    }

    private fun triggerEffect(effect: FleetPromptsEffect) = launchInBackground {
        _effectFlow.emit(effect)
    }
}

/**
 * The key names under which FleetPromptsFragmentArgs stores and reads its values in both a Bundle
 * and a SavedStateHandle.
 */
const val promptsArg = "prompts"

const val resultKeyArg = "resultKey"
