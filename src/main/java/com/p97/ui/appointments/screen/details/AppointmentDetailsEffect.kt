/*
 * One-off screen actions: close it, or report an already-canceled appointment.
 */
package com.p97.ui.appointments.screen.details

sealed class AppointmentDetailsEffect {
    data object CloseScreen: AppointmentDetailsEffect()
    data object ShowAlreadyCanceledDialog: AppointmentDetailsEffect()
}
