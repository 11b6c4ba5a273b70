/*
 * Adapts the shared service pay-flow view model to the Other flow by supplying its tag, image type
 * and flow type and by reading and writing an OtherPaySession. Every write goes to the shared
 * session view model, either through SessionModelAdapter or through the setAppTransactionId
 * override, so the session state lives there and not here. The get overrides read fields directly
 * from the session they are passed.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import android.app.Application

import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.FuelProduct
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.payments.PaymentsRepository
import com.p97.ui.fleetexppayflows.screen.base.BaseServicePayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.otherflow.SharedOtherSessionViewModel
import com.p97.ui.fleetexppayflows.screen.otherflow.models.OtherPaySession

import kotlinx.coroutines.flow.StateFlow

class OtherPayFlowViewModel(
    application: Application,
    private val sessionModel: SharedOtherSessionViewModel,
    paymentRepository: PaymentsRepository,
    paymentFlowRepository: IFleetPaymentFlowsRepository,
    loadImagesUseCase: LoadImagesUseCase
) : BaseServicePayFlowViewModel<OtherPaySession>(
    application,
    paymentRepository,
    paymentFlowRepository,
    loadImagesUseCase
) {

    override val tag: String = TAG
    override val imageType: String = IMAGE_TYPE
    override val flowType: String = FLOW_TYPE
    /**
     * Built once at construction. The adapter reads sessionModel, which is already assigned
     * because constructor properties are initialized before body properties.
     */
    override val paySessionModel: ServiceSessionModel<OtherPaySession> = SessionModelAdapter()

    private inner class SessionModelAdapter : ServiceSessionModel<OtherPaySession> {
        // Exposes the shared view model's flow itself, so every collector sees the same session
        // updates.
        override val session: StateFlow<OtherPaySession> = sessionModel.session

        override fun setAmount(value: Float?) {
            sessionModel.setAmount(value)
        }

        override fun setNotes(notes: String?) {
            sessionModel.setNotes(notes)
        }

        override fun setAppTransactionId(value: String?) {
            sessionModel.setAppTransactionId(value)
        }

        override fun setServiceList(serviceList: List<FuelProduct>) {
            sessionModel.setServiceList(serviceList)
        }

    }

    override fun getProductCode(session: OtherPaySession): String {
        // Falls back to an empty code when no service is selected, so the result is never null.
        return session.selectedService?.productCode ?: ""
    }

    override fun getServiceAmount(session: OtherPaySession): Float? {
        return session.amount
    }

    /**
     * Makes the same write as the adapter's setAppTransactionId, but it only accepts a non-null
     * id.
     */
    override fun setAppTransactionId(guid: String) {
        sessionModel.setAppTransactionId(guid)
    }

    override fun getAppTransactionId(session: OtherPaySession): String? {
        return session.appTransactionId
    }

    /**
     * Returned as (odometer, plate), and either result may be null.
     */
    override fun getOdometerAndPlateScanResults(session: OtherPaySession): Pair<ScanningResult?, ScanningResult?> {
        return session.odometerScanResult to session.plateScanResult
    }

    override fun getSelectedServiceFromSession(session: OtherPaySession): FuelProduct? {
        return session.selectedService
    }


    companion object {
        const val FLOW_TYPE = "Other"
        private const val TAG = "OtherPayFlowViewModel"
        private const val IMAGE_TYPE = "other"
    }


}
