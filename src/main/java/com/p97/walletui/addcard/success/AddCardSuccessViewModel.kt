/*
 * Loads the newly added wallet for the id passed to the card-added screen, then exposes a
 * brand-based subtitle or an error. When the fragment calls loadWallet, one coroutine turns
 * loading on and fetches without cache. It then publishes the result, turns loading off, waits
 * three seconds and posts true to navigateToNextScreen.
 */
package com.p97.walletui.addcard.success

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.data.ResultWrapper
import com.p97.common.data.onError
import com.p97.common.data.onSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddCardSuccessViewModel(
    application: Application,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase
) : MvvmViewModel(application) {

    private val _wallet = MutableLiveData<Wallet>()
    val wallet: LiveData<Wallet> = _wallet

    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> = _wallets

    private val _navigateToNextScreen = MutableLiveData<Boolean>()
    val navigateToNextScreen: LiveData<Boolean>
        get() = _navigateToNextScreen

    /**
     * Parsed once, on first use, from the navigation arguments. A null bundle throws
     * IllegalStateException, and a missing key makes fromBundle throw IllegalArgumentException.
     */
    val userPaymentSourceId: Int by lazy {
        NavArgsLazy(AddCardSuccessFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.userPaymentSourceId
    }
    /**
     * Starts empty; for example, a wallet whose brandName is "Visa" yields "Visa " followed by the
     * localized card-added text.
     */
    val subtitle = MutableStateFlow("")

    fun loadWallet() = loadWallet(userPaymentSourceId)

    private fun loadWallet(userPaymentSourceId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        // useCache = false asks for a fresh lookup instead of cached data.
        getWalletByIdUseCase(userPaymentSourceId, useCache = false).onSuccess { wallet ->
            if (wallet != null) {
                subtitle.emit(wallet.brandName + " " + getLocalizedString(R.string.pzv5_card_added_description))
                send(_wallet, wallet)
            } else {
                // A successful call that returns no wallet is reported as an error, not as a
                // success.
                send(error, localized(R.string.pzv5_wallet_not_found))
            }
        }.onError { message, _ -> send(error, message.orEmpty()) }
        // Loading is cleared on both the success path and the error path.
        send(loading, false)

        // Navigation still follows when the load failed or found no wallet.
        delayAndNavigate()
    }

    private suspend fun delayAndNavigate() {
        delay(3000)
        // postValue is used because this runs on the IO dispatcher, where setValue is not allowed.
        _navigateToNextScreen.postValue(true)
    }
}
