/*
 * Id of the payment source that a TNS registration created; nullable.
 */
package com.p97.wallets.data.response

data class TnsRegisterResponse(val userPaymentSourceId: Int? = null)
