/*
 * Backs the card nickname screen: it holds the wallet being renamed, saves a new nickname through
 * the repository and signals when the screen should close. At construction it either uses a wallet
 * passed in or loads one by userPaymentSourceId through the use case. saveCardName then compares
 * the new name against that held wallet to decide whether a save is needed. Results go out as
 * LiveData: wallet, a one-shot leaveScreenEvent, onShowError for repository messages, and the base
 * class's loading and error streams.
 */
package com.p97.walletui.nickname

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardNicknameViewModel(
    app: Application,
    private val walletModuleRepository: WalletsRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    initialWallet: Wallet?,
    private var userPaymentSourceId: Int
) : MvvmViewModel(app) {

    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet

    private val _leaveScreenEvent = SingleLiveEvent<Unit>()
    val leaveScreenEvent: LiveData<Unit> = _leaveScreenEvent

    var onShowError: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * A passed wallet skips the load. A userPaymentSourceId of 0 is then replaced by the wallet's
     * own id, so a later save still targets a real id.
     */
    init {
        if (initialWallet != null) {
            _wallet.value = initialWallet
            if (userPaymentSourceId == 0) {
                userPaymentSourceId = initialWallet.userPaymentSourceId
            }
        } else {
            loadWallet(userPaymentSourceId)
        }
    }

    fun saveCardName(newName: String) {
        when {
            // If the new name equals the held wallet's nickName, the screen closes with no
            // request. While wallet is null, any name counts as changed, because null differs from
            // every string.
            _wallet.value?.nickName != newName -> {
                // The save is skipped while loading is true, so repeated calls during a running
                // load or save do nothing. A null loading value counts as idle.
                if (loading.value == null || loading.value == false) {
                    saveWorldPayCardName(newName)
                }
            }
            else -> {
                send(_leaveScreenEvent)
            }
        }
    }

    private fun saveWorldPayCardName(nickName: String): SingleLiveEvent<Resource<EmptyRequestResult>> {
        val stateData = SingleLiveEvent<Resource<EmptyRequestResult>>()
        viewModelScope.launch {
            send(loading, true)

            // The id is sent in string form, so 42 is sent as "42".
            val result = walletModuleRepository.updateCardNameRequest(
                userPaymentSourceId.toString(),
                nickName
            )
            stateData.postValue(result)

            // On success the screen closes only if a wallet is held; otherwise the base error
            // stream receives the localized network_trouble_label text. An error passes the
            // repository's message to onShowError.
            when (result.status) {
                Status.SUCCESS -> {
                    if (_wallet.value != null)
                        send(_leaveScreenEvent)
                    else
                        send(error, localized(R.string.network_trouble_label))
                }
                Status.ERROR -> {
                    onShowError.postValue(result.message)
                }
                Status.LOADING -> Unit
            }
            // loading is reset after every status, which lets a later save pass the check in
            // saveCardName.
            send(loading, false)
        }
        return stateData
    }

    /**
     * The load runs on the IO dispatcher. A success with null data and an error result both close
     * the screen.
     */
    private fun loadWallet(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        when (val result = getWalletByIdUseCase(id)) {
            is ResultWrapper.Success -> {
                if (result.data !== null) {
                    send(_wallet, result.data)
                } else {
                    send(_leaveScreenEvent)
                }
            }
            is ResultWrapper.Error -> {
                send(_leaveScreenEvent)
            }
        }
        send(loading, false)
    }
}
