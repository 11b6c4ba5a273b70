/*
 * Drives an in-store payment authorization. payInsideRequest asks the payments repository to
 * execute the payment, then publishes the QR code data, a title, success or fail flags and a
 * timestamp in lastQRCodeTime. requestTransactionStatus then polls the repository every two
 * seconds with the transaction id. Polling stops when the QR code is more than two minutes old or
 * a status request returns an error, and both cases call stopTransaction. onStarted loads wallets
 * on its own path, and onCleared ends any polling still running.
 */
package com.p97.ui.payinside.authorize

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.i18n.utils.localized
import com.p97.payments.Config
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payinside.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.core.component.inject

class AuthorizePayInsideViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    companion object {
        /** Milliseconds between two polls of the transaction's status. */
        const val TRANSACTION_STATUS_REQ_DELAY = 2000L
    }

    private val config: Config by inject()

    /**
     * Reads the injected Config as soon as the view model is built, so Config must be resolvable
     * at creation time.
     */
    val appTitleLiveData: LiveData<String> = MutableLiveData(config.appTitle)

    var qrCodeStac = createField<String>()
    var lastQRCodeTime = createField<Long>()
    var transactionId = createField<String>()

    var title = createField<String>()

    var transactionStatus = createField<Resource<TransactionsStatusResponse>>()
    val transactionStatusErrorEvent = SingleLiveEvent<Boolean>()

    val walletsLiveData = MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()

    val wallet: LiveData<Wallet?> = paymentsRepository.wallet
    val station: LiveData<Station?> = paymentsRepository.station

    private val fuelingScope = CoroutineScope(Dispatchers.IO)

    private var statusJob: Job? = null

    var showAuthorizePaySuccess = createField<Boolean>()
    var showAuthorizePayFail = createField<Boolean>()

    fun payInsideRequest() = viewModelScope.launch {
        send(loading, true)
        send(lastQRCodeTime, System.currentTimeMillis())
        send(showAuthorizePaySuccess, false)
        send(showAuthorizePayFail, false)
        send(title, localized(R.string.pzv5_common_loading))
        // An exception thrown here gets a generic error title, while a returned non-success
        // Resource shows its own message in the else branch.
        val executionProcess = try {
            paymentsRepository.executePayInside()
        } catch (e: Exception) {
            send(title, localized(R.string.error_something_went_wrong))
            send(showAuthorizePayFail, true)
            send(loading, false)
            return@launch
        }
        when {
            executionProcess.status == Status.SUCCESS && executionProcess.data != null -> {
                send(title, localized(R.string.pzv5_pay_inside_qr_code_description))
                executionProcess.data?.let {
                    send(qrCodeStac, it.stac.orEmpty())
                    send(transactionId, it.transactionId.orEmpty())
                    send(showAuthorizePaySuccess, true)
                    // Restarts the expiry window from the moment the QR code arrives rather than
                    // from when the request began.
                    send(lastQRCodeTime, System.currentTimeMillis())
                }
                send(loading, false)
            }
            else -> {
                send(title, executionProcess.message)
                send(showAuthorizePayFail, true)
                send(loading, false)
            }
        }
    }

    /**
     * A QR code lives for 120000 ms, which is two minutes, measured from lastQRCodeTime.
     */
    private fun expirationTimeMillis(): Long = 120000L

    /**
     * Replaces the QR code and transaction id but leaves lastQRCodeTime alone, so expiry still
     * counts from the earlier timestamp.
     */
    fun on3dsResponse(stac: String, transactionId: String) {
        send(qrCodeStac, stac)
        send(this.transactionId, transactionId)
    }

    /**
     * Any earlier poll is cancelled before the new job is stored, so repeat calls never leave two
     * loops running. If lastQRCodeTime is still null, a pass does nothing and the loop just waits.
     */
    fun requestTransactionStatus(transactionId: String) = viewModelScope.launch {
        while (isActive) {
            val lastQRCodeTime = this@AuthorizePayInsideViewModel.lastQRCodeTime.value
            if (lastQRCodeTime != null) {
                val currentTime = System.currentTimeMillis()
                // For example, with lastQRCodeTime at 10000 and the clock at 130001, the
                // difference of 120001 exceeds 120000, so the code has expired.
                val transactionsIsExpired = currentTime - lastQRCodeTime > expirationTimeMillis()
                if (transactionsIsExpired) {
                    // This cancels the job running this very loop, yet the sends below still run
                    // because cancellation only takes effect at the delay.
                    stopTransaction()
                    send(qrCodeStac, "")
                    send(title, localized(R.string.pzv5_1_QR_Code_expired_bottom_title))
                    send(showAuthorizePayFail, true)
                    send(loading, false)
                } else if (transactionId.isNotNullOrEmpty()) {
                    val requestData = paymentsRepository.getTransactionStatus(transactionId)
                    when (requestData.status) {
                        Status.SUCCESS -> send(
                            transactionStatus,
                            requestData
                        )
                        // Only an error stops polling, and any other status is ignored and retried
                        // on the next pass.
                        Status.ERROR -> {
                            stopTransaction()
                            send(transactionStatusErrorEvent, true)
                        }
                        else -> {
                        }
                    }
                }
            }
            // The loop runs until stopTransaction or viewModelScope cancels it. This delay is where
            // that cancellation takes effect between passes.
            delay(TRANSACTION_STATUS_REQ_DELAY)
        }
    }.also { statusJob?.cancel(); statusJob = it }

    fun markSuccessfulPayment() {
        // Only moves the rate-us state from NONE to WAITING, so a state that has moved on is never
        // reset.
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE) {
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    override fun onCleared() {
        stopTransaction()
        super.onCleared()
    }

    override fun onStarted() {
        super.onStarted()
        viewModelScope.launch {
            send(loading, true)
            val result = walletModuleRepository.getWallets(true)
            send(walletsLiveData, result)
            send(loading, false)
        }
    }

    /**
     * Calling this more than once does no harm, because cancelling an already cancelled job or
     * scope has no further effect.
     */
    fun stopTransaction() {
        statusJob?.cancel()
        fuelingScope.cancel()
    }
}
