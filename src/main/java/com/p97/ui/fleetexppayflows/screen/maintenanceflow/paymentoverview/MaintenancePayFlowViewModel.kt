/*
 * Adapts the generic service pay flow base view model to maintenance payments by reading and
 * writing state in a shared maintenance session view model instead of holding its own.
 * paySessionModel forwards the session flow and every setter to sessionModel, so the base class
 * sees and changes the same session that other users of that shared model work with. The getter
 * overrides pull the product code, amount, transaction id, selected service and scan results out
 * of a MaintenancePaySession for the base class to use.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview

import android.app.Application
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.FuelProduct
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.payments.PaymentsRepository
import com.p97.ui.fleetexppayflows.screen.base.BaseServicePayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.SharedMaintenanceSessionViewModel
import com.p97.ui.fleetexppayflows.screen.maintenanceflow.models.MaintenancePaySession
import kotlinx.coroutines.flow.StateFlow

class MaintenancePayFlowViewModel(
    application: Application,
    private val sessionModel: SharedMaintenanceSessionViewModel,
    paymentRepository: PaymentsRepository,
    paymentFlowRepository: IFleetPaymentFlowsRepository,
    loadImagesUseCase: LoadImagesUseCase,
) : BaseServicePayFlowViewModel<MaintenancePaySession>(
    application, paymentRepository, paymentFlowRepository, loadImagesUseCase
) {

    /**
     * Each member delegates straight to sessionModel and keeps no copy, so a value set through
     * this object shows up in sessionModel.session and the reverse.
     */
    override val paySessionModel = object : ServiceSessionModel<MaintenancePaySession> {
        override val session: StateFlow<MaintenancePaySession> = sessionModel.session
        override fun setAmount(value: Float?) = sessionModel.setAmount(value)
        override fun setNotes(notes: String?) = sessionModel.setNotes(notes)
        override fun setAppTransactionId(value: String?) = sessionModel.setAppTransactionId(value)
        override fun setServiceList(serviceList: List<FuelProduct>) = sessionModel.setServiceList(serviceList)
    }

    override val tag: String = TAG
    override val imageType: String = IMAGE_TYPE
    override val flowType: String = FLOW_TYPE

    override fun getProductCode(session: MaintenancePaySession): String {
        // With no selected service this returns an empty string, not null.
        return session.selectedService?.productCode ?: ""
    }

    override fun getServiceAmount(session: MaintenancePaySession): Float? {
        return session.amount
    }

    /**
     * Writes through the shared session the same way paySessionModel.setAppTransactionId does, but
     * only with a non-null id.
     */
    override fun setAppTransactionId(guid: String) {
        sessionModel.setAppTransactionId(guid)
    }

    override fun getAppTransactionId(session: MaintenancePaySession): String? {
        return session.appTransactionId
    }

    override fun getSelectedServiceFromSession(session: MaintenancePaySession): FuelProduct? {
        return session.selectedService
    }
    override fun getOdometerAndPlateScanResults(session: MaintenancePaySession): Pair<ScanningResult?, ScanningResult?> {
        // The pair holds the odometer result first and the plate result second, and either one may
        // be null.
        return session.odometerScanResult to session.plateScanResult
    }

    companion object {
        private const val TAG = "MaintenancePayFlowViewModel"
        private const val IMAGE_TYPE = "other"
        /**
         * FLOW_TYPE is public because ServiceSelectionFragment uses it to filter the session's
         * service list down to maintenance services.
         */
        const val FLOW_TYPE = "Maintenance"
    }
}
