/*
 * Pays an invoice as soon as the view model is created, taking the invoice id and wallet from
 * saved navigation state. Init starts a collector for UI events before it launches the payment. On
 * success it emits a navigation effect and calls onDone. On error it passes the message to
 * onDoneError. Wallet selection events only update uiState.
 */
package com.p97.ui.appointments.screen.invoice.payment

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.appointments.domain.usecase.PayForInvoiceUseCase
import com.p97.common.data.ResultWrapper
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class InvoicePaymentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val payForInvoiceUseCase: PayForInvoiceUseCase,
) : ComposeBaseViewModel(application) {

    private val invoicePaymentArgs: InvoicePaymentArgs = InvoicePaymentArgs(savedStateHandle)

    /**
     * Starts from the navigation arguments. The setter is private, so the screen changes it only
     * by sending events through obtainEvent.
     */
    var uiState: InvoicePaymentViewState by mutableStateOf(
        InvoicePaymentViewState(
            invoiceId = invoicePaymentArgs.invoiceId,
            selectedWallet = invoicePaymentArgs.wallet,
        ),
    )
        private set

    private val eventFlow = MutableSharedFlow<InvoicePaymentEvent>()
    /**
     * With no replay or buffer, an effect emitted while nothing collects effectFlow is dropped
     * rather than kept for a later collector.
     */
    private val _effectFlow = MutableSharedFlow<InvoicePaymentEffect>()
    val effectFlow: SharedFlow<InvoicePaymentEffect> = _effectFlow

    init {
        // Runs for the whole view model scope, turning each emitted event into a uiState copy.
        handleEvents()
        startPayment()
    }

    private fun handleEvents(): Job = viewModelScope.launch {
        eventFlow.collect { event ->
            when (event) {
                is InvoicePaymentEvent.SelectWallet -> {
                    uiState = uiState.copy(
                        selectedWallet = event.selectedWallet
                    )
                }
            }
        }
    }

    fun obtainEvent(event: InvoicePaymentEvent) = launchInBackground {
        eventFlow.emit(event)
    }

    private fun triggerEffect(effect: InvoicePaymentEffect) = launchInBackground {
        _effectFlow.emit(effect)
    }

    private fun startPayment() = launchInBackground {
        setLoading(true)
        // Charges the wallet from the arguments, not uiState.selectedWallet, so a SelectWallet
        // event does not change what is paid with.
        val result = payForInvoiceUseCase.invoke(
            invoicePaymentArgs.invoiceId,
            userPaymentSourceId = invoicePaymentArgs.wallet.userPaymentSourceId,
            fundingProviderName = invoicePaymentArgs.wallet.fundingProviderName,
        )

        when (result) {
            is ResultWrapper.Success -> {
                triggerEffect(InvoicePaymentEffect.NavigateToInvoiceDetails(invoicePaymentArgs.invoiceId))
                onDone()
            }
            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }
}

private const val invoiceIdArg = "invoiceId"
private const val walletArg = "wallet"
