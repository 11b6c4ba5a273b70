/*
 * Backs the set-default screen by loading one wallet for the navigation argument
 * userPaymentSourceId and, on request, marking it preferred through the repository. loadWallet
 * must fill wallet before setAsPreferred can act, since setAsPreferred reads wallet.value and
 * reports "Wallet not found" otherwise. Each path sets loading to true first and back to false at
 * its end. Results go out through send into error or navigateToWalletDetails.
 */
package com.p97.walletui.addcard.setdefault

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.common.data.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SetDefaultViewModel(
    application: Application,
    private val walletRepository: WalletsRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase
) : MvvmViewModel(application) {

    /**
     * Resolved once on first access; null args throws IllegalStateException, and a missing key
     * throws from fromBundle.
     */
    val userPaymentSourceId: Int by lazy {
        NavArgsLazy(SetDefaultFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.userPaymentSourceId
    }
    /**
     * One-shot event raised after a successful update, or directly when isPreferred is false; the
     * fragment navigates on it.
     */
    val navigateToWalletDetails: SingleLiveEvent<Wallet> = SingleLiveEvent()

    private val _wallet = MutableLiveData<Wallet>()
    val wallet: LiveData<Wallet> get() = _wallet
    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> get() = _wallets

    fun loadWallet(): Job {
        return loadWallet(userPaymentSourceId)
    }

    fun setAsPreferred(isPreferred: Boolean) {
        viewModelScope.launch {
            send(loading, true)
            val wallet = wallet.value ?: run {
                send(error, "Wallet not found")
                send(loading, false)
                return@launch
            }
            if (isPreferred.not()) {
                send(navigateToWalletDetails, wallet)
                send(loading, false)
                return@launch
            }
            val result = walletRepository.setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
            // Success needs both a SUCCESS status and non-null data; anything else is reported as
            // an error.
            if (result.status == Status.SUCCESS && result.data != null) {
                send(navigateToWalletDetails, wallet)
            } else {
                // Uses the localization key when present, falling back to the raw message.
                send(error, getLocalizedString(result.errorKey ?: result.message))
            }
            send(loading, false)
        }
    }

    /**
     * Runs on Dispatchers.IO; a Success whose data is null is still reported as wallet not found.
     */
    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        val result = getWalletByIdUseCase.invoke(userPaymentSourceId)
        when (result) {
            is ResultWrapper.Success -> {
                val wallet = result.data
                if (wallet == null) {
                    send(error, R.string.pzv5_wallet_not_found.localized())
                } else {
                    send(_wallet, wallet)
                }
            }

            is ResultWrapper.Error -> {
                send(error, result.message)
            }
        }
        send(loading, false)
    }
}
