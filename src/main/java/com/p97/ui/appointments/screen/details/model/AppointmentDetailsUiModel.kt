/*
 * Row models for an appointment details list: a Category groups label-value Item rows under a
 * title, and an Action pairs button text and emphasis with the event it dispatches.
 */
package com.p97.ui.appointments.screen.details.model

import com.p97.ui.appointments.screen.details.AppointmentDetailsEvent

sealed class AppointmentDetailsUiModel {

    data class Category(
        val title: String,
        val items: List<Item>,
    ) : AppointmentDetailsUiModel()

    data class Item(
        val label: String,
        val value: String,
    ) : AppointmentDetailsUiModel()

    data class Action(
        val text: String,
        val primary: Boolean,
        val action: AppointmentDetailsEvent,
    ) : AppointmentDetailsUiModel()
}
