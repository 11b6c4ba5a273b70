/*
 * Immutable value holding a card type and an optional last-four string.
 */
package com.p97.appointments.data.local.entity

data class PaymentInfoEntity(
    val cardType: String,
    val lastFour: String?
)
