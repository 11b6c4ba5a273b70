/*
 * Loads the user's wallets when created and exposes them as LiveData, then lets the screen set,
 * clear or look up the preferred payment wallet through the wallets repository. Every call runs in
 * viewModelScope, and results reach the UI through currentWalletPreferredEvent or the shared error
 * channel. isWalletPreferred only flags an item in the already loaded list, so it has no effect
 * until the init load has filled wallets.
 */
package com.p97.walletui.defaultpayment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import com.p97.walletui.WalletUiConfig
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DefaultPaymentViewModel(application: Application,
                              private val walletModuleRepository: WalletsRepository,
                              private val getUserWalletsUseCase: GetUserWalletsUseCase
) : MvvmViewModel(application) {

    val uiConfig: WalletUiConfig by inject()

    /**
     * Sends true after a successful set and false after a successful clear.
     */
    val currentWalletPreferredEvent = SingleLiveEvent<Boolean>()

    private val _wallets = MutableLiveData<List<Wallet>>()
    val wallets: LiveData<List<Wallet>> get() = _wallets

    val updateUiWithPrePaidCardInfo: MutableLiveData<Unit> = createEvent()

    init {
        viewModelScope.launch {
            loading.send(true)
            // On an error only the message is sent, so wallets stays unset and later lookups find
            // nothing.
            getUserWalletsUseCase.invoke().also {
                when(it){
                    is ResultWrapper.Success -> {
                        _wallets.send(it.data)
                    }
                    is ResultWrapper.Error -> error.send(it.message)
                }
            }
            loading.send(false)
        }
    }

    fun setPreferredWallet(wallet: Wallet) = viewModelScope.launch {
        loading.send(true)
        val walletItem = walletModuleRepository.setPreferredWallet(wallet)
        if (walletItem.status == Status.SUCCESS) {
            currentWalletPreferredEvent.send(true)
        } else {
            error.send(walletItem.message)
        }

        loading.send(false)
    }

    /**
     * Unlike the other calls this shows no loading state, and a failed clear sends nothing.
     */
    fun clearPreferredWallet() = viewModelScope.launch {
        val response = walletModuleRepository.clearPreferredWallet()
        if(response.status == Status.SUCCESS){
            currentWalletPreferredEvent.send(false)
        }
    }

    // Marks the loaded wallet that matches the user's preferred payment source
    fun isWalletPreferred() = viewModelScope.launch {
        loading.send(true)
        val response = walletModuleRepository.getPreferredWallet()
        if (response.isNotNullAndSuccess()) {
            // The matching Wallet is changed in place and _wallets is not sent again, so LiveData
            // observers are not notified of the new flag.
            _wallets.value?.find { it.userPaymentSourceId == response.data?.userPaymentSourceId }?.apply {
                isPreferredPayment = true
            }
        }
        loading.send(false)
    }



}
