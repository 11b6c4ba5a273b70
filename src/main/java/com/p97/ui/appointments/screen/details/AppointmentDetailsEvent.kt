/*
 * User actions passed to the view model's obtainEvent: confirm, reject or reload the appointment.
 */
package com.p97.ui.appointments.screen.details

sealed class AppointmentDetailsEvent {
    data object ConfirmAppointment: AppointmentDetailsEvent()
    data object RejectAppointment: AppointmentDetailsEvent()
    data object RefreshAppointment: AppointmentDetailsEvent()
}
