/*
 * Stand-in for the Braintree SDK's PayPal client and launcher (served by no registry here in the
 * version the app calls). PayPal can't be reached, so every authorization request fails.
 */
package com.braintreepayments.api.paypal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

sealed class PayPalRequest(val hasUserLocationConsent: Boolean)

class PayPalVaultRequest(hasUserLocationConsent: Boolean, val displayName: String? = null) : PayPalRequest(hasUserLocationConsent)

class PayPalCheckoutRequest(val amount: String, hasUserLocationConsent: Boolean) : PayPalRequest(hasUserLocationConsent)

class PayPalAccountNonce(val string: String)

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch internal constructor() : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalPendingRequest {
    class Started internal constructor(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success internal constructor() : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
}

sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

class PayPalClient(context: Context, authorization: String, appLinkReturnUrl: Uri, deepLinkFallbackUrlScheme: String) {
    /**
     * This stub ignores its constructor arguments and always answers Failure. The Braintree SDK
     * can answer ReadyToLaunch, which is what launch needs.
     */
    fun createPaymentAuthRequest(context: Context, request: PayPalRequest, callback: (PayPalPaymentAuthRequest) -> Unit) {
        callback(PayPalPaymentAuthRequest.Failure(Exception("PayPal is not available")))
    }

    fun tokenize(paymentAuthResult: PayPalPaymentAuthResult.Success, callback: (PayPalResult) -> Unit) {
        callback(PayPalResult.Failure(Exception("PayPal is not available")))
    }
}

class PayPalLauncher {
    fun launch(activity: FragmentActivity, paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch): PayPalPendingRequest =
        PayPalPendingRequest.Failure(Exception("PayPal is not available"))

    /**
     * This stub always gives NoResult, whatever the intent. The Braintree SDK gives Success when
     * the intent is a return from PayPal.
     */
    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult =
        PayPalPaymentAuthResult.NoResult
}
