package com.p97.payments.network.requests.postpay.pay

import com.p97.payments.network.requests.Odometer
import com.p97.payments.network.requests.OrderNumber

/**
 * The answers given at a post-pay claim, each sent as {"answer": value}.
 */
data class PromptAnswerList(val orderNumber: OrderNumber?, val odometer: Odometer?) {
    constructor(orderNumber: String?, odometer: String?) : this(OrderNumber(orderNumber), Odometer(odometer))
}
