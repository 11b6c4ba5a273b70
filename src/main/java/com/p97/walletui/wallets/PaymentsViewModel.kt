/*
 * Loads the user's wallets for a payments screen, publishes them through LiveData and then fills
 * in extra details on the same Wallet objects. refreshWallets fetches the list, publishes it,
 * starts one balance request per prepaid wallet and then works out which wallet is preferred. Each
 * balance request runs as its own job, kept in requestList so that cancelBalanceRequests can stop
 * it. A finished request changes its Wallet in place and fires updateUiWithPrePaidCardInfo instead
 * of sending the list again.
 */
package com.p97.walletui.wallets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletsUseCase
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PaymentsViewModel(application: Application,
                        private val walletsRepository: WalletsRepository,
                        private val getUserWalletsUseCase: GetUserWalletsUseCase
) : MvvmViewModel(application) {

    private val walletsConfig: WalletsConfig by inject()

    val buyDirectBimFlow = walletsConfig.buyDirectBimFlow

    val uiConfig: WalletUiConfig by inject()
    /**
     * Replaced on each successful refresh; toMutableList copies only the list, so it holds the
     * same Wallet objects that observers of wallets already have.
     */
    private var walletList = mutableListOf<Wallet>()

    private val _wallets = MutableLiveData<List<Wallet>>()
    val wallets: LiveData<List<Wallet>> = _wallets

    /**
     * Jobs are added here and are never removed when they finish; only cancelBalanceRequests
     * empties the list.
     */
    private val requestList = mutableListOf<Job>()

    val updateUiWithPrePaidCardInfo = createEvent()
    val braintreeRegistrationEvent = walletsRepository.braintreeRegistrationEvent

    val openDefaultPaymentEvent = SingleLiveEvent<Event<Any>>()
    val openBrandedCardEvent = SingleLiveEvent<Event<Any>>()

    val currentWalletPreferredEvent = MutableLiveData<String?>()

    fun refreshWallets() = viewModelScope.launch {
        send(loading, true)
        val wallets = getUserWalletsUseCase()
        when (wallets) {
            is ResultWrapper.Success -> {
                send(_wallets, wallets.data)
                walletList = wallets.data.toMutableList()
                // The prepaid lookups are started before the preferred-wallet check, and both run
                // at the same time in separate coroutines.
                findPrePaidWallets(walletList)
                // isWalletPreferred reads wallets.value, so it is called only after the new list
                // has been sent.
                isWalletPreferred()
            }
            is ResultWrapper.Error -> {
                send(error, wallets.message)
            }
        }
        send(loading, false)
    }

    private fun findPrePaidWallets(walletList: List<Wallet>) {
        walletList.forEach { wallet ->
            if (wallet.fundingProviderName == "prepaid_closed_loop") {
                // Placeholder text stays in place until this wallet's balance request finishes,
                // and the event is sent once for each prepaid wallet.
                wallet.mainDisplayText = getLocalizedString(R.string.pzv5_common_loading)
                send(updateUiWithPrePaidCardInfo)
                getPrePaidCardInfo(wallet)
            }
        }
    }

    fun cancelBalanceRequests() {
        requestList.forEach {
            it.cancel()
        }
        requestList.clear()
    }

    private fun getPrePaidCardInfo(wallet: Wallet) {
        val job = viewModelScope.launch {
            val response = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
            // The balance is used only when the status is SUCCESS and data is non-null; every
            // other outcome falls through to the unavailable text.
            response.data?.takeIf { response.status == Status.SUCCESS }?.let {
                wallet.prePaidCardInfo = it
                it.run {
                    wallet.mainDisplayText = formatPrice(balanceAmount)
                }
            } ?: run {
                wallet.mainDisplayText = getLocalizedString(R.string.pzv5_gc_balance_unavailable)
            }
            send(updateUiWithPrePaidCardInfo)
        }
        requestList.add(job)
    }

    fun openDefaultPayment() {
        openDefaultPaymentEvent.postValue(Event(Any()))
    }

    fun openBrandedCard() {
        openBrandedCardEvent.postValue(Event(Any()))
    }

    private fun isWalletPreferred() = viewModelScope.launch {
        send(loading, true)

        val response = walletsRepository.getPreferredWallet()

        if (response.status == Status.SUCCESS && response.data != null) {
            // The null check on the preferred id stops a missing id from matching wallets whose
            // own userPaymentSourceId is null.
            var currentWallet = wallets.value?.find {
                response.data?.userPaymentSourceId != null && it.userPaymentSourceId == response.data?.userPaymentSourceId
            }
            currentWallet?.isPreferredPayment = true
            if (currentWallet == null) { // no wallet matches the preferred one: fall back to Google Pay
                currentWallet = wallets.value?.find { it.fundingProviderName == "google_pay" }
                currentWallet?.isPreferredPayment = true
                currentWallet?.let {
                    walletsRepository.setPreferredWallet(it)
                }
            }
            // For a wallet whose brand is "Visa" and whose lastFour is "1234", the name is "Visa
            // •••• 1234"; when no wallet matches, null is sent.
            send(currentWalletPreferredEvent, currentWallet?.let { buildDefaultWalletName(it) })
        } else {
            send(currentWalletPreferredEvent, null)
        }

        send(loading, false)
    }

    private fun buildDefaultWalletName(wallet: Wallet): String {
        val brandName = if (wallet.fundingProviderName == "visa_checkout") {
            getLocalizedString("pzv5_visa_checkout_wallet_display_name")
        } else {
            // A null or blank brand becomes empty, so the name starts with a space, for example "
            // •••• 1234".
            wallet.brandName.takeIf { !it.isNullOrBlank() } ?: ""
        }
        return "$brandName ${wallet.getMainDisplayText()}"
    }

    /**
     * Prepaid and mock wallets show mainDisplayText, which holds the balance or the loading text,
     * or else the brand. Bim shows the unverified text only when enrolled and the status is
     * non-null and not "Finished". All other providers show the masked last four, or else the
     * brand, or else an empty string.
     */
    private fun Wallet.getMainDisplayText() = when (fundingProviderName) {
        "prepaid_closed_loop", "mock" -> mainDisplayText ?: brandName ?: ""
        "bim" -> {
            val enrolled = supportedFundingPayload?.buyDirectEnrollment
            val status = supportedFundingPayload?.buyDirectEnrollmentStatus
            if (enrolled == true && (status != null && status != "Finished")) getLocalizedString("pzv5_bim_buydirect_unverified") else getLocalizedString("pzv5_bim_buydirect_verified")
        }
        else -> lastFour?.takeIf { it.isNotBlank() }?.let { "•••• $lastFour" } ?: brandName ?: ""
    }

}
