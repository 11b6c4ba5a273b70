/*
 * Rejects an appointment by id through the repository and returns its ResultWrapper unchanged,
 * whether success or error.
 */
package com.p97.appointments.domain.usecase

import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper

class RejectAppointmentUseCase(private val repository: IAppointmentsRepository) {

    suspend operator fun invoke(id: Long): ResultWrapper<Appointment?> =
        repository.rejectAppointment(id)
}
