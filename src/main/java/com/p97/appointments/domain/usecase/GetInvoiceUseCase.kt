/*
 * Fetches one invoice by id through the repository and returns its ResultWrapper unchanged, so a
 * null invoice passes through.
 */
package com.p97.appointments.domain.usecase

import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper

class GetInvoiceUseCase(private val repository: IAppointmentsRepository) {

    suspend operator fun invoke(id: Long): ResultWrapper<Invoice?> =
        repository.getInvoice(id)
}
