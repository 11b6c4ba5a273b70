/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, served by
 * no registry here). Google Pay can't be reached: the client says it is not ready to pay, and a
 * payment request fails.
 */
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(options)
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest? = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let { PaymentData(it) }
    }
}

class PaymentsClient internal constructor(val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(IllegalStateException("Google Pay is not available"))
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    /**
     * Delivers the task's outcome to the activity's onActivityResult under the request code: a
     * failed task comes back as RESULT_ERROR with its status.
     */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val intent = Intent()
            val resultCode = if (done.isSuccessful) {
                (done.result as? PaymentData)?.let { intent.putExtra(PaymentData.EXTRA, it.toJson()) }
                Activity.RESULT_OK
            } else {
                intent.putExtra(EXTRA_STATUS, Status(CommonStatusCodes.ERROR, done.exception?.message))
                RESULT_ERROR
            }
            val pending = activity.createPendingResult(requestCode, intent, android.app.PendingIntent.FLAG_IMMUTABLE)
            if (pending != null) pending.send(activity, resultCode, intent)
            // a host with no activity manager (Robolectric) makes no pending result: the activity gets it at once
            else Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(activity, requestCode, resultCode, intent)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(intent: Intent?): Status? = intent?.getParcelableExtra(EXTRA_STATUS)
}
