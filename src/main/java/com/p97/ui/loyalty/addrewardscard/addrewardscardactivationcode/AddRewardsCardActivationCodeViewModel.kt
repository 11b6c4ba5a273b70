/*
 * Drives the activation-code step of adding a rewards card. The entered code is checked for
 * length, and if it passes, the repository verifies it against the card number taken from
 * navigation arguments. Each change to codeInput clears the error and recomputes
 * nextButtonEnabled. submitData either publishes an error or launches verification, whose result
 * is sent as an enrollment event or as a message.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardActivationCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Resolved on first use, which is inside verifyActivationCode, and throws
     * IllegalStateException if no arguments were supplied.
     */
    private val cardInfo: RewardCardInfo by lazy {
        NavArgsLazy(AddRewardsCardActivationCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    val codeInput = MutableLiveData<String>()
    /**
     * Being a MediatorLiveData, it follows codeInput only while it has an active observer.
     */
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(codeInput) {
            clearCodeInputError()
            validateInputs()
        }
    }

    val codeInputError = MutableLiveData<Any>()
    val showMessageEvent = SingleLiveEvent<String>()
    val enrollRewardCardEvent = SingleLiveEvent<Pair<String, String>>()

    fun submitData() {
        val code = codeInput.value
        if (!isValidCode(code)) {
            send(codeInputError, localized(R.string.pzv5_invalid_loyalty_activation_code))
            return
        }
        // The !! cannot fail here because isValidCode returns false for null.
        verifyActivationCode(code!!)
    }

    fun clearCodeInputError() {
        codeInputError.value = ""
    }

    private fun verifyActivationCode(code: String): Job = viewModelScope.launch {
        send(loading, true)
        val verifyActivationCodeResponse = loyaltyRepository.verifyActivationCode(
            VerifyActivationCodeRequestData(
                cardNumber = cardInfo.cardNumber,
                code = code
            )
        )
        send(loading, false)
        // A non-SUCCESS status or null data sends nothing beyond hiding the loading state.
        if (verifyActivationCodeResponse.status == Status.SUCCESS) {
            verifyActivationCodeResponse.data?.let { response ->
                if (response.isVerified) {
                    send(enrollRewardCardEvent, Pair(cardInfo.cardNumber, code))
                } else {
                    send(showMessageEvent, localized(R.string.pzv5_loyalty_wrong_activation_code))
                }
            }
        }
    }

    private fun validateInputs() {
        send(nextButtonEnabled, isValidCode(codeInput.value))
    }

    private fun isValidCode(code: String?): Boolean {
        // Accepts exactly six characters that are not all blank: "123456" passes, while "12345"
        // and six spaces fail.
        return !(code.isNullOrBlank() || code.length != 6)
    }
}
