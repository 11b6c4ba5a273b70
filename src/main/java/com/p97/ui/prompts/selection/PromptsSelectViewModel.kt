/*
 * Holds the prompt list for the selection screen and turns the adapter's updated list into the
 * selection result. The list is built once from the navigation arguments, with a None item added
 * at the end. setPrompts removes that item and emits the rest on selectedPrompts, setting loading
 * to true before the emit and false after it.
 */
package com.p97.ui.prompts.selection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.prompts.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [PromptsSelectFragment] view model
 */
class PromptsSelectViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    MvvmViewModel(application) {

    companion object {
        private const val NONE_ITEM_ID = "NONE_ITEM_ID"
    }

    private val navArgs = PromptsSelectFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Example: two prompts with none checked give three rows, the last being None marked selected;
     * if any prompt is checked, None starts unchecked.
     */
    val rewardPrompts: LiveData<List<RewardPrompt>> = MutableLiveData(
        buildList {
            addAll(navArgs.prompts)
            add(createNoneItem(navArgs.prompts.none { it.isChecked }))
        }
    )

    val selectedPrompts = createField<List<RewardPrompt>>()
    fun setPrompts(updatedPrompts: List<RewardPrompt>): Job = viewModelScope.launch {
        send(loading, true)

        // Selecting only None therefore emits an empty list.
        val selectedPrompts = updatedPrompts.filter { it.rewardId != NONE_ITEM_ID }
        send(this@PromptsSelectViewModel.selectedPrompts, selectedPrompts)

        send(loading, false)
    }

    private fun createNoneItem(isSelected: Boolean) = RewardPrompt(
        NONE_ITEM_ID,
        null,
        localized(R.string.pzv5_none),
        null,
        0,
        false,
        "",
        isSelected,
    )
}
