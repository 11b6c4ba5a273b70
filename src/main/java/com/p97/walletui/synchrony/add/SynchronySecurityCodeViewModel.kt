/*
 * Drives the one-time security code step for adding a Synchrony card. It requests a code when the
 * screen starts, checks the typed code and, once that code verifies, reloads the wallets and hands
 * the first Synchrony wallet to the screen. Each repository call runs in viewModelScope, bracketed
 * by loading true and false sends, and failures surface through showErrorMessage. sessionId,
 * contact and preferredDelivery are read lazily from the navigation arguments on first use, and
 * they throw if those arguments are null.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronySecurityCodeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    private val sessionId: String by lazy {
        NavArgsLazy(SynchronySecurityCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@SynchronySecurityCodeViewModel} has null arguments")
        }.value.sessionId
    }

    private val contact: String by lazy {
        NavArgsLazy(SynchronySecurityCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@SynchronySecurityCodeViewModel} has null arguments")
        }.value.contact
    }
    private val preferredDelivery: String by lazy {
        NavArgsLazy(SynchronySecurityCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@SynchronySecurityCodeViewModel} has null arguments")
        }.value.preferredDelivery
    }

    /**
     * Typed Any. clearSecurityCodeInputError resets it to an empty string rather than null.
     */
    private val _securityCodeInputError = MutableLiveData<Any>()
    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String>
        get() = _showErrorMessage
    val smsResentEvent = SingleLiveEvent<Unit>()
    val openSynchronyCreditCardEvent = SingleLiveEvent<Wallet>()

    override fun onStarted() {
        super.onStarted()
        requestOTP()
    }

    fun getSecurityCodeInputError(): LiveData<Any> {
        return _securityCodeInputError
    }

    fun clearSecurityCodeInputError() {
        _securityCodeInputError.value = ""
    }

    /**
     * stepWiseRequestId goes straight to the repository. Only the value 2 makes a successful call
     * fire smsResentEvent, so the first request from onStarted (null) shows no resent notice.
     */
    fun requestOTP(stepWiseRequestId: Int? = null): Job = viewModelScope.launch {
        loading.send(true)
        val security = walletsRepository.synchronyGenerateOTP(
            contact,
            preferredDelivery,
            sessionId,
            stepWiseRequestId
        )
        // A result that is null or not a success shows its message. In both branches the loading
        // flag is then cleared.
        if (!security.isNotNullAndSuccess()) {
            _showErrorMessage.send(security.message)
        } else if ((stepWiseRequestId == 2)) {
            smsResentEvent.send(Unit)
        }
        loading.send(false)
    }

    fun submitSecurityCode(code: String) {
        // Reject a blank security code
        if (code.isBlank()) {
            _securityCodeInputError.send(
                localized(R.string.pzv5_synchrony_invalid_security_code)
            )
            return
        }

        // Verify the security code
        verifySecurityCode(sessionId, code)
    }

    private fun verifySecurityCode(sessionId: String, securityCode: String): Job = viewModelScope.launch {
        loading.send(true)
        val response = walletsRepository.synchronyVerifyOTP(sessionId, securityCode)
        if (response.isNotNullAndSuccess()) {
            val res = walletsRepository.getWallets()
            // Only a successful wallet fetch is searched. On failure no message is shown, and only
            // the loading flag is cleared.
            if (res.status == Status.SUCCESS) {
                // Takes the first group whose fundingProviderName is exactly "synchrony" and opens
                // that group's first wallet. A missing group or an empty list sends no event.
                res.data?.wallets?.find {
                    it.fundingProviderName == "synchrony"
                }?.wallets?.let {
                    if (it.isNotEmpty()) {
                        openSynchronyCreditCardEvent.send(it.first())
                    }
                }
            }
        } else {
            _showErrorMessage.send(response.message)
        }
        loading.send(false)
    }
}
