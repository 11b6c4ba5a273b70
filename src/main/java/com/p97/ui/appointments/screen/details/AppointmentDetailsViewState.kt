/*
 * Holds the details screen state: appointment UI models, empty until loaded.
 */
package com.p97.ui.appointments.screen.details

import com.p97.ui.appointments.screen.details.model.AppointmentDetailsUiModel

data class AppointmentDetailsViewState(
    val appointment: List<AppointmentDetailsUiModel> = emptyList(),
)
