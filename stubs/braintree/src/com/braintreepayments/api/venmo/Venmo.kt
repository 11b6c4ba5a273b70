/*
 * Stand-in for the Braintree SDK's Venmo client and launcher (served by no registry here in the
 * version the app calls). Venmo can't be reached, so every authorization request fails.
 */
package com.braintreepayments.api.venmo

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

enum class VenmoPaymentMethodUsage { SINGLE_USE, MULTI_USE }

class VenmoRequest(val paymentMethodUsage: VenmoPaymentMethodUsage) {
    var shouldVault: Boolean = false
}

class VenmoAccountNonce(val string: String)

sealed class VenmoPaymentAuthRequest {
    class ReadyToLaunch internal constructor() : VenmoPaymentAuthRequest()
    class Failure(val error: Exception) : VenmoPaymentAuthRequest()
}

sealed class VenmoPendingRequest {
    class Started internal constructor(val pendingRequestString: String) : VenmoPendingRequest()
    class Failure(val error: Exception) : VenmoPendingRequest()
}

sealed class VenmoPaymentAuthResult {
    class Success internal constructor() : VenmoPaymentAuthResult()
    object NoResult : VenmoPaymentAuthResult()
    class Failure(val error: Exception) : VenmoPaymentAuthResult()
}

sealed class VenmoResult {
    class Success(val nonce: VenmoAccountNonce) : VenmoResult()
    class Failure(val error: Exception) : VenmoResult()
    object Cancel : VenmoResult()
}

class VenmoClient(context: Context, authorization: String, appLinkReturnUrl: Uri, deepLinkFallbackUrlScheme: String) {
    /**
     * This stub ignores its constructor arguments and always answers Failure. The Braintree SDK
     * can answer ReadyToLaunch, which is what launch needs.
     */
    fun createPaymentAuthRequest(context: Context, request: VenmoRequest, callback: (VenmoPaymentAuthRequest) -> Unit) {
        callback(VenmoPaymentAuthRequest.Failure(Exception("Venmo is not available")))
    }

    fun tokenize(paymentAuthResult: VenmoPaymentAuthResult.Success, callback: (VenmoResult) -> Unit) {
        callback(VenmoResult.Failure(Exception("Venmo is not available")))
    }
}

class VenmoLauncher {
    fun launch(activity: FragmentActivity, paymentAuthRequest: VenmoPaymentAuthRequest.ReadyToLaunch): VenmoPendingRequest =
        VenmoPendingRequest.Failure(Exception("Venmo is not available"))

    /**
     * This stub always gives NoResult, whatever the intent. The Braintree SDK gives Success when
     * the intent is a return from Venmo.
     */
    fun handleReturnToApp(pendingRequest: VenmoPendingRequest.Started, intent: Intent): VenmoPaymentAuthResult =
        VenmoPaymentAuthResult.NoResult
}
