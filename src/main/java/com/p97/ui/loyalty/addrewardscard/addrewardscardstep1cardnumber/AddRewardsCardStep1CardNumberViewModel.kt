/*
 * Runs the first step of adding a rewards card. On creation it loads the loyalty programs and
 * publishes the instrument types of the provider whose id equals KRS_TYPE. On submit it strips
 * spaces from the card number and routes the user by the card's state: a registered card goes to
 * the next step. Otherwise the activation code state decides between the activation step,
 * enrollment with a newly issued code, or a message. Each repository call is wrapped in loading
 * true/false, and the outcome reaches the view through LiveData and single-fire events.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.response.InstrumentInfoType
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class AddRewardsCardStep1CardNumberViewModel(
        application: Application,
        private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    companion object{
        private const val KRS_TYPE = "KRS"
    }

    val cardNumberInputError = MutableLiveData<String?>()
    val supportedRewardCardTypes = MutableLiveData<List<InstrumentInfoType>?>()
    val enrollRewardCardCodeEvent = SingleLiveEvent<RewardCardInfo>()
    val activationStepEvent = SingleLiveEvent<RewardCardInfo>()
    val showMessageEvent = SingleLiveEvent<String>()
    val nextStepEvent = SingleLiveEvent<RewardCardInfo>()

    init {
        getLoyaltyPrograms()
    }

    private fun getLoyaltyPrograms() = viewModelScope.launch {
        loading.send(true)

        val result = loyaltyRepository.getLoyaltyPrograms()
        // The value of this when feeds the elvis below: a non-success status or null data yields
        // null, so result.message is sent to error.
        when(result.status){
            Status.SUCCESS ->{
                result.data?.let{ resource ->
                    val krsInstrumentInfo = resource.find { loyaltyCardType ->
                        loyaltyCardType.providerId == KRS_TYPE
                    }
                    // When no provider matches, an empty list is posted rather than null.
                    supportedRewardCardTypes.send(krsInstrumentInfo?.instrumentInfo ?: listOf())
                }
            }
            else -> null
        } ?: error.send(result.message)
        loading.send(false)
    }

    fun submitData(cardNumber: String) {
        // Only spaces are removed, so "1234 5678" is checked as "12345678", while an all-space
        // input shows the invalid-card error.
        if (cardNumber.replace(" ", "").isNotEmpty()) {
            checkCardRegistered(cardNumber.replace(" ", ""))
        } else {
            cardNumberInputError.send(com.p97.ui.loyalty.R.string.pzv5_invalid_loyalty_card.localized())
        }
    }

    private fun checkCardRegistered(cardNumber: String) = viewModelScope.launch {
        loading.send(true)

        val result = loyaltyRepository.checkRegistered(CheckRegisteredRequestData(cardNumber))
        // Loading is cleared before branching, because checkActivationCode starts its own loading
        // cycle in a separate coroutine.
        loading.send(false)
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let {
                    if (it.isRegistered) {
                        nextStepEvent.send(RewardCardInfo(cardNumber))
                    } else {
                        checkActivationCode(cardNumber)
                    }
                    // Returning here skips the fallback message, which is then shown only for a
                    // failed status or missing data.
                    return@launch
                }
            }
            else -> {}
        }
        showMessageEvent.value = result.message
    }

    private fun checkActivationCode(cardNumber: String) = viewModelScope.launch {
        loading.send(true)
        val result = loyaltyRepository.checkActivationCode(CheckActivationCodeRequestData(cardNumber))
        loading.send(false)
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let {
                    if (it.hasActivationCode) {
                        activationStepEvent.send(RewardCardInfo(cardNumber))
                    } else {
                        // A card without an activation code and without a newly issued one gets
                        // the network-trouble message instead of a step event.
                        if (it.newActivationCode != null) {
                            enrollRewardCardCodeEvent.send(RewardCardInfo(cardNumber, validationCode = it.newActivationCode))
                        } else {
                            showMessageEvent.send(com.p97.ui.loyalty.R.string.pzv5_network_trouble_label.localized())
                        }
                    }
                    return@launch
                }
            }
            else -> {}
        }
        // Reached only when the status is not success or the data is null.
        showMessageEvent.value = result.message
    }
}
