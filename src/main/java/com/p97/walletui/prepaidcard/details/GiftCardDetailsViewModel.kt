/*
 * Backs a gift card details screen. Each public method launches a coroutine in viewModelScope,
 * calls WalletsRepository or the wallet-by-id use case, and publishes the outcome through LiveData
 * fields or one-shot SingleLiveEvents. Most methods set loading to true before the request and
 * back to false after it, and send failure text to the inherited error stream. getPrePaidCardInfo
 * changes the Wallet it is given and republishes that same object. The set, clear and check flows
 * for the preferred wallet all report on the one shared currentWalletPreferredEvent.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.walletui.R
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GiftCardDetailsViewModel(
    application: Application,
    private val paymentsRepository: WalletsRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
) : MvvmViewModel(application) {

    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse?>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse?> = _wallets

    private val _cardWallet = MutableLiveData<Wallet>()
    val cardWallet: LiveData<Wallet> = _cardWallet

    private val _updatedWallet = MutableLiveData<Wallet>()
    val updatedWallet: LiveData<Wallet> = _updatedWallet

    private val _deleteCardEvent = SingleLiveEvent<Unit>()
    val deleteCardEvent: LiveData<Unit> = _deleteCardEvent

    /**
     * Shared by three flows: setPreferredWallet emits only true, clearPreferredWallet emits only
     * false, and isWalletPreferred can emit either.
     */
    val currentWalletPreferredEvent = SingleLiveEvent<Boolean>()
    /**
     * Set to false whenever proprietary info cannot be read, so a failed lookup reports deletion
     * as not allowed.
     */
    val allowDeleteEvent = SingleLiveEvent<Boolean>()

    fun deleteCard(paymentSourceId: Int) = viewModelScope.launch {
        send(loading, true)
        val deletedCard = paymentsRepository.deleteCard(paymentSourceId)
        // Success needs both a SUCCESS status and non-null data. A SUCCESS with null data takes
        // the error branch and sends its message.
        if (deletedCard.status == Status.SUCCESS && deletedCard.data != null) {
            send(_deleteCardEvent)
        } else {
            send(error, deletedCard.message)
        }
        send(loading, false)
    }

    fun refreshWallets() = viewModelScope.launch {
        send(loading, true)
        val wallets = paymentsRepository.getWallets()
        if (wallets.status == Status.SUCCESS && wallets.data != null) {
            wallets.data?.apply {
                send(_wallets, this)
            }
        } else if (wallets.message.isNotEmpty()) {
            send(error, wallets.message)
        }
        send(loading, false)
    }

    /**
     * This method does not toggle loading. A Success carrying null becomes a localized not-found
     * error, so cardWallet never receives null.
     */
    fun getWalletById(paymentSourceId: Int?) = viewModelScope.launch {
        val wallet = getWalletByIdUseCase(paymentSourceId)
        when (wallet) {
            is ResultWrapper.Success<Wallet?> -> {
                if (wallet.data != null) {
                    send(_cardWallet, wallet.data!!)
                } else {
                    send(error, localized(R.string.pzv5_wallet_not_found))
                }
            }
            is ResultWrapper.Error -> {
                send(error, wallet.message)
            }
        }
    }

    fun getPrePaidCardInfo(requestedWallet: Wallet) = viewModelScope.launch {
        send(loading, true)

        val prepaidCardInfo =
            paymentsRepository.getPrePaidCardInfo(requestedWallet.userPaymentSourceId)

        // On success the card info and the formatted balance are written into the caller's Wallet.
        // On failure only mainDisplayText changes, to the localized unavailable text. Either way
        // the same object is emitted on updatedWallet.
        if (prepaidCardInfo.isNotNullAndSuccess()) {
            requestedWallet.prePaidCardInfo = prepaidCardInfo.data
            requestedWallet.mainDisplayText =
                formatPrice(prepaidCardInfo.data?.balanceAmount!!)
        } else {
            requestedWallet.mainDisplayText =
                getLocalizedString(R.string.pzv5_gc_balance_unavailable)
        }

        send(_updatedWallet, requestedWallet)
        send(loading, false)
    }

    fun getPrePaidCardProprietaryInfo(requestedWallet: Wallet) = viewModelScope.launch {
        send(loading, true)
        val proprietaryInfo =
            paymentsRepository.getPrePaidCardProprietaryInfo(requestedWallet.userPaymentSourceId)
        val info = proprietaryInfo.data
        if (proprietaryInfo.isNotNullAndSuccess() && info != null) {
            send(allowDeleteEvent, info.allowDelete)
        } else {
            send(allowDeleteEvent, false)
        }
        send(loading, false)
    }

    fun saveWorldPayCardName(
        sourceId: String,
        name: String,
    ): SingleLiveEvent<Resource<EmptyRequestResult>> {
        // A new event is created for each call and returned at once, before the request finishes.
        // The result arrives later through postValue from the coroutine.
        val saveCardNameEvent = SingleLiveEvent<Resource<EmptyRequestResult>>()
        viewModelScope.launch {
            send(loading, true)
            val totalResult = paymentsRepository.updateCardNameRequest(sourceId, name)
            saveCardNameEvent.postValue(totalResult)
            if (totalResult.status == Status.SUCCESS) {
                // Refresh Wallets list
                paymentsRepository.getWallets()
            } else if (totalResult.status == Status.ERROR) {
                send(error, totalResult.message)
            }
            send(loading, false)
        }
        return saveCardNameEvent
    }

    fun setPreferredWallet(wallet: Wallet) = viewModelScope.launch {
        send(loading, true)
        val result = paymentsRepository.setPreferredWallet(wallet)
        if (result.status == Status.SUCCESS) {
            send(currentWalletPreferredEvent, true)
        } else if (result.message.isNotEmpty()) {
            send(error, result.message)
        }
        send(loading, false)
    }

    /**
     * This method does not toggle loading, and a failed clear emits nothing.
     */
    fun clearPreferredWallet() = viewModelScope.launch {
        val result = paymentsRepository.clearPreferredWallet()
        if (result.status == Status.SUCCESS) {
            send(currentWalletPreferredEvent, false)
        }
    }

    fun isWalletPreferred(preferredSourceId: Int) = viewModelScope.launch {
        send(loading, true)
        val preferences = paymentsRepository.getPreferredWallet()
        if (preferences.isNotNullAndSuccess()) {
            val sourceId = preferences.data?.userPaymentSourceId
            // Example: if the stored preferred source id is 12, an argument of 12 emits true here.
            // An argument of 15 falls through and emits false below.
            if (sourceId != null && sourceId == preferredSourceId) {
                send(currentWalletPreferredEvent, true)
                send(loading, false)
                // The early return stops the fall-through, which would otherwise emit false right
                // after true.
                return@launch
            }
        }

        // An error is shown only when the response says a preference is set and it carries a
        // message. False is still emitted afterwards.
        if (preferences.data?.isPreferenceSet == true && preferences.message.isNotEmpty()) {
            send(error, preferences.message)
        }

        send(currentWalletPreferredEvent, false)
        send(loading, false)
    }
}
