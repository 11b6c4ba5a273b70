/*
 * Backs the place-order screen: it loads the user's wallets, picks a payment wallet, routes
 * authorization and passes cart edits to the QSR repository. On creation it resets the payments
 * repository and starts loadWallets, which picks the preferred wallet or falls back to
 * openWallets. The selected wallet lives in paymentsRepo and is read back through selectedWallet,
 * so setWallet, reset and authorize all act on that one shared state. Navigation requests go out
 * through the event LiveData fields.
 */
package com.p97.ui.qsr.placeorder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Product
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaceOrderViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
    private val walletsRepo: WalletsRepository,
    private val paymentsRepo: PaymentsRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
) : MvvmViewModel(application) {
    /**
     * This is the same event object the wallets repository holds, so a value posted there reaches
     * this screen's observers.
     */
    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> = walletsRepo.ziplineAuthSuccessEvent

    private val _openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()
    val openZiplineAuthorizeEvent: LiveData<Wallet> = _openZiplineAuthorizeEvent

    private val _openWalletSelectionEvent =
        MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    var openWalletSelectionEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> =
        _openWalletSelectionEvent

    private val _openAddWalletEvent =
        MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    var openAddWalletEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> =
        _openAddWalletEvent

    private val _authorizeEvent = MutableLiveData<Event<Station>>()
    var authorizeEvent: LiveData<Event<Station>> = _authorizeEvent

    var walletsLiveData: MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> =
        MutableLiveData()
    var selectedWallet: LiveData<Wallet?> = paymentsRepo.wallet
    val station = qsrRepo.station

    init {
        // reset runs before loadWallets, whose success branch picks the preferred wallet only
        // while selectedWallet holds no value.
        paymentsRepo.reset()
        loadWallets()
    }

    /**
     * Returns false on every call.
     */
    fun isAgeRestricted(): Boolean = false

    fun openWallets() {
        // With no loaded wallet data (still loading, failed, or a Resource without data), the user
        // sees a localized error and no navigation event is sent.
        val result = walletsLiveData.value?.data ?: kotlin.run {
            send(error, localized(com.p97.qsr.R.string.qsr_wallets_info_error))
            return
        }
        // A user with any wallet is sent to wallet selection, otherwise to adding one; both events
        // carry the full response.
        if (PlaceOrderRequestUtils.hasAnyWallet(result)) {
            _openWalletSelectionEvent.postValue(Event(result))
        } else {
            _openAddWalletEvent.postValue(Event(result))
        }
    }

    fun loadWallets() {
        // This runs on the IO dispatcher, so LiveData is updated with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = walletsRepo.getWallets(false)
            walletsLiveData.postValue(result)
            val preferredWalletResult = walletsRepo.getPreferredWallet()

            val userPaymentSourceId = preferredWalletResult.data?.userPaymentSourceId

            // With no preferred payment source id, the user is asked to choose or add a wallet.
            if (userPaymentSourceId == null) {
                openWallets()
                return@launch
            }

            getWalletByIdUseCase.invoke(userPaymentSourceId, true, true)
                .doOnSuccess {
                    if (selectedWallet.value != null) {
                        return@doOnSuccess
                    }

                    it?.let(::setWallet)
                }
                ?: openWallets()
        }
    }

    fun authorize(station: Station) {
        // A selected wallet whose fundingProviderName is zip_line opens its own authorize flow
        // with that wallet; any other wallet, or none, posts the regular authorize event for the
        // station.
        if ("zip_line" == selectedWallet.value?.fundingProviderName) {
            _openZiplineAuthorizeEvent.postValue(selectedWallet.value)
            return
        }
        _authorizeEvent.postValue(Event(station))
    }

    fun setWallet(wallet: Wallet) {
        paymentsRepo.postWallet(wallet)
    }

    fun reset() {
        paymentsRepo.reset()
    }

    /**
     * This method and the cart methods below delegate to qsrRepo, and this ViewModel keeps no cart
     * of its own.
     */
    fun getShoppingCart(): Set<Product> = qsrRepo.shoppingCart

    fun addProduct(item: Product) {
        qsrRepo.addOneToCart(item)
    }

    fun removeItemFromCart(item: Product) {
        qsrRepo.removeOneFromCart(item)
    }

    fun removeProductFromCart(item: Product) {
        qsrRepo.removeProductFromCart(item)
    }

    fun clearShoppingCart() {
        qsrRepo.clearCart()
    }
}

/**
 * The data of a success, after [block] has seen it; null for an error or a success without data.
 */
private inline fun <T> ResultWrapper<T>.doOnSuccess(block: (T) -> Unit): T? =
    (this as? ResultWrapper.Success)?.data?.also(block)
