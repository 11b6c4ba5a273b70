/*
 * Loads the user's wallets for a selection screen and publishes them, along with loading and error
 * state, through LiveData. After each successful load, every wallet whose funding provider is
 * "prepaid_closed_loop" gets a "loading" display text and its own coroutine that looks up the card
 * balance. That coroutine rewrites the wallet's display text and then emits on
 * updateUiWithPrePaidCardInfo, so observers redraw the same Wallet objects already published.
 * onCleared sets isJobCanceled so that late lookup failures stop writing their text. Choosing a
 * wallet and reading the current one both go through PaymentsRepository.
 */
package com.p97.walletui.walletselection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletSelectionViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
    private val paymentsRepository: PaymentsRepository,
    private val getUserWalletsUseCase: GetUserWalletsUseCase
) : MvvmViewModel(application), KoinComponent {

    val uiConfig: WalletUiConfig by inject()

    // Set once the view model is cleared so failed balance lookups no longer update the wallet text
    var isJobCanceled = false
    /**
     * A copy of the last successful result. The new list holds the same Wallet objects, so changes
     * to the prepaid wallets also show in the list published to walletsLiveData.
     */
    private var walletList: MutableList<Wallet> = mutableListOf()

    /**
     * The value is always null and carries no data. Observers use each emission only as a signal
     * to redraw the wallet text.
     */
    private val _updateUiWithPrePaidCardInfo = MutableLiveData<Any?>()
    val updateUiWithPrePaidCardInfo: LiveData<Any?> = _updateUiWithPrePaidCardInfo

    val groupedWalletItemsEvent = SingleLiveEvent<List<ListItem>>()
    private val _walletsLiveData = MutableLiveData<List<Wallet>?>()
    val walletsLiveData: LiveData<List<Wallet>?> = _walletsLiveData

    val braintreeRegistrationEvent: LiveData<Int?> = walletModuleRepository.getBraintreeRegistrationEvent()

    /**
     * Loading is switched off after either branch, so the spinner clears on both success and
     * error.
     */
    fun reloadWallets() = viewModelScope.launch {
        send(loading, true)
        when (val result = getUserWalletsUseCase(false)) {
            is ResultWrapper.Success -> {
                walletList = result.data.toMutableList()
                // This runs before the list is sent, so prepaid wallets already show the loading
                // text when the list is first drawn.
                findPrePaidWallets(walletList)
                send(_walletsLiveData, result.data)
            }
            is ResultWrapper.Error -> {
                send(error, result.message)
            }
        }
        send(loading, false)
    }

    /**
     * Each matching wallet starts its own lookup, so three prepaid wallets cause three lookups and
     * several refresh signals.
     */
    private fun findPrePaidWallets(walletList: MutableList<Wallet>) {
        walletList.forEach { wallet ->
            if (wallet.fundingProviderName == "prepaid_closed_loop") {
                wallet.mainDisplayText = getLocalizedString(R.string.pzv5_common_loading)
                _updateUiWithPrePaidCardInfo.postValue(null)
                getPrePaidCardInfo(wallet)
            }
        }
    }

    /**
     * On success the text becomes the formatted balance, and a missing balance is shown as 0.0. On
     * failure the text becomes "balance unavailable", unless the view model has been cleared. The
     * refresh signal is posted in every case.
     */
    private fun getPrePaidCardInfo(wallet: Wallet) = viewModelScope.launch {
        val response = walletModuleRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (response.isNotNullAndSuccess()) {
            wallet.prePaidCardInfo = response.data
            wallet.mainDisplayText = formatPrice(response.data?.balanceAmount ?: 0.0)
        } else if (!isJobCanceled) {
            wallet.mainDisplayText = localized(R.string.pzv5_gc_balance_unavailable)
        }
        _updateUiWithPrePaidCardInfo.postValue(null)
    }

    fun postWallet(wallet: Wallet?) {
        paymentsRepository.postWallet(wallet)
    }

    override fun onCleared() {
        super.onCleared()
        isJobCanceled = true
    }

    /**
     * Reads the repository's current value directly rather than observing it, so it returns
     * whatever was last posted.
     */
    fun getCurrentWallet(): Wallet? = paymentsRepository.wallet.value
}
