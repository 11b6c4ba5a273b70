/*
 * Combines the repository's shopping cart, the payment repository's current wallet and a pickup
 * time into one order request. It then reports either the new order's id or an error message
 * through the base class's error stream. The cart is read here at request time; it is not passed
 * in from the cart screen.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.qsr.R
import org.koin.core.component.inject

/**
 * Places the cart as an order at the cart's store, paid with the wallet chosen on the order screen.
 */
class AuthorizeOrderViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
) : MvvmViewModel(application) {
    /**
     * Injected through Koin instead of being passed in the constructor.
     */
    private val paymentsRepo: PaymentsRepository by inject()

    /** The id of the order the store accepted. */
    val orderPlacedEvent = SingleLiveEvent<String>()

    fun placeOrder(pickUpDateTime: Long) = launchInBackgroundWithLoading {
        val wallet = paymentsRepo.wallet.value
        val storeId = qsrRepo.station?.storeId
        // Without a wallet or a store id, no request is sent and the wallet error is shown.
        if (wallet == null || storeId == null) {
            send(error, localized(R.string.qsr_wallets_info_error))
            return@launchInBackgroundWithLoading
        }
        // Each cart product becomes one item, built from its first option's standard id and
        // quantity. No customer name or note is sent.
        val request = PlaceOrderRequest(
            userPaymentSourceId = wallet.userPaymentSourceId,
            fundingProviderName = wallet.fundingProviderName,
            pickUpDateTime = pickUpDateTime,
            customerName = null,
            customerNote = null,
            items = qsrRepo.shoppingCart.map { PlaceOrderRequest.Item(it.options[0].p97standardId, it.options[0].quantity) },
        )
        val result = qsrRepo.placeOrder(storeId, request)
        val order = result.data?.order
        // A success status without an order in the data still counts as a failure. The server's
        // message is shown when present, otherwise a generic one.
        if (result.status == Status.SUCCESS && order != null) {
            send(orderPlacedEvent, order.orderId)
        } else {
            send(error, result.message ?: localized(R.string.error_something_went_wrong))
        }
    }
}
