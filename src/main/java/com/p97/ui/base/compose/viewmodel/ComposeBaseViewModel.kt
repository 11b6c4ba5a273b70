/*
 * Holds shared loading and error state for Compose screens in a StateFlow, and also sends errors
 * as one-off events on a SharedFlow. Each setter copies the current ComposeBaseViewState, so
 * fields it does not name keep their values. Events are emitted from viewModelScope coroutines, so
 * they arrive after the setter has returned.
 */
package com.p97.ui.base.compose.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.ui.base.compose.ComposeBaseViewEvent
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

abstract class ComposeBaseViewModel(application: Application) : BaseViewModel(application),
    KoinComponent {

    val baseState: MutableStateFlow<ComposeBaseViewState> = MutableStateFlow(ComposeBaseViewState())

    /**
     * With default settings this flow has no replay, so an error emitted while nothing collects is
     * lost, although the text stays in baseState.
     */
    private val _eventFlow = MutableSharedFlow<ComposeBaseViewEvent>()
    val baseEventFlow = _eventFlow.asSharedFlow()

    //region State
    fun onDoneError(errorStr: String) {
        baseState.value = baseState.value.copy(error = errorStr, isLoading = false)
        viewModelScope.launch {
            _eventFlow.emit(ComposeBaseViewEvent.Error(errorStr))
        }
    }

    /**
     * A null argument clears the error and sends no event. isLoading is left as it was, unlike in
     * onDoneError.
     */
    fun setError(errorStr: String?) {
        baseState.value = baseState.value.copy(error = errorStr)
        errorStr?.let {
            viewModelScope.launch {
                _eventFlow.emit(ComposeBaseViewEvent.Error(errorStr))
            }
        }
    }

    fun setLoading(value: Boolean) {
        // Turning loading on or off always clears any stored error.
        baseState.value = baseState.value.copy(error = null, isLoading = value)
    }

    fun onDone() {
        baseState.value = baseState.value.copy(error = null, isLoading = false)
    }

    fun clearError() {
        setError(null)
    }
    //endregion

    open fun onCreated() {}
}
