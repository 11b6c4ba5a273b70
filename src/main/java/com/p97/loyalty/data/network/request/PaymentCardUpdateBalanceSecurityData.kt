/*
 * Security data of PaymentCardUpdateBalanceRequest: the number of the card being topped up.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardUpdateBalanceSecurityData(val cardNumber: String)
