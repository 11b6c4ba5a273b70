package com.p97.wallets.data.response

/**
 * The BIM session: what to do next (operation, redirect, fallback), the key the enrollment data
 * is encrypted with, and the contract the user is asked to accept.
 */
class BimAuthenticateResponse : BimBaseResponse() {
    var publicKey: String? = null
    var contractAccepted: Boolean = false
    var payload: Payload? = null

    fun isBIMContractAccepted(): Boolean = contractAccepted
}
