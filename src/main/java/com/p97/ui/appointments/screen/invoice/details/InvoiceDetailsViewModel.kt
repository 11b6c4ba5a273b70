/*
 * Drives the invoice or receipt details screen. Events passed to obtainEvent go into a shared flow
 * that one coroutine, started in init, collects and dispatches. A dispatched event either reloads
 * the invoice into Compose state or sends a one-shot effect through a buffered channel, which the
 * screen reads as effectFlow. Loading fetches the invoice by the id from the saved-state args and
 * maps it to UI rows for the current mode. Paying needs a selected wallet. Choosing a wallet
 * stores it and then either asks for a passcode or pays at once. A successful passcode result
 * comes back later as a PayForInvoice event.
 */
@file:JvmName("InvoiceDetailsViewModelKt")

package com.p97.ui.appointments.screen.invoice.details

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.appointments.domain.usecase.GetInvoiceUseCase
import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.invoice.details.mapper.toUiModel
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsMode
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class InvoiceDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val passcodeRepository: PasscodeRepository,
) : ComposeBaseViewModel(application) {

    private val invoiceDetailsArgs = InvoiceDetailsArgs(savedStateHandle)

    private val uiStateHolder = mutableStateOf(InvoiceDetailsViewState())
    /**
     * There is no replay, so an event emitted while nothing collects is lost; init starts
     * handleEvents before it emits the first RefreshInvoice.
     */
    private val eventFlow = MutableSharedFlow<InvoiceDetailsEvent>()

    /**
     * The buffer holds effects sent while the screen is not collecting, and receiveAsFlow hands
     * each effect to a single collector.
     */
    private val _effectChannel = Channel<InvoiceDetailsEffect>(Channel.BUFFERED)
    val effectFlow: Flow<InvoiceDetailsEffect> = _effectChannel.receiveAsFlow()

    val uiState: InvoiceDetailsViewState get() = uiStateHolder.value

    init {
        handleEvents()
        setTitle()
        obtainEvent(InvoiceDetailsEvent.RefreshInvoice)
        // Pays for the invoice once the passcode check reports success
        viewModelScope.launch {
            passcodeRepository.actionResult.asFlow().collect { payAfterDeviceAuth ->
                if (payAfterDeviceAuth.getContentIfNotHandled() == true) {
                    obtainEvent(InvoiceDetailsEvent.PayForInvoice)
                }
            }
        }
    }

    private fun setUiState(uiState: InvoiceDetailsViewState) {
        uiStateHolder.value = uiState
    }

    private fun handleEvents() = viewModelScope.launch {
        eventFlow.collect {
            when (it) {
                InvoiceDetailsEvent.RefreshInvoice -> loadInvoice()
                InvoiceDetailsEvent.CloseInvoice -> triggerEffect(InvoiceDetailsEffect.CloseScreen)
                InvoiceDetailsEvent.SelectWallet -> triggerEffect(InvoiceDetailsEffect.SelectWallet)
                is InvoiceDetailsEvent.InitWallet -> it.wallet?.let { wallet -> initWallet(wallet) }
                // If no wallet has been selected yet, this event does nothing.
                InvoiceDetailsEvent.PayForInvoice -> uiState.selectedWallet?.let { selectedWallet ->
                    triggerEffect(
                        InvoiceDetailsEffect.PayForInvoice(
                            invoiceDetailsArgs.invoiceId,
                            selectedWallet
                        )
                    )
                }
            }
        }
    }

    private fun initWallet(wallet: Wallet) {
        setUiState(uiState.copy(selectedWallet = wallet))
        // For a PIN wallet, payment waits until the passcode result reaches the collector in init,
        // which emits PayForInvoice with the wallet stored just above.
        if (wallet.pinRequired) triggerEffect(InvoiceDetailsEffect.ShowPasscode)
        else triggerEffect(InvoiceDetailsEffect.PayForInvoice(invoiceDetailsArgs.invoiceId, wallet))
    }

    private fun setTitle() {
        setUiState(
            when (invoiceDetailsArgs.mode) {
                // The title depends only on the mode, so it is set once during init.
                InvoiceDetailsMode.INVOICE -> uiState.copy(title = localized(R.string.pzv5_invoice_details_title))
                InvoiceDetailsMode.RECEIPT -> uiState.copy(title = localized(R.string.pzv5_receipt_details_title))
            }
        )
    }

    private suspend fun loadInvoice() {
        setLoading(true)
        val invoiceId = invoiceDetailsArgs.invoiceId
        when (val result = getInvoiceUseCase(invoiceId)) {
            is ResultWrapper.Success -> {
                // If the success carries null data, orEmpty leaves the screen with an empty row
                // list.
                setUiState(uiState.copy(invoice = result.data?.toUiModel(invoiceDetailsArgs.mode).orEmpty()))
                onDone()
            }
            is ResultWrapper.Error -> {
                onDoneError(result.message)
            }
        }
    }

    fun obtainEvent(event: InvoiceDetailsEvent) = launchInBackground {
        eventFlow.emit(event)
    }

    private fun triggerEffect(effect: InvoiceDetailsEffect): Job = viewModelScope.launch {
        // Each effect is sent from its own coroutine, so a full buffer suspends only that
        // coroutine.
        _effectChannel.send(effect)
    }
}

private const val invoiceIdArg = "invoiceId"

private const val modeArg = "mode"
