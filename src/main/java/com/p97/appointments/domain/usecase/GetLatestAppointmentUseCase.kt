/*
 * Loads the latest appointment and reshapes the repository result: a completed appointment last
 * updated longer ago than a threshold becomes Success(null), and the not-found error message also
 * becomes Success(null); every other result is returned as is.
 */
package com.p97.appointments.domain.usecase

import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class GetLatestAppointmentUseCase(private val repository: IAppointmentsRepository) {

    companion object {
        private const val SERVICE_EVENT_NOT_FOUND = "service_event_not_found"
    }

    /**
     * thresholdMinutes defaults to 120, and an appointment exactly at the threshold is kept
     * because the check is strictly greater.
     */
    suspend operator fun invoke(thresholdMinutes: Int = 120): ResultWrapper<Appointment?> {
        val result = repository.getLatestAppointment()

        return when (result) {
            is ResultWrapper.Success -> {
                val data = result.data
                if (data == null) return result

                val updatedOn = data.updatedOn
                when {
                    // flag old completed appointments as invalid
                    data.currentStatus == AppointmentStatus.Complete &&
                            updatedOn != null &&
                            ChronoUnit.MINUTES.between(updatedOn, OffsetDateTime.now()) >
                            // Example: a Complete appointment updated 121 minutes ago with the
                            // default 120 gives Success(null); one updated 90 minutes ago, one
                            // with any other status, or one with a null updatedOn keeps the
                            // original result.
                            thresholdMinutes -> {
                        ResultWrapper.Success(null)
                    }

                    else -> {
                        result
                    }
                }
            }

            is ResultWrapper.Error -> {
                when (result.message) {
                    // simply null returned when the api indicates there isn't one available
                    SERVICE_EVENT_NOT_FOUND -> ResultWrapper.Success(null)
                    else -> result
                }
            }
        }
    }
}
