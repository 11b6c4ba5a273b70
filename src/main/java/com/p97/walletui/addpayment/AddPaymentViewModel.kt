/*
 * Backs the add-payment screen: it loads the available funding types behind a passcode check and
 * turns the user's choice into navigation events. onStarted loads the list, starts observing the
 * passcode repository's shared actionResult, and asks KountSDKManager to collect session data.
 * onCleared removes that observer. loadWallets runs the use case only through checkPasscode. When
 * checkPasscode opens the passcode screen instead, the later actionResult event either reloads the
 * list or closes the screen. The add methods choose a destination from config flags, or call the
 * repository while toggling loading around the call.
 */
package com.p97.walletui.addpayment

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.domain.usecase.GetAvailableSupportedFundingsUseCase
import com.p97.walletui.WalletUiConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddPaymentViewModel(
    private val app: Application,
    private val walletModuleRepository: WalletsRepository,
    private val passcodeRepository: PasscodeRepository,
    private val getAvailableSupportedFundingsUseCase: GetAvailableSupportedFundingsUseCase
) : MvvmViewModel(app),
    KoinComponent {

    val openAddZiplineFragment = createEvent<Unit>()
    val openWelcomeZiplineFragment = createEvent<Unit>()
    val openBIMFragment = createEvent<Unit>()
    val openShellBIMFragment = createEvent<Unit>()
    val openBuyDirectBIMFlow = createEvent<Unit>()
    val closeFragment = createEvent<Unit>()

    private val _wallets: MutableLiveData<List<SupportedFunding>> = MutableLiveData()
    val wallets: LiveData<List<SupportedFunding>>
        get() = _wallets

    private val config: WalletsConfig by inject()
    private val walletUiConfig: WalletUiConfig by inject()

    val openPasscodeScreenEvent = createEvent<Unit>()
    var actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult
    /**
     * A true event reloads the funding list and a false event closes the screen.
     * getContentIfNotHandled lets each event act at most once across observers.
     */
    private val actionResultObserver = Observer<Event<Boolean>> { event ->
        when (event.getContentIfNotHandled()) {
            true -> {
                loadWallets()
            }
            false -> send(closeFragment)
            null -> Unit // handled already: a later screen observes the repository's last result
        }
    }

    override fun onStarted() {
        super.onStarted()
        loadWallets()
        // observeForever has no lifecycle owner, so this observer stays active until onCleared
        // removes it.
        actionResult.observeForever(actionResultObserver)
        KountSDKManager.getInstance(app.applicationContext).collectDataForThisSession()
    }

    override fun onCleared() {
        super.onCleared()
        actionResult.removeObserver(actionResultObserver)
    }

    /**
     * loading brackets the whole check. _wallets or error only changes if checkPasscode runs the
     * block, so after a passcode redirect the list is unchanged until actionResult delivers true.
     */
    fun loadWallets() = viewModelScope.launch {
        send(loading, true)
        checkPasscode {
            when (val resultWrapper = getAvailableSupportedFundingsUseCase()) {
                is ResultWrapper.Success -> send(_wallets, resultWrapper.data)
                is ResultWrapper.Error -> send(error, resultWrapper.message)
            }
        }
        send(loading, false)
    }

    /**
     * Runs afterCheck only when config.passcodeScreenRedundant is true or the fetched status is
     * neither UNSET nor RESET. On an ERROR status it posts the message and skips the block. For
     * example, a RESET status sends openPasscodeScreenEvent and afterCheck never runs.
     */
    private suspend fun checkPasscode(afterCheck: suspend () -> Unit) {
        if (config.passcodeScreenRedundant) {
            afterCheck()
        } else {
            val passStatusResult = passcodeRepository.updatePassStatus()

            if (passStatusResult.status == Status.ERROR) {
                error.postValue(passStatusResult.message)
            } else {
                when (passStatusResult.data) {
                    PasscodeStatusResponse.Status.UNSET, PasscodeStatusResponse.Status.RESET -> {
                        send(openPasscodeScreenEvent)
                    }
                    else -> afterCheck()
                }
            }
        }
    }

    fun addZipline() {
        if (walletUiConfig.skipWelcomeZiplineScreen) {
            send(openAddZiplineFragment)
        } else {
            send(openWelcomeZiplineFragment)
        }
    }

    /**
     * Flags are tested in order, so buyDirectBimFlow wins when both it and shellBimFlow are true.
     * When neither is set, the plain BIM fragment opens.
     */
    fun addBIM() {
        if (config.buyDirectBimFlow) {
            send(openBuyDirectBIMFlow)
        } else if (config.shellBimFlow) {
            send(openShellBIMFragment)
        } else {
            send(openBIMFragment)
        }
    }

    fun addMock() = viewModelScope.launch {
        send(loading, true)

        val request = buildAddMockRequest()

        // The builder result is nullable, so this path turns loading off itself before returning
        // early.
        if (request == null) {
            send(loading, false)
            return@launch
        }

        val result = walletModuleRepository.addMock(request)

        // A successful add closes the screen. Otherwise the repository's message is set on error
        // directly.
        if (result.isNotNullAndSuccess()) {
            send(closeFragment)
        } else {
            error.value = result.message
        }

        send(loading, false)
    }

    /**
     * Fills a fixed request with a zero balance, "Approved" state and "Visa" issuer. Whether it is
     * null depends on create().
     */
    private fun buildAddMockRequest(): AddMockFundingRequest? {
        return AddMockFundingRequest.AddMockRequestBuilder().let {
            it.setBalance(0.0f)
            it.setAuthorization_state("Approved")
            it.setCardIssuer("Visa")
            it.create()
        }
    }

    /**
     * loading turns false only after provisionPayPal returns, so the indicator spans the whole
     * suspend call.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity) = viewModelScope.launch {
        send(loading, true)
        walletModuleRepository.provisionPayPal(fragmentActivity)
        send(loading, false)
    }

    /**
     * Same loading bracket as provisionPayPal around the Venmo call, returning the launched Job.
     */
    fun provisionVenmo(fragmentActivity: FragmentActivity): Job {
        return viewModelScope.launch {
            send(loading, true)
            walletModuleRepository.provisionVenmo(fragmentActivity)
            send(loading, false)
        }
    }

}
