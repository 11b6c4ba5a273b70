/*
 * Backs a card details screen for one wallet and exposes the wallet, its loading state and
 * one-shot screen events as LiveData. At construction it either shows a wallet handed in by the
 * caller or fetches one by id. Delete, rename and set-preferred raise the inherited loading flag
 * around their repository call, then report through an event or the error field. The private
 * userPaymentSourceId is shared state: delete and rename both send it, and it can be filled in
 * from the initial wallet.
 */
package com.p97.walletui.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A non-null initialWallet is shown right away and nothing is fetched; when it is null,
 * userPaymentSourceId alone picks the wallet to load.
 */
class CardDetailsViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    initialWallet: Wallet?,
    userPaymentSourceId: Int
) : MvvmViewModel(application), KoinComponent {
    /**
     * Injected through Koin on first use; only setPreferredWallet reads it.
     */
    private val walletUiConfig: WalletUiConfig by inject()
    private val _wallet: MutableLiveData<Wallet> = MutableLiveData()
    val wallet: LiveData<Wallet> = _wallet
    private val _wallets: MutableLiveData<SupportedFundingsWithTenantExtensionsResponse> = MutableLiveData()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> = _wallets
    private val _leaveScreenEvent = SingleLiveEvent<Unit>()
    val leaveScreenEvent: LiveData<Unit> = _leaveScreenEvent
    /**
     * Carries true or false after set, clear or check; isWalletPreferred sends exactly one value
     * on every path.
     */
    val currentWalletPreferredEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showBuyDirectSetAsPreferredDialogEvent: MutableLiveData<Unit> = createEvent()
    val showBenefits: MutableLiveData<Boolean> = createField()
    val managePhillipsCreditCardEvent: MutableLiveData<Unit> = createEvent()
    val openBuyDirectBenefits: MutableLiveData<Unit> = createEvent()
    val openZipLineWeb: MutableLiveData<Unit> = createEvent()
    /**
     * Only rename failures are reported here; the other actions use the inherited error field.
     */
    var onShowError: SingleLiveEvent<String> = SingleLiveEvent()
    private var userPaymentSourceId = userPaymentSourceId


    init {
        initialWallet?.let { sourceWallet ->
            this._wallet.value = sourceWallet
            // A zero id means the caller gave none. For example, constructor id 0 with a wallet
            // whose id is 42 means delete and rename use 42.
            if (userPaymentSourceId == 0) {
                this.userPaymentSourceId = sourceWallet.userPaymentSourceId
            }
            // Benefits show only when the provider name equals "bim" and the localized URL is not
            // blank. This is decided only on this path, so a wallet fetched by loadWallet never
            // sets showBenefits.
            if (sourceWallet.fundingProviderName == "bim" &&
                localized(R.string.pzv5_bim_buy_direct_benefits_url).isNotBlank()
            ) {
                send(showBenefits, true)
            } else {
                send(showBenefits, false)
            }
        } ?: loadWallet(userPaymentSourceId)
    }

    fun openBenefits() = send(openBuyDirectBenefits)

    fun deleteCard() = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        val response = walletModuleRepository.deleteCard(userPaymentSourceId)
        // The screen closes only on SUCCESS with non-null data. Any other outcome sends an error
        // only when the response has a message, so a failure without a message leaves the screen
        // as it is.
        if (response.status == Status.SUCCESS && response.data != null) {
            send(_leaveScreenEvent)
        } else {
            response.message?.let { send(error, it) }
        }
        send(loading, false)
    }

    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        when (val result = getWalletByIdUseCase.invoke(userPaymentSourceId)) {
            is ResultWrapper.Success -> {
                // A success with null data closes the screen, the same as an Error result.
                result.data?.let { send(_wallet, it) } ?: send(_leaveScreenEvent)
            }

            is ResultWrapper.Error -> {
                send(_leaveScreenEvent)
            }
        }
        send(loading, false)
    }

    /**
     * Returns an event that receives the raw repository result before the wallet is updated. On
     * SUCCESS the nickName is changed on the existing Wallet object, which is then sent again. On
     * ERROR the message goes to onShowError; any other status changes nothing.
     */
    private fun saveWorldPayCardName(name: String): SingleLiveEvent<Resource<EmptyRequestResult>> {
        val response = SingleLiveEvent<Resource<EmptyRequestResult>>()
        viewModelScope.launch {
            send(loading, true)
            val userPreferenceResponse =
                walletModuleRepository.updateCardNameRequest(userPaymentSourceId.toString(), name)
            response.postValue(userPreferenceResponse)
            if (userPreferenceResponse.status == Status.SUCCESS) {
                _wallet.value?.let {
                    it.nickName = name
                    send(_wallet, it)
                } ?: send(error, localized(R.string.network_trouble_label))
            } else if (userPreferenceResponse.status == Status.ERROR) {
                userPreferenceResponse.message?.let { onShowError.postValue(it) }
            }
            send(loading, false)
        }
        return response
    }

    fun saveCardName(newName: String) {
        // An unchanged name sends no request and just closes the screen.
        if (wallet.value?.nickName == newName) {
            send(_leaveScreenEvent)
        } else {
            // Ignore the request while another one is still loading
            if (loading.value == null || loading.value == false) {
                saveWorldPayCardName(newName)
            }
        }
    }

    /**
     * Changes only the in-memory wallet; nothing is saved to the repository.
     */
    fun updateNickname(newName: String) {
        _wallet.value?.let {
            it.nickName = newName
            send(_wallet, it)
        }
    }

    fun setPreferredWallet() = viewModelScope.launch {
        send(loading, true)
        val wallet = _wallet.value
        if (wallet == null) {
            send(error, localized(R.string.network_trouble_label))
            // Loading is reset before the early return; without it the flag would stay true.
            send(loading, false)
            return@launch
        }
        val response = walletModuleRepository.setPreferredWallet(wallet)
        if (response.status == Status.SUCCESS) {
            send(currentWalletPreferredEvent, true)
            // The dialog needs both the config flag and a provider name of "bim".
            if (walletUiConfig.showBuyDirectSetAsPreferredDialog && wallet.fundingProviderName == "bim") {
                send(showBuyDirectSetAsPreferredDialogEvent)
            }
        } else {
            send(error, response.message)
        }
        send(loading, false)
    }

    /**
     * Raises no loading flag, and a failed clear is not reported.
     */
    fun clearPreferredWallet() = viewModelScope.launch {
        val response = walletModuleRepository.clearPreferredWallet()
        if (response.status == Status.SUCCESS) {
            send(currentWalletPreferredEvent, false)
        }
    }

    fun isWalletPreferred(preferredSourceId: Int) = viewModelScope.launch {
        send(loading, true)
        val result = walletModuleRepository.getPreferredWallet()
        // Loading is cleared before the result is checked, so it is reset on every branch.
        send(loading, false)
        if (result.isNotNullAndSuccess()) {
            result.data?.also {
                // True only when the preferred wallet has an id equal to the argument. For
                // example, preferred id 7 with argument 7 gives true; a null id, null data or a
                // failed call gives false.
                if (it.userPaymentSourceId != null && it.userPaymentSourceId == preferredSourceId) {
                    send(currentWalletPreferredEvent, true)
                } else {
                    send(currentWalletPreferredEvent, false)
                }
            } ?: run {
                send(currentWalletPreferredEvent, false)
            }
        } else {
            send(currentWalletPreferredEvent, false)
        }
    }

    /**
     * Both methods only fire an event for the observing screen.
     */
    fun managePhillipsCreditCard() = send(managePhillipsCreditCardEvent)
    fun openZipLineWeb() = send(openZipLineWeb)
}
