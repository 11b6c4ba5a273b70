/*
 * Drives the appointment details screen: it loads one appointment by the id read from saved state,
 * and lets the user confirm or reject it. User actions and the initial refresh enter as events on
 * a shared flow that a single collector in viewModelScope handles one at a time, so a confirm
 * cannot start while a load is still suspended. Each successful call pushes the returned
 * appointment to the latest-appointment holder and replaces uiState. Confirm and reject then emit
 * a one-shot effect asking the screen to close.
 */
@file:JvmName("AppointmentDetailsViewModelKt")

package com.p97.ui.appointments.screen.details

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.appointments.domain.usecase.ConfirmAppointmentUseCase
import com.p97.appointments.domain.usecase.GetAppointmentUseCase
import com.p97.appointments.domain.usecase.RejectAppointmentUseCase
import com.p97.common.LocationManager
import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.localized
import com.p97.managers.stateholder.LatestAppointmentStateHolder
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.details.mapper.toUiModel
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AppointmentDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val locationManager: LocationManager,
    private val latestAppointmentStateHolder: LatestAppointmentStateHolder,
    private val getAppointmentUseCase: GetAppointmentUseCase,
    private val confirmAppointmentUseCase: ConfirmAppointmentUseCase,
    private val rejectAppointmentUseCase: RejectAppointmentUseCase,
) : ComposeBaseViewModel(application) {

    /**
     * Built once from the saved-state handle; every use case call here reads its appointmentId.
     */
    private val appointmentDetailsArgs = AppointmentDetailsArgs(savedStateHandle)

    /**
     * Compose-observable state that only this class replaces, each handler doing so through copy
     * so other fields survive.
     */
    var uiState by mutableStateOf(AppointmentDetailsViewState())
        private set

    private val eventFlow = MutableSharedFlow<AppointmentDetailsEvent>()

    private val _effectFlow = MutableSharedFlow<AppointmentDetailsEffect>()
    val effectFlow: SharedFlow<AppointmentDetailsEffect> = _effectFlow

    /**
     * The collector is launched before the first refresh is emitted because the event flow has no
     * replay, and an event emitted with no subscriber is dropped.
     */
    init {
        handleEvents()
        obtainEvent(AppointmentDetailsEvent.RefreshAppointment)
    }

    private fun handleEvents() = viewModelScope.launch {
        // collect runs each handler to completion before taking the next event, so events queue
        // rather than overlap.
        eventFlow.collect { event ->
            when (event) {
                AppointmentDetailsEvent.RefreshAppointment -> loadAppointment()
                AppointmentDetailsEvent.ConfirmAppointment -> confirmAppointment()
                AppointmentDetailsEvent.RejectAppointment -> rejectAppointment()
            }
        }
    }

    private suspend fun loadAppointment() {
        setLoading(true)
        when (val result = getAppointmentUseCase.invoke(appointmentDetailsArgs.appointmentId)) {
            is ResultWrapper.Success -> {
                latestAppointmentStateHolder.updateIfCurrent(result.data)

                // A null data payload yields an empty list, clearing the shown appointment.
                uiState = uiState.copy(
                    appointment = result.data?.toUiModel().orEmpty(),
                )

                onDone()
            }

            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }

    private suspend fun confirmAppointment() {
        val location = locationManager.getLocation()
        // Checked before setLoading, so a missing location reports an error without a loading
        // phase.
        if (location == null) {
            onDoneError(localized(R.string.pzv5_location_error_no_location))
            return
        }

        setLoading(true)

        when (val result = confirmAppointmentUseCase.invoke(appointmentDetailsArgs.appointmentId, location)) {
            is ResultWrapper.Success -> {
                latestAppointmentStateHolder.updateIfCurrent(result.data)

                uiState = uiState.copy(
                    appointment = result.data?.toUiModel().orEmpty(),
                )

                triggerEffect(AppointmentDetailsEffect.CloseScreen)

                onDone()
            }

            is ResultWrapper.Error -> {
                // This one error message is not shown as an error: loading is cleared and a dialog
                // effect tells the user the appointment was already canceled.
                if (result.message == SERVICE_EVENT_CANCELED) {
                    setLoading(false)
                    triggerEffect(AppointmentDetailsEffect.ShowAlreadyCanceledDialog)
                } else
                    onDoneError(result.message)
            }
        }
    }

    private suspend fun rejectAppointment() {
        setLoading(true)

        when (val result = rejectAppointmentUseCase.invoke(appointmentDetailsArgs.appointmentId)) {
            is ResultWrapper.Success -> {
                latestAppointmentStateHolder.updateIfCurrent(result.data)

                uiState = uiState.copy(
                    appointment = result.data?.toUiModel().orEmpty(),
                )

                triggerEffect(AppointmentDetailsEffect.CloseScreen)

                onDone()
            }

            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }

    fun obtainEvent(event: AppointmentDetailsEvent) = launchInBackground {
        eventFlow.emit(event)
    }

    /**
     * Effects use a no-replay flow too, so one emitted while the screen is not collecting
     * effectFlow is lost.
     */
    private fun triggerEffect(effect: AppointmentDetailsEffect) = launchInBackground {
        _effectFlow.emit(effect)
    }

    companion object {
        private const val SERVICE_EVENT_CANCELED = "service_event_not_confirmed"
    }
}

/**
 * Argument key name for the appointment id.
 */
const val appointmentIdArg = "appointmentId"
