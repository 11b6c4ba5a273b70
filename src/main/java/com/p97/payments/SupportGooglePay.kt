package com.p97.payments

import com.p97.wallets.utils.googlepay.GooglePayResponseCallback

/**
 * An activity that receives the Google Pay result and hands it to the callback a payment set.
 */
interface SupportGooglePay {
    var googlePayResponseCallback: GooglePayResponseCallback?
}
