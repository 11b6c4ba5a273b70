/*
 * Pairs a payment amount with its local date and time string.
 */
package com.p97.fleet.data.request

data class PaymentValidationDetails(val amount: Float,
                                    val dateTimeLocal: String)
