package com.p97.ui.qsr.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Order
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * One order and its status, as the store's server has it: the customer tells it when they have
 * come for the order, or cancels it while it is only submitted.
 */
class QSROrderViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
) : MvvmViewModel(application) {
    val order = MutableLiveData<Order>()
    private var orderId: String? = null

    fun load(orderId: String) {
        this.orderId = orderId
        updateOrder()
    }

    fun updateOrder() = launchInBackgroundWithLoading {
        val result = qsrRepo.getOrder(orderId ?: return@launchInBackgroundWithLoading)
        val loaded = result.data
        if (result.status == Status.SUCCESS && loaded != null) send(order, loaded) else send(error, result.message)
    }

    fun pickupOrder() = launchInBackgroundWithLoading {
        val current = order.value ?: return@launchInBackgroundWithLoading
        val result = qsrRepo.pickUpOrder(current)
        if (result.status == Status.SUCCESS) updateOrder() else send(error, result.message)
    }

    fun cancelOrder() = launchInBackgroundWithLoading {
        val current = order.value ?: return@launchInBackgroundWithLoading
        val result = qsrRepo.cancelOrder(current)
        if (result.status == Status.SUCCESS) updateOrder() else send(error, result.message)
    }
}
