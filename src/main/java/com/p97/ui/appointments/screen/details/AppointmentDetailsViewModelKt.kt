@file:JvmName("AppointmentDetailsViewModelKt")

package com.p97.ui.appointments.screen.details

/**
 * Any route or bundle that supplies the appointment id must use this exact key.
 */
const val appointmentIdArg = "appointmentId"
