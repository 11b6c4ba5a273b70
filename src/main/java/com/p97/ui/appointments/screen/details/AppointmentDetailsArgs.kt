/*
 * Carries the appointment id, reading it from saved state and throwing IllegalStateException when
 * absent.
 */
package com.p97.ui.appointments.screen.details

import androidx.lifecycle.SavedStateHandle

class AppointmentDetailsArgs(
    val appointmentId: Long
) {
    constructor(savedStateHandle: SavedStateHandle): this(checkNotNull(savedStateHandle.get<Long>("appointmentId")))
}
