/*
 * Confirms an appointment by passing its id and an optional Location straight to the repository,
 * returning the repository's result unchanged.
 */
package com.p97.appointments.domain.usecase

import android.location.Location
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper

class ConfirmAppointmentUseCase(private val repository: IAppointmentsRepository) {

    suspend operator fun invoke(id: Long, location: Location?): ResultWrapper<Appointment?> =
        repository.confirmAppointment(id, location)
}
