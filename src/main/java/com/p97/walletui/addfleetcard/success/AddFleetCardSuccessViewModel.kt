/*
 * Loads the wallet for the newly added payment source and publishes both the wallet and a brand
 * subtitle. After a fixed pause it signals the fragment to move on. The id comes from navigation
 * arguments, and the fragment must call loadWallet to start the sequence.
 */
package com.p97.walletui.addfleetcard.success

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddFleetCardSuccessViewModel(
    application: Application,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
) : MvvmViewModel(application) {

    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet

    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> = _wallets

    private val _navigateToNextScreen = MutableLiveData<Boolean>()
    val navigateToNextScreen: LiveData<Boolean> get() = _navigateToNextScreen
    private val navArgs by navArgs<AddFleetCardSuccessFragmentArgs>()
    /**
     * Resolved on first access, from loadWallet or from the fragment's navigation, not at
     * construction.
     */
    val userPaymentSourceId by lazy { navArgs.userPaymentSourceId }
    val subtitle = MutableStateFlow("")

    fun loadWallet() = loadWallet(userPaymentSourceId)

    /**
     * Runs on the IO dispatcher in viewModelScope, so clearing the view model cancels both the
     * load and the pending navigation.
     */
    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        // An error shows nothing. Every branch still clears loading and then
        // navigates.
        when (val result = getWalletByIdUseCase(userPaymentSourceId)) {
            is ResultWrapper.Success -> {
                val wallet = result.data
                if (wallet == null) {
                    send(error, localized(R.string.pzv5_wallet_not_found))
                } else {
                    // For brand name "Fleet" the subtitle reads "Fleet" plus a space and the
                    // localized card-added text.
                    subtitle.emit(wallet.brandName + " " + getLocalizedString(R.string.pzv5_card_added_description))
                    send(_wallet, wallet)
                }
            }
            is ResultWrapper.Error -> Unit
        }
        send(loading, false)
        delayAndNavigate()
    }

    private suspend fun delayAndNavigate() {
        delay(3000)
        // Uses postValue because this runs off the main thread; the observer then receives true on
        // the main thread.
        _navigateToNextScreen.postValue(true)
    }

}
