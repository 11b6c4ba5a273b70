/*
 * Loads the user's wallets, picks the first wallet in the group whose funding provider is "bim",
 * and optionally marks it preferred before emitting it through navigateToWalletDetails. Work runs
 * in viewModelScope; loading is sent true before the calls and false afterwards, and failures go
 * to the error stream.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.launch

class SetAsPrefferedViewModel(app: Application, private val walletRepository: WalletsRepository) : MvvmViewModel(app) {

    val navigateToWalletDetails = SingleLiveEvent<Wallet>()

    fun setAsPreferred(isPreferred: Boolean) {
        viewModelScope.launch {
            send(loading, true)
            val walletResult = walletRepository.getWallets()
            val walletData = walletResult.data
            // Records whether a navigation or a specific error has already been sent, so the final
            // fallback reports only a failed or empty wallet-list response.
            var isHandled = false
            if (walletResult.status == Status.SUCCESS && walletData != null) {
                // Yields null both when no "bim" group exists and when that group's wallet list is
                // empty.
                val wallet = walletData.wallets.find { it.fundingProviderName == "bim" }?.wallets?.getOrNull(0)
                if (wallet == null) {
                    send(error, "BIM wallet not found")
                    isHandled = true
                } else if (!isPreferred) {
                    send(navigateToWalletDetails, wallet)
                    isHandled = true
                } else {
                    val response = walletRepository.setPreferredWallet(wallet.userPaymentSourceId, "bim")
                    if (response.status == Status.SUCCESS && response.data != null) {
                        send(navigateToWalletDetails, wallet)
                        isHandled = true
                    }
                    if (!isHandled){
                        send(error, getLocalizedString(response.errorKey ?: response.message))
                    }
                    // Set unconditionally so a failed preferred-wallet update reports only its own
                    // error, not a second one from the wallet-list fallback below.
                    isHandled = true
                }
            }
            if (!isHandled) {
                send(error, getLocalizedString(walletResult.errorKey ?: walletResult.message))
            }
            send(loading, false)
        }
    }
}
