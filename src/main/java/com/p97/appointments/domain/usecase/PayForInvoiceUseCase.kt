/*
 * Pays an invoice by forwarding the invoice id, the payment source id and an optional funding
 * provider name to the repository, returning its result unchanged.
 */
package com.p97.appointments.domain.usecase

import com.p97.appointments.domain.model.Invoice
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper

class PayForInvoiceUseCase(private val repository: IAppointmentsRepository) {

    suspend operator fun invoke(
        id: Long, userPaymentSourceId: Int, fundingProviderName: String?
    ): ResultWrapper<Invoice?> =
        repository.payForInvoice(id, userPaymentSourceId, fundingProviderName)
}
