package com.p97.wallets.utils.googlepay

/**
 * Receives the Google Pay sheet's result: the payment token and billing postal code, or an error.
 */
interface GooglePayResponseCallback {
    fun onSuccess(token: String?, techWalletPostalCode: String?)

    fun onError(error: String?)
}
